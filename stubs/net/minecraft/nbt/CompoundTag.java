// Stand-in for Minecraft's CompoundTag: named values of saved data (strings here).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {

    private final Map<String, String> strings = new HashMap<>();

    /** putString */
    public void m_128359_(String key, String value) {
        strings.put(key, value);
    }

    /** getString: "" when the key is absent */
    public String m_128461_(String key) {
        // Holds only strings, where Minecraft's CompoundTag holds tags of any kind.
        return strings.getOrDefault(key, "");
    }
}
