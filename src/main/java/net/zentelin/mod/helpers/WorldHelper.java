/*
 * Converts a point to its block position by flooring each coordinate rather than casting, so (1.5,
 * 2.25, -0.5) gives (1, 2, -1).
 */
package net.zentelin.mod.helpers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class WorldHelper {

    /** The position of the block that holds the point. */
    public static BlockPos vecToBlockPos(Vec3 vec) {
        return new BlockPos((int) Math.floor(vec.f_82479_), (int) Math.floor(vec.f_82480_), (int) Math.floor(vec.f_82481_));
    }
}
