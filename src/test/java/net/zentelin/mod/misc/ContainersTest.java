/*
 * Exercises SimpleHandlerContainerWrapper and SimpleHandlerCraftingContainer over ItemStackHandler
 * slots. The tests count onChange calls, check the open and close hooks and the order of
 * notification, and check which slots a crafting grid exposes.
 */
package net.zentelin.mod.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

class ContainersTest {

    private final Item item = new Item(new Item.Properties());

    @Test
    void wrapperRunsOnChangeForEachChangeAndTheHooksWhenSet() {
        AtomicInteger changes = new AtomicInteger();
        List<Player> opened = new ArrayList<>(), closed = new ArrayList<>();
        // onChange increments the counter on every notification.
        SimpleHandlerContainerWrapper container = new SimpleHandlerContainerWrapper(new ItemStackHandler(3), changes::incrementAndGet);
        Player player = new Player();
        // Opening before any open action is set must not fail, and it records nothing.
        container.m_5856_(player);

        container.m_6836_(0, new ItemStack(item, 5));
        assertFalse(container.m_7983_());
        // Taking 2 of 5 returns a stack of 2 and leaves 3.
        assertEquals(2, container.m_7407_(0, 2).m_41613_());
        assertEquals(3, container.m_8020_(0).m_41613_());
        assertEquals(3, container.m_8016_(0).m_41613_());
        assertTrue(container.m_7983_());
        // One notification each for the set, the partial take and the full take; the read made
        // none.
        assertEquals(3, changes.get());
        container.m_6211_();
        // Clearing adds 4 notifications, raising the count from 3 to 7.
        assertEquals(7, changes.get());

        // The setters return the container, so they chain.
        container.setOpenAction(opened::add).setCloseAction(closed::add);
        container.m_5856_(player);
        container.m_5785_(player);
        assertEquals(List.of(player), opened);
        assertEquals(List.of(player), closed);
    }

    @Test
    void removingItemsRunsOnChangeAfterTheSlotChanged() {
        List<Integer> seen = new ArrayList<>();
        ItemStackHandler handler = new ItemStackHandler(1);
        handler.setStackInSlot(0, new ItemStack(item, 5));
        new SimpleHandlerContainerWrapper(handler, () -> seen.add(handler.getStackInSlot(0).m_41613_())).m_7407_(0, 2);
        // The callback saw 3, so it ran after the slot lost 2 of its 5.
        assertEquals(List.of(3), seen);
    }

    @Test
    void craftingContainerShowsOnlyTheSlotsBeforeItsEnd() {
        Item other = new Item(new Item.Properties());
        ItemStackHandler handler = new ItemStackHandler(3);
        // With these arguments the test expects only slots 0 and 1 to count: 1 + 2 = 3 of item,
        // and the stack of other in slot 2 is absent.
        SimpleHandlerCraftingContainer<Object> grid = new SimpleHandlerCraftingContainer<>(handler, 2, 1, 2, Object::new, () -> {});
        grid.m_6836_(0, new ItemStack(item, 1));
        grid.m_6836_(1, new ItemStack(item, 2));
        grid.m_6836_(2, new ItemStack(other, 4));

        assertEquals(2, grid.m_280657_().size());
        StackedContents contents = new StackedContents();
        grid.m_5809_(contents);
        assertEquals(Map.of(item, 3), contents.contents);
    }
}
