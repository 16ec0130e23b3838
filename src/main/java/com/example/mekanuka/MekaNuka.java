/*
 * Loads as a Forge mod that inspects every item stack as it receives capabilities. The stack whose
 * registry key matches the fusion core id gets a FusionCoreEnergyWrapper, so its damage and tag
 * act as an FE store.
 */
package com.example.mekanuka;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

@Mod(MekaNuka.MODID)
public class MekaNuka {
    public static final String MODID = "mekanuka";
    private static final Logger LOGGER = LogUtils.getLogger();

    private static final String NUKA_CORE_ID = "nukacraft:fusion_core";

    /**
     * The instance is registered because the handler below is an instance method.
     */
    public MekaNuka(FMLJavaModLoadingContext context) {
        // Регистрируем мод в Forge Event Bus
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAttachItemStackCapabilities(AttachCapabilitiesEvent<ItemStack> event) {
        ItemStack stack = event.getObject();

        // Проверяем предмет
        ResourceLocation registryName = ForgeRegistries.ITEMS.getKey(stack.m_41720_());

        // The null check covers items with no registry key, and the full namespaced string must
        // match exactly.
        if (registryName != null && registryName.toString().equals(NUKA_CORE_ID)) {
            // The wrapper keeps this same stack, so energy moved through it changes that stack's
            // damage and tag. The log line runs once per matching stack.
            event.addCapability(
                    new ResourceLocation(MODID, "core_energy_repair"),
                    new FusionCoreEnergyWrapper(stack)
            );
            // Пишем в лог для проверки
            LOGGER.info("Attached Energy Repair Capability to Fusion Core!");
        }
    }
}
