/*
 * Extends the handler-backed container with a fixed width and height, and treats a leading slot
 * range of the same handler as the crafting grid. m_280657_ collects the stacks from craftingStart
 * up to but not including craftingEnd. m_5809_ feeds exactly those stacks into a StackedContents,
 * so slots at or beyond craftingEnd are left out of both.
 */
package net.zentelin.mod.misc;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class SimpleHandlerCraftingContainer<T> extends SimpleHandlerContainerWrapper implements CraftingContainer {
    public final int width, height;
    /**
     * Never reassigned, so the range always begins at slot 0. With craftingEnd 9 it covers slots 0
     * to 8.
     */
    private int craftingStart = 0;
    private int craftingEnd;
    private Supplier<T> obj;
    public SimpleHandlerCraftingContainer(ItemStackHandler handler, int width, int height, int craftingEnd, Supplier<T> obj, Runnable onChange){
        super(handler, onChange);
        this.width = width;
        this.height = height;
        this.craftingEnd = craftingEnd;
        this.obj = obj;
        
    }
    
    @Override
    public int m_39347_() {
       return width;
    }

    @Override
    public int m_39346_() {
       return height;
    }

    @Override
    public List<ItemStack> m_280657_() {
        List<ItemStack> stacks = new ArrayList<>();
        // craftingEnd must not exceed the handler's slot count, since each index in the range is
        // read from the handler.
        for(int i = this.craftingStart; i < this.craftingEnd; ++i) {
           stacks.add(this.underlying.getStackInSlot(i));
        }

        return stacks;
    }

    @Override
    public void m_5809_(StackedContents pContents) {
        for(ItemStack stack : m_280657_()) {
           pContents.m_36466_(stack);
        }
    } 

}
