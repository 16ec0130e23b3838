/*
 * Checks, through the host helpers load, energy and move, that an energy storage is attached only
 * to the item registered as nukacraft:fusion_core, and that it trades energy against item damage
 * at one million FE per point. Each move result reads: amount moved, damage, StoredMicroFE, energy
 * stored.
 */
package com.example.mekanuka;

import static host.Start.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class MekaNukaTest {
    static final Item CORE = new Item(3000), STICK = new Item(0);

    static {
        // Runs before any test builds a stack, since a stack gathers capability providers only in
        // its constructor.
        load(CORE, STICK);
    }

    @Test
    void attachesEnergyToFusionCoresOnly() {
        assertInstanceOf(FusionCoreEnergyWrapper.class, energy(new ItemStack(CORE)));
        // A capability other than ENERGY, here null, must give an empty answer.
        assertTrue(new ItemStack(CORE).getCapability(null, null).resolve().isEmpty());
        assertNull(energy(new ItemStack(STICK)));
        // An item that was never registered gets no storage either.
        assertNull(energy(new ItemStack(new Item(0))));
    }

    @Test
    void chargeRepairsAndReportsFull() {
        ItemStack core = new ItemStack(CORE);
        core.m_41721_(2);
        // At damage 2, the 2998 points left exceed int range, so stored energy caps at
        // Integer.MAX_VALUE. The simulated receive reports 1500000 and changes nothing.
        assertEquals("1500000 2 0 2147483647", move(core, 1500000, true));
        // 1500000 repairs one point and keeps 500000 spare as StoredMicroFE.
        assertEquals("1500000 1 500000 2147483647", move(core, 1500000, false));
        // Only 500000 more is taken to reach damage 0.
        assertEquals("500000 0 0 2147483647", move(core, Integer.MAX_VALUE, false));
        assertEquals("0 0 0 2147483647", move(core, 1, false));
        assertEquals(Integer.MAX_VALUE, energy(core).getMaxEnergyStored());
        assertTrue(energy(core).canExtract() && !energy(core).canReceive());
    }

    @Test
    void drainWearsAndReportsEmpty() {
        ItemStack core = new ItemStack(CORE);
        core.m_41721_(2996);
        // Four points left at damage 2996 give 4000000 stored.
        assertEquals("2500000 2996 0 4000000", move(core, -2500000, true));
        // Drawing 2500000 spends three points (3000000) and keeps the 500000 surplus, leaving
        // 1500000.
        assertEquals("2500000 2999 500000 1500000", move(core, -2500000, false));
        // Only the remaining 1500000 comes out, ending at full damage 3000.
        assertEquals("1500000 3000 0 0", move(core, -Integer.MAX_VALUE, false));
        assertEquals("0 3000 0 0", move(core, -1, false));
        assertTrue(energy(core).canReceive() && !energy(core).canExtract());
    }
}
