// Stand-in for Minecraft's ListTag: a list of saved values.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {

    /** getCompound: an empty tag when the element is no compound */
    public CompoundTag m_128728_(int index) {
        // An index out of range throws here, where Minecraft returns an empty compound.
        return get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }
}
