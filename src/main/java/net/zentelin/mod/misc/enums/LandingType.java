/*
 * Values of the LANDING_TYPE control, which starts at DOWN.
 */
package net.zentelin.mod.misc.enums;

/** Which way a landing TARDIS searches for a free spot. */
public enum LandingType {
    UP,
    DOWN
}
