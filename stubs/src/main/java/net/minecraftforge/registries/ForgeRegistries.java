// Host stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Items ITEMS = new Items();

    public static class Items {
        private final HashMap<Item, ResourceLocation> keys = new HashMap<>();

        /**
         * Accepts registration at any time; Forge rejects it once its registries are frozen.
         */
        public void register(ResourceLocation key, Item item) { keys.put(item, key); }

        public ResourceLocation getKey(Item item) { return keys.get(item); }
    }
}
