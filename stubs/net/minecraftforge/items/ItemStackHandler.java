// Stand-in for Forge's ItemStackHandler: a fixed number of item slots.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {

    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    public int getSlots() {
        return stacks.length;
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    /** Splits up to amount off the slot's stack; simulate takes it from a copy and leaves the slot as it was. */
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        // Shrinks the slot's stack in place, where Forge's handler stores a new stack and calls
        // onContentsChanged.
        return (simulate ? stacks[slot].m_41777_() : stacks[slot]).m_41620_(amount);
    }
}
