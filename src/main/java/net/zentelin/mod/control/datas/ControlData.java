/*
 * Mutable per-level control state that set advances and that AnimationHelper reads to ease between
 * the previous and current values.
 */
package net.zentelin.mod.control.datas;

/** A control's current value, the value before it and the game time of the change. */
public class ControlData<T> {

    private T value;
    private T previous;
    private long changeTime;

    public ControlData(T value) {
        this.value = value;
        // Previous equals value, so a new control counts as unchanged and rests in its pose.
        this.previous = value;
    }

    public T get() {
        return value;
    }

    public T getPrevious() {
        return previous;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public void set(T value, long gameTime) {
        this.previous = this.value;
        this.value = value;
        this.changeTime = gameTime;
    }
}
