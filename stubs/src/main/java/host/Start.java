// Host stand-in.
package host;

import com.example.mekanuka.MekaNuka;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Start {
    public static void main(String[] args) {
        Item core = new Item(Integer.parseInt(args[0])), stick = new Item(0);
        load(core, stick);
        ItemStack stack = new ItemStack(core);
        stack.m_41721_(Integer.parseInt(args[1]));
        System.out.println("energy: core " + (energy(stack) != null) + ", stick " + (energy(new ItemStack(stick)) != null));
        for (int i = 2; i < args.length; i++) {
            System.out.println(move(stack, Integer.parseInt(args[i]), false) + " " + energy(stack).getMaxEnergyStored());
        }
    }

    public static void load(Item core, Item other) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("nukacraft", "fusion_core"), core);
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "stick"), other);
        new MekaNuka(new FMLJavaModLoadingContext());
    }

    public static IEnergyStorage energy(ItemStack stack) {
        return stack.getCapability(ForgeCapabilities.ENERGY, null).resolve().orElse(null);
    }

    public static String move(ItemStack core, int amount, boolean simulate) {
        IEnergyStorage energy = energy(core);
        int moved = amount < 0 ? energy.extractEnergy(-amount, simulate) : energy.receiveEnergy(amount, simulate);
        return moved + " " + core.m_41773_() + " " + core.m_41784_().m_128454_("StoredMicroFE") + " " + energy.getEnergyStored();
    }
}
