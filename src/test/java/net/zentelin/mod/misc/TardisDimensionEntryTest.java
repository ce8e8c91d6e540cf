/*
 * Checks the static TardisDimensionEntry table: adding under the same id replaces the entry,
 * getEntries gives a copy, and remove drops the id.
 */
package net.zentelin.mod.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

class TardisDimensionEntryTest {

    @Test
    void keepsOneEntryPerIdAndHandsOutACopy() {
        ResourceLocation id = new ResourceLocation("tardis:interior_test");
        // Measured against the starting size because the table is static and may already hold
        // other entries.
        int before = TardisDimensionEntry.getSize();
        TardisDimensionEntry replaced = new TardisDimensionEntry(null, new BlockPos(0, 64, 0), null);
        TardisDimensionEntry entry = new TardisDimensionEntry(null, new BlockPos(8, 64, 8), null);

        TardisDimensionEntry.add(id, replaced);
        TardisDimensionEntry.add(id, entry);
        // Two adds under one id grow the table by one, and the later entry wins.
        assertEquals(before + 1, TardisDimensionEntry.getSize());
        assertSame(entry, TardisDimensionEntry.getEntries().get(id));

        // Clearing the returned map leaves the size unchanged, so it is a copy.
        TardisDimensionEntry.getEntries().clear();
        assertEquals(before + 1, TardisDimensionEntry.getSize());
        TardisDimensionEntry.remove(id);
        assertEquals(before, TardisDimensionEntry.getSize());
    }
}
