// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class ItemStack {
    private final Item item;
    private final CompoundTag tag = new CompoundTag();
    private final AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(this);
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
        MinecraftForge.EVENT_BUS.post(event);
    }

    public Item m_41720_() { return item; }

    public int m_41773_() { return damage; }

    /**
     * Stores any value, negative included, unlike Minecraft, which clamps damage at zero and keeps
     * it in the stack's tag.
     */
    public void m_41721_(int damage) { this.damage = damage; }

    public int m_41776_() { return item.maxDamage; }

    public CompoundTag m_41784_() { return tag; }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : event.getCapabilities().values()) {
            LazyOptional<T> answer = provider.getCapability(cap, side);
            if (answer.resolve().isPresent()) return answer;
        }
        return LazyOptional.empty();
    }
}
