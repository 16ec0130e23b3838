// Host stand-in.
package net.minecraftforge.event;

import java.util.LinkedHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T> {
    private final T object;
    private final LinkedHashMap<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    public AttachCapabilitiesEvent(T object) { this.object = object; }

    public T getObject() { return object; }

    /**
     * A repeated key silently replaces the earlier provider, unlike Forge, which throws
     * IllegalStateException.
     */
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) { caps.put(key, provider); }

    public LinkedHashMap<ResourceLocation, ICapabilityProvider> getCapabilities() { return caps; }
}
