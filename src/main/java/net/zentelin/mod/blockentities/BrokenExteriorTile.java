/*
 * A block entity with no state or behaviour of its own; the constructor passes the type, position
 * and state straight to BlockEntity.
 */
package net.zentelin.mod.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** The block entity of a broken TARDIS exterior, whose new dimension TardisDimensionEntry records. */
public class BrokenExteriorTile extends BlockEntity {

    public BrokenExteriorTile(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}
