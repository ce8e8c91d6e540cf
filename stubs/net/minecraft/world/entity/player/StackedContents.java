// Stand-in for Minecraft's StackedContents: counts the items a recipe could use.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class StackedContents {

    public final Map<Item, Integer> contents = new HashMap<>();

    /** accountSimpleStack */
    public void m_36466_(ItemStack stack) {
        // Counts every non-empty stack, where Minecraft skips damaged, enchanted or renamed ones.
        if (!stack.m_41619_()) contents.merge(stack.m_41720_(), stack.m_41613_(), Integer::sum);
    }
}
