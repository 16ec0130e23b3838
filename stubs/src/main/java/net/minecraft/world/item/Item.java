// Host stand-in.
package net.minecraft.world.item;

public class Item {
    final int maxDamage;

    /**
     * Takes the maximum damage directly, unlike Minecraft's Item, which gets it from
     * Item.Properties.
     */
    public Item(int maxDamage) { this.maxDamage = maxDamage; }
}
