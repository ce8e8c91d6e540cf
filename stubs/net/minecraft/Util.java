// Stand-in for Minecraft's Util: the description id of a registry entry.
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class Util {

    /** makeDescriptionId: "item" and tardis:sonic give "item.tardis.sonic". */
    public static String m_137492_(String type, ResourceLocation id) {
        // A null id throws here; Minecraft gives the type followed by unregistered_sadface.
        return type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }
}
