/*
 * Exposes an item stack as a Forge energy store whose charge lives in the stack itself. Each unit
 * between the damage value m_41773_ and m_41776_ counts as one million FE, and any remainder below
 * one million sits in a long NBT tag. Every call rebuilds one long total from those two parts,
 * works on it, and writes it back through setTotalFE. Nothing is cached in the object.
 */
package com.example.mekanuka;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;

public class FusionCoreEnergyWrapper implements IEnergyStorage, ICapabilityProvider {

    private final ItemStack coreStack;
    /**
     * Wraps this same object once, so every energy capability query returns the same LazyOptional.
     */
    private final LazyOptional<IEnergyStorage> holder = LazyOptional.of(() -> this);

    // Конфигурация
    private final long FE_PER_DURABILITY = 1_000_000L; // 1 ед. прочности = 1кк FE
    private final String NBT_KEY = "StoredMicroFE"; // Тег для хранения "пыли"

    public FusionCoreEnergyWrapper(ItemStack stack) {
        this.coreStack = stack;
    }

    // --- Внутренняя математика (Виртуальное хранилище) ---

    private long getCurrentTotalFE() {
        // Example: m_41776_() of 100 and damage 40 give 60 × 1,000,000 = 60,000,000 FE; adding a
        // tag remainder of 250,000 gives 60,250,000.
        int damage = coreStack.m_41773_();
        long durabilityFE = (coreStack.m_41776_() - damage) * FE_PER_DURABILITY;
        long microFE = coreStack.m_41784_().m_128454_(NBT_KEY);
        return durabilityFE + microFE;
    }

    private long getMaxTotalFE() {
        return coreStack.m_41776_() * FE_PER_DURABILITY;
    }

    /**
     * Totals at or below zero, or at or above the maximum, are clamped to the empty or full state
     * with a zero remainder.
     */
    private void setTotalFE(long newTotalFE) {
        // Границы
        if (newTotalFE <= 0) {
            coreStack.m_41721_(coreStack.m_41776_()); // Сломано
            coreStack.m_41784_().m_128356_(NBT_KEY, 0);
        } else if (newTotalFE >= getMaxTotalFE()) {
            coreStack.m_41721_(0); // Новое
            coreStack.m_41784_().m_128356_(NBT_KEY, 0);
        } else {
            // Разбор на части
            // Сколько целых ед. прочности = Всего / 1кк
            int newDurability = (int) (newTotalFE / FE_PER_DURABILITY);

            // Остаток, который не влез в ед. прочности, идет в NBT
            long newMicroFE = newTotalFE % FE_PER_DURABILITY;

            // Tracing 60,250,000: 60 whole units and a remainder of 250,000, so damage becomes
            // m_41776_() minus 60 and the tag becomes 250,000, which reads back as the same total.
            coreStack.m_41721_(coreStack.m_41776_() - newDurability);
            coreStack.m_41784_().m_128356_(NBT_KEY, newMicroFE);
        }
    }

    // --- Реализация IEnergyStorage (То, что видит Forge) ---

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        long currentTotal = getCurrentTotalFE();
        long maxTotal = getMaxTotalFE();
        long space = maxTotal - currentTotal;

        if (space <= 0) return 0;

        // The cast is safe because the result never exceeds maxReceive, an int, even though space
        // is a long.
        int accepted = (int) Math.min(space, maxReceive);

        // Only a real transfer writes to the stack; a simulated one returns the same amount
        // without touching damage or the tag.
        if (!simulate && accepted > 0) {
            setTotalFE(currentTotal + accepted);
        }
        return accepted;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        long currentTotal = getCurrentTotalFE();
        if (currentTotal <= 0) return 0;

        // Capped by maxExtract, so the int cast holds however large the long total is.
        int extracted = (int) Math.min(currentTotal, maxExtract);

        if (!simulate && extracted > 0) {
            setTotalFE(currentTotal - extracted);
        }
        return extracted;
    }

    // Важно: Лимит int (защита от переполнения int).
    @Override
    public int getEnergyStored() {
        // Past about 2,147 units of m_41776_, the long total exceeds Integer.MAX_VALUE, so it is
        // capped here rather than wrapping negative.
        return (int) Math.min(Integer.MAX_VALUE, getCurrentTotalFE());
    }

    @Override
    public int getMaxEnergyStored() {
        return (int) Math.min(Integer.MAX_VALUE, getMaxTotalFE());
    }

    @Override
    public boolean canExtract() {
        return getCurrentTotalFE() > 0;
    }

    @Override
    public boolean canReceive() {
        return getCurrentTotalFE() < getMaxTotalFE();
    }

    // --- Capability ---

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side is ignored, so every face sees the same store.
        if (cap == ForgeCapabilities.ENERGY) {
            return holder.cast();
        }
        return LazyOptional.empty();
    }
}
