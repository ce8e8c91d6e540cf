/*
 * Holds only a constant table; INCREMENT's indexes 0 to 3 pick its entries.
 */
package net.zentelin.mod.control;

public class IncrementControl {

    /** The coordinate increments, in blocks, that the increment knob steps through. */
    public static final int[] VALUES = {1, 10, 100, 1000};
}
