/*
 * Poses the Nouveau console model's moving parts in two ways. animateConditional reads the current
 * and previous values of five controls from the level's control data on each call and turns them,
 * with ageInTicks, into vectors set on named model parts. The static AnimationDefinition fields
 * are fixed keyframe clips, built once when the class initialises. The method looks parts up by
 * name and skips any that are absent, and the clips also key their channels by part name, so these
 * strings must match the model's part names. Nothing is stored between calls: each call derives
 * every pose from the control data.
 */
package net.zentelin.mod.client.animations.consoles;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.core.Direction;
import net.zentelin.mod.cap.level.ITardisLevel;
import net.zentelin.mod.client.animations.AnimationHelper;
import net.zentelin.mod.client.models.consoles.NouveauConsoleModel;
import net.zentelin.mod.control.IncrementControl;
import net.zentelin.mod.control.datas.ControlData;
import net.zentelin.mod.misc.enums.LandingType;
import net.zentelin.mod.registry.ControlRegistry;

import org.joml.Vector3f;

/**
 * Every member is static and there is no instance state, so the class is used only through
 * animateConditional and its constant clips.
 */
public class NouveauConsoleAnimations {

	/**
	 * Sets up to five parts on root per call. Four get a vector whose first component comes from
	 * AnimationHelper.getRotationBaseOnState, with the other two components zero. The posts get
	 * whatever getSteppedRotation returns. The int and boolean arguments after ageInTicks differ
	 * per control: 5, 20, 20 and 40, and 40 for the posts.
	 */
	public static void animateConditional(ITardisLevel level, NouveauConsoleModel<?> root, float ageInTicks) {

        // The five control data objects are fetched once, before any lambda runs, and held final
        // so the lambdas below can capture them. Each lambda then reads get() and getPrevious()
        // from the same object, so the current and previous values it sees come from one source.
        final ControlData<Float> throttle = level.getControlDataOrCreate(ControlRegistry.THROTTLE.get());
        final ControlData<Boolean> brake = level.getControlDataOrCreate(ControlRegistry.HANDBRAKE.get());
        final ControlData<Direction> facing = level.getControlDataOrCreate(ControlRegistry.FACING.get());
        final ControlData<Integer> coord_inc = level.getControlDataOrCreate(ControlRegistry.INCREMENT.get());
        final ControlData<LandingType> landControl = level.getControlDataOrCreate(ControlRegistry.LANDING_TYPE.get());

        // A missing part makes ifPresent do nothing, so renaming throttle_rotate_x in the model
        // silently stops this control from moving. The start angle is -135 times the previous
        // value, and the change is -135 times the difference. For example, previous 0.5 and
        // current 1.0 give a start of -67.5 and a change of -67.5, ending at -135.
        root.m_233393_("throttle_rotate_x").ifPresent(control -> {
            control.m_252899_(new Vector3f(
                    AnimationHelper.getRotationBaseOnState(throttle, -135F * throttle.getPrevious(), -135F * (throttle.get() - throttle.getPrevious()), ageInTicks, 5, true),
                    0, 0
            ));
        });

        // Unlike the throttle, this uses the overload with a single -135F angle and a boolean. The
        // boolean is the handbrake's current value, so the direction follows the present state
        // rather than a numeric difference. Note that the part name is spelt handbreak_rotate_x,
        // and it must stay that way to match the model.
        root.m_233393_("handbreak_rotate_x").ifPresent(control -> {
            control.m_252899_(new Vector3f(
                    AnimationHelper.getRotationBaseOnState(brake, -135F, ageInTicks, 20, brake.get()),
                    0, 0
            ));
        });

        // Both facings are passed as the value from m_122435_ divided by 360, with 360f as the
        // full turn and 40 as the step argument. The base vector is built from the part's own
        // fields: the first and third are divided by 360, while the middle one is passed through
        // unchanged.
        root.m_233393_("posts").ifPresent(control -> {
            control.m_252899_(AnimationHelper.getSteppedRotation(facing, 360f, facing.getPrevious().m_122435_() / 360f, facing.get().m_122435_() / 360f, ageInTicks, 40,
                    new Vector3f(control.f_104203_ / 360f, control.f_104204_, control.f_104205_ / 360f)));
        });

        
        // The flag is true only when the landing type is exactly LandingType.UP, and any other
        // value gives false. The angle is a fixed 160F with 20 as the timing argument, so the
        // knife has just two target poses, unlike the throttle's continuous range.
        root.m_233393_("knife_rotate_z").ifPresent(control -> {
        	control.m_252899_(new Vector3f(
        			
        					AnimationHelper.getRotationBaseOnState(landControl, 160F, ageInTicks, 20, landControl.get() == LandingType.UP)
        					,0,0));
        });
        
        root.m_233393_("inc_knob_rotate_x").ifPresent(control -> {
        	// Both operands are cast to float so the division keeps its fraction. With integer
        	// division, index 1 of a four-entry VALUES would give 0 instead of 0.25. An empty
        	// VALUES yields infinity or NaN here rather than throwing, since float division by
        	// zero does not raise an exception.
        	float percent = (float)coord_inc.get() / (float)IncrementControl.VALUES.length;
        	float prevPercent = (float)coord_inc.getPrevious() / (float)IncrementControl.VALUES.length;
        	// Worked with a VALUES length of 4 and the index going from 1 to 2: prevPercent is
        	// 0.25 and percent is 0.5, so the start is -9.375 and the change is -9.375. The flag
        	// is true because the index rose, and it is false when the index falls or stays the
        	// same.
        	control.m_252899_(new Vector3f(AnimationHelper.getRotationBaseOnState(coord_inc, prevPercent * -37.5f, (percent - prevPercent) * -37.5f, ageInTicks, 40, prevPercent < percent),0,0));
        });
        
    }
	
	/**
	 * A staggered open-and-close clip over four parts. cover starts at 0.0, page_1 at 0.1667 and
	 * page_2 at 0.3333, and each holds its open pose between two keyframes with equal values. They
	 * return in reverse order: page_2 reaches zero at 1.8333, page_1 at 1.875, and cover and spine
	 * at 1.9167. So every channel is back at zero from 1.9167 onwards, short of the 2.625F given
	 * to the builder. The page rotation channels reuse cover's rotation values, shifted later in
	 * time.
	 */
	public static final AnimationDefinition MODEL_RANDOMIZER = AnimationDefinition.Builder.m_232275_(2.625F)
		.m_232279_("cover", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253186_(-2.24697F, 12.73734F, -19.81151F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253186_(-22.87603F, 29.96709F, -71.72433F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(-45.55548F, 30.17664F, -115.62589F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-58.55251F, 13.49232F, -154.18959F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-63.84359F, -3.39287F, -185.1564F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5F, KeyframeAnimations.m_253186_(-63.84359F, -3.39287F, -185.1564F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833F, KeyframeAnimations.m_253186_(-58.55251F, 13.49232F, -154.18959F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.6667F, KeyframeAnimations.m_253186_(-45.55548F, 30.17664F, -115.62589F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.75F, KeyframeAnimations.m_253186_(-22.87603F, 29.96709F, -71.72433F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.8333F, KeyframeAnimations.m_253186_(-2.24697F, 12.73734F, -19.81151F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.9167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("cover", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253126_(-0.005F, -0.045F, -0.025F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333F, KeyframeAnimations.m_253126_(0.055F, 0.135F, -0.12F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253126_(-0.1F, 0.275F, -0.175F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5F, KeyframeAnimations.m_253126_(-0.1F, 0.275F, -0.175F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.625F, KeyframeAnimations.m_253126_(0.055F, 0.135F, -0.12F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.75F, KeyframeAnimations.m_253126_(-0.005F, -0.045F, -0.025F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("spine", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125F, KeyframeAnimations.m_253186_(-7.73623F, 19.19599F, -36.32074F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.2917F, KeyframeAnimations.m_253186_(-17.55706F, 25.82311F, -58.96146F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-20.30205F, 26.62912F, -65.33637F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4583F, KeyframeAnimations.m_253186_(-20.30205F, 26.62912F, -65.33637F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5417F, KeyframeAnimations.m_253186_(-17.55706F, 25.82311F, -58.96146F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7917F, KeyframeAnimations.m_253186_(-7.73623F, 19.19599F, -36.32074F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.9167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("spine", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253126_(0.05F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4583F, KeyframeAnimations.m_253126_(0.05F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.9167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("page_1", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.1667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(-2.24697F, 12.73734F, -19.81151F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333F, KeyframeAnimations.m_253186_(-22.87603F, 29.96709F, -71.72433F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583F, KeyframeAnimations.m_253186_(-45.55548F, 30.17664F, -115.62589F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-58.55251F, 13.49232F, -154.18959F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083F, KeyframeAnimations.m_253186_(-63.84359F, -3.39287F, -185.1564F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4583F, KeyframeAnimations.m_253186_(-63.84359F, -3.39287F, -185.1564F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5417F, KeyframeAnimations.m_253186_(-58.55251F, 13.49232F, -154.18959F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.625F, KeyframeAnimations.m_253186_(-45.55548F, 30.17664F, -115.62589F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7083F, KeyframeAnimations.m_253186_(-22.87603F, 29.96709F, -71.72433F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7917F, KeyframeAnimations.m_253186_(-2.24697F, 12.73734F, -19.81151F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.875F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("page_1", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.3333F, KeyframeAnimations.m_253126_(-0.005F, -0.045F, -0.025F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4583F, KeyframeAnimations.m_253126_(0.145F, 0.02F, -0.06F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253126_(0.055F, 0.135F, -0.12F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.7083F, KeyframeAnimations.m_253126_(-0.05F, 0.325F, -0.175F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4583F, KeyframeAnimations.m_253126_(-0.05F, 0.325F, -0.175F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833F, KeyframeAnimations.m_253126_(0.055F, 0.135F, -0.12F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7083F, KeyframeAnimations.m_253126_(-0.005F, -0.045F, -0.025F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.875F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("page_2", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.3333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-2.24697F, 12.73734F, -19.81151F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5F, KeyframeAnimations.m_253186_(-22.87603F, 29.96709F, -71.72433F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253186_(-45.55548F, 30.17664F, -115.62589F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.6667F, KeyframeAnimations.m_253186_(-58.55251F, 13.49232F, -154.18959F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(-63.84359F, -3.39287F, -185.1564F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4583F, KeyframeAnimations.m_253186_(-63.84359F, -3.39287F, -185.1564F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.5833F, KeyframeAnimations.m_253186_(-58.55251F, 13.49232F, -154.18959F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.6667F, KeyframeAnimations.m_253186_(-45.55548F, 30.17664F, -115.62589F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7083F, KeyframeAnimations.m_253186_(-22.87603F, 29.96709F, -71.72433F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.75F, KeyframeAnimations.m_253186_(-2.24697F, 12.73734F, -19.81151F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.8333F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("page_2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.3333F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.5F, KeyframeAnimations.m_253126_(-0.005F, -0.045F, -0.025F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.625F, KeyframeAnimations.m_253126_(0.13F, 0.135F, -0.12F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.05F, 0.375F, -0.175F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.4583F, KeyframeAnimations.m_253126_(0.05F, 0.375F, -0.175F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.625F, KeyframeAnimations.m_253126_(0.055F, 0.135F, -0.12F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.7083F, KeyframeAnimations.m_253126_(-0.005F, -0.045F, -0.025F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(1.8333F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232282_();

	/**
	 * The handle rotates and shifts away from zero over the first 0.1667 only. No keyframe brings
	 * it back, so the pose at 0.1667 is the last one given, even though the builder receives
	 * 1.04167F. The rotation and position channels share that end time and stop together.
	 */
	public static final AnimationDefinition MODEL_DOOR_CONTROL = AnimationDefinition.Builder.m_232275_(1.04167F)
		.m_232279_("handle_rotate", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0417F, KeyframeAnimations.m_253186_(9.47511F, -22.10705F, -16.61518F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253186_(20.50018F, -39.80749F, -37.58775F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125F, KeyframeAnimations.m_253186_(36.81371F, -47.72995F, -56.9713F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253186_(51.8045F, -56.97283F, -79.58544F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232279_("handle_rotate", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253126_(-0.17F, 0.05F, -0.01F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.125F, KeyframeAnimations.m_253126_(-0.265F, 0.0F, -0.09F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253126_(-0.2F, -0.1F, -0.225F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * A single press: insert moves to (0, -0.375, 0.225) at 0.0833 and is back at zero by 0.25.
	 * There is only a position channel, so the part never rotates during this clip.
	 */
	public static final AnimationDefinition MODEL_FAST_RETURN = AnimationDefinition.Builder.m_232275_(0.66667F)
		.m_232279_("insert", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253126_(0.0F, -0.375F, 0.225F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * insert2 overshoots to (0, -0.6, 0.4) at 0.1667 and then settles at (0, -0.4, 0.25) at
	 * 0.2083, ending away from zero. MODEL_DEACTIVATE_STABLIZERS starts from that exact settled
	 * vector, so the two clips meet without a jump. Changing the end value here means changing the
	 * start value there as well.
	 */
	public static final AnimationDefinition MODEL_ACTIVATE_STABLIZERS = AnimationDefinition.Builder.m_232275_(0.5F)
		.m_232279_("insert2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253126_(0.0F, -0.6F, 0.4F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, -0.4F, 0.25F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * Mirrors MODEL_ACTIVATE_STABLIZERS. It starts at that clip's settled vector, passes through
	 * the same (0, -0.6, 0.4) overshoot, this time at 0.0833, and returns insert2 to zero at
	 * 0.2083.
	 */
	public static final AnimationDefinition MODEL_DEACTIVATE_STABLIZERS = AnimationDefinition.Builder.m_232275_(0.5F)
		.m_232279_("insert2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -0.4F, 0.25F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253126_(0.0F, -0.6F, 0.4F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.2083F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * This is the only definition here with the extra m_232274_ builder call. The pump's Y
	 * rotation goes from 0 to 226.94 at 2.0 and to 360 at 4.0. Because 360 degrees is the same
	 * orientation as 0, the end pose matches the start. The position bobs to -2 at 0.75 and +2 at
	 * 2.0, then is back at 0 by 3.3333 and holds to 4.0, so it also ends where it began.
	 */
	public static final AnimationDefinition MODEL_ROTOR = AnimationDefinition.Builder.m_232275_(4.0F)
		.m_232274_()
		.m_232279_("pump", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0F, KeyframeAnimations.m_253186_(0.0F, 226.94F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(4.0F, KeyframeAnimations.m_253186_(0.0F, 360.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232279_("pump", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(0.75F, KeyframeAnimations.m_253126_(0.0F, -2.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(2.0F, KeyframeAnimations.m_253126_(0.0F, 2.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(3.3333F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_),
			new Keyframe(4.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232282_();

	/**
	 * Only the X rotation of taptap_rotate_x moves. A small nudge to 7.5 and back to 2.5 is
	 * followed by three swings to 25 that each drop back to 0. The last keyframe at 1.1667 returns
	 * to zero, so the part is at rest for the rest of the 1.66667F span.
	 */
	public static final AnimationDefinition COMMUNICATOR = AnimationDefinition.Builder.m_232275_(1.66667F)
		.m_232279_("taptap_rotate_x", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.0833F, KeyframeAnimations.m_253186_(7.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.1667F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.375F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.6667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.7917F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.9167F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.0833F, KeyframeAnimations.m_253186_(25.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.1667F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * hand_rotate_z turns one full 360 degrees about Z between keyframes at 0.0 and 0.75. The last
	 * keyframe falls exactly on the 0.75F given to the builder, and since 360 equals 0 as an
	 * angle, the part ends in the same pose it started in.
	 */
	public static final AnimationDefinition DIMENIONS = AnimationDefinition.Builder.m_232275_(0.75F)
		.m_232279_("hand_rotate_z", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 360.0F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * Same numbers as DIMENIONS, but applied to the part x_rotate_z: a full Z turn from 0.0 to
	 * 0.75.
	 */
	public static final AnimationDefinition X = AnimationDefinition.Builder.m_232275_(0.75F)
		.m_232279_("x_rotate_z", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 360.0F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * Same numbers as DIMENIONS, but applied to the part y_rotate_z. Only the part name differs
	 * from X and Z.
	 */
	public static final AnimationDefinition Y = AnimationDefinition.Builder.m_232275_(0.75F)
		.m_232279_("y_rotate_z", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 360.0F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();

	/**
	 * Same numbers as DIMENIONS, but applied to the part z_rotate_z, completing the set of three
	 * identical single-turn clips.
	 */
	public static final AnimationDefinition Z = AnimationDefinition.Builder.m_232275_(0.75F)
		.m_232279_("z_rotate_z", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 360.0F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();
}
