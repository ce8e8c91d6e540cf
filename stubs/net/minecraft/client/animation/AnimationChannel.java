// Stand-in for Minecraft's AnimationChannel: the keyframes of one target of a part.
package net.minecraft.client.animation;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {

    /**
     * Target and Interpolation are empty here; in Minecraft a Target applies a vector to a model
     * part.
     */
    public interface Target {
    }

    public interface Interpolation {
    }

    public static class Targets {
        /** POSITION */
        public static final Target f_232250_ = new Target() {};
        /** ROTATION */
        public static final Target f_232251_ = new Target() {};
    }

    public static class Interpolations {
        /** LINEAR */
        public static final Interpolation f_232229_ = new Interpolation() {};
        /** CATMULLROM */
        public static final Interpolation f_232230_ = new Interpolation() {};
    }
}
