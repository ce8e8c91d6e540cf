/*
 * Keeps a static registry, shared by the whole process, of entries keyed by dimension id, each
 * pairing a Level, a block position and a BrokenExteriorTile. Callers add and remove entries by
 * id. getEntries hands out a copy, so changes made while a caller iterates it do not affect that
 * loop.
 */
package net.zentelin.mod.misc;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.zentelin.mod.blockentities.BrokenExteriorTile;

public class TardisDimensionEntry {

    private static final HashMap<ResourceLocation, TardisDimensionEntry> NEW_DIMS = new HashMap<>();
    public Level level;
    public BlockPos pos;
    public BrokenExteriorTile blockEntity;
    public boolean wasGenerated = true;

    public TardisDimensionEntry(Level level, BlockPos pos, BrokenExteriorTile blockEntity) {
        this.level = level;
        this.pos = pos;
        this.blockEntity = blockEntity;
    }

    public static void add(ResourceLocation dimId, TardisDimensionEntry entry) {
        // Adding under an id that is already present replaces the earlier entry.
        NEW_DIMS.put(dimId, entry);
    }

    public static void remove(ResourceLocation id) {
        NEW_DIMS.remove(id);
    }

    public static int getSize() {
        return NEW_DIMS.size();
    }

    public static HashMap<ResourceLocation, TardisDimensionEntry> getEntries() {
        return new HashMap<>(NEW_DIMS);
    }
}
