// Stand-in for Minecraft's BlockEntity: the data of one block in the world.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {

    /**
     * Keeps none of its arguments, where Minecraft's BlockEntity stores the type, position and
     * state.
     */
    protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    }
}
