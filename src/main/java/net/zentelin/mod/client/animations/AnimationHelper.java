/*
 * Turns ControlData and the frame's age into part rotations. getProgress gives the eased fraction,
 * and the public methods map it onto a two-value pose, a start-plus-change angle or a stepped turn
 * about y.
 */
package net.zentelin.mod.client.animations;

import java.util.Objects;

import org.joml.Vector3f;

import net.zentelin.mod.control.datas.ControlData;

/**
 * Eases a control's part from the pose of the control's previous value to the pose of its current
 * one, over animTime ticks from the change. Angles come in as degrees; the results are radians, for
 * ModelPart.offsetRotation.
 */
public class AnimationHelper {

    /**
     * Moves from start to start + change. When animate is false the part takes the end pose at
     * once.
     */
    public static float getRotationBaseOnState(ControlData<?> data, float start, float change, float ageInTicks, float animTime, boolean animate) {
        float progress = animate ? getProgress(data, ageInTicks, animTime) : 1F;
        // Example: start 0, change -135, change at tick 100, age 102.5, animTime 5: progress is
        // 0.5, which gives -67.5 degrees before conversion.
        return (float) Math.toRadians(start + change * progress);
    }

    /** A part with two poses: angle while state holds, 0 otherwise. */
    public static float getRotationBaseOnState(ControlData<?> data, float angle, float ageInTicks, float animTime, boolean state) {
        float start = state ? 0F : angle;
        // With angle -135 and state false, the part starts at -135 and changes by 135, ending at
        // 0; with state true it goes from 0 to -135.
        return getRotationBaseOnState(data, start, (state ? angle : 0F) - start, ageInTicks, animTime, true);
    }

    /**
     * Turns about y from previous to current. Both, and the start rotation, are fractions of span
     * degrees.
     */
    public static Vector3f getSteppedRotation(ControlData<?> data, float span, float previous, float current, float ageInTicks, float animTime, Vector3f start) {
        float fraction = previous + (current - previous) * getProgress(data, ageInTicks, animTime);
        // The copied start vector is scaled as well. Example: previous 2, current 3, progress 0.5,
        // span 90 gives y = 2.5 times 90 = 225 degrees.
        return new Vector3f(start).add(0F, fraction, 0F).mul((float) Math.toRadians(span));
    }

    /** 0 at the change, 1 once animTime has passed, and 1 for a value that has not changed. */
    private static float getProgress(ControlData<?> data, float ageInTicks, float animTime) {
        if (Objects.equals(data.get(), data.getPrevious()))
            return 1F;
        // Clamped, so ages before the change give 0 and ages past animTime give 1.
        return Math.min(1F, Math.max(0F, (ageInTicks - data.getChangeTime()) / animTime));
    }
}
