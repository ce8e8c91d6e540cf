// Stand-in for Minecraft's Direction: the horizontal directions and their y rotation.
package net.minecraft.core;

public enum Direction {
    SOUTH, WEST, NORTH, EAST;

    /** toYRot, in degrees */
    public float m_122435_() {
        return ordinal() * 90F;
    }
}
