// Host stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag {
    private final HashMap<String, Long> longs = new HashMap<>();

    public void m_128356_(String key, long value) { longs.put(key, value); }

    /**
     * Holds only long values, unlike Minecraft's CompoundTag, which stores any tag type.
     */
    public long m_128454_(String key) { return longs.getOrDefault(key, 0L); }
}
