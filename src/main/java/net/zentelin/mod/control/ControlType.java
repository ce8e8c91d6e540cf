/*
 * Immutable holder of a control's default; TardisLevelCapability keys control data by these
 * instances, compared by identity.
 */
package net.zentelin.mod.control;

/** A kind of TARDIS control; a TARDIS's data for it starts at the default value. */
public class ControlType<T> {

    private final T defaultValue;

    public ControlType(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T getDefaultValue() {
        return defaultValue;
    }
}
