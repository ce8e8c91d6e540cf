/*
 * Exposes an ItemStackHandler through the Container interface, so slot reads and writes go
 * straight to the handler and this object keeps no copy of its own. Each method that changes slot
 * contents ends by calling m_6596_, which runs the onChange callback given at construction.
 * Optional per-player open and close callbacks are set fluently after construction and are skipped
 * while unset.
 */
package net.zentelin.mod.misc;

import java.util.function.Consumer;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class SimpleHandlerContainerWrapper implements Container {
    
    final ItemStackHandler underlying;
    final Runnable onChange;
    /**
     * Both stay null until setOpenAction or setCloseAction is called, and m_5856_ and m_5785_
     * check for null before calling them.
     */
    Consumer<Player> onOpen, onClosed;
    
    public SimpleHandlerContainerWrapper(ItemStackHandler handler, Runnable onChange){
        this.underlying = handler;
        this.onChange = onChange;
    }
    
    @Override
    public int m_6643_() {return underlying.getSlots(); }

    @Override
    public boolean m_7983_() {
        // Returns false at the first slot whose stack fails m_41619_. A handler with zero slots
        // yields true.
        for(int i = 0; i < this.underlying.getSlots(); ++i) {
           if (!this.underlying.getStackInSlot(i).m_41619_()) {
              return false;
           }
        }

        return true;
     }

    public SimpleHandlerContainerWrapper setOpenAction(Consumer<Player> run) {
        this.onOpen = run;
        return this;
    }
    
    public SimpleHandlerContainerWrapper setCloseAction(Consumer<Player> run) {
        this.onClosed = run;
        return this;
    }
    
    @Override
    public ItemStack m_8020_(int pSlot) { return this.underlying.getStackInSlot(pSlot); }

    @Override
    public ItemStack m_7407_(int pSlot, int pAmount) {
        // onChange runs after the extraction, so a listener sees the new slot contents. It
        // also runs when nothing is extracted.
        ItemStack stack = this.underlying.extractItem(pSlot, pAmount, false);
        this.m_6596_();
        return stack;
    }

    @Override
    public ItemStack m_8016_(int pSlot) {
        // The stack is read before the slot is overwritten with f_41583_, so the caller gets the
        // previous contents.
        ItemStack stack = this.underlying.getStackInSlot(pSlot);
        this.underlying.setStackInSlot(pSlot, ItemStack.f_41583_);
        this.m_6596_();
        return stack;
    }

    @Override
    public void m_6836_(int pSlot, ItemStack stack) {
        this.underlying.setStackInSlot(pSlot, stack);
        this.m_6596_();
    }

    @Override
    public void m_6596_() {this.onChange.run();}

    @Override
    public boolean m_6542_(Player pPlayer) {return true;}

    @Override
    public void m_6211_() {
        // Each m_6836_ call already runs onChange, so with 9 slots the callback fires 9 times in
        // the loop and once more after it, 10 in all.
        for(int i = 0; i < this.underlying.getSlots(); ++i) {
           this.m_6836_(i, ItemStack.f_41583_);
        }
        this.m_6596_();
    }

    @Override
    public void m_5856_(Player pPlayer) {
       if (this.onOpen != null) this.onOpen.accept(pPlayer);
    }

    @Override
    public void m_5785_(Player pPlayer) {
       if (this.onClosed != null) this.onClosed.accept(pPlayer);
    }

}
