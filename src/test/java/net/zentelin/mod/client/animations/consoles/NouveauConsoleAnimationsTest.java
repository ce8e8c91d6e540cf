/*
 * Poses the Nouveau console from a fresh level's control data and checks part angles, in degrees,
 * against the easing in AnimationHelper. A last test checks that every part name in the keyframes
 * exists in the model.
 */
package net.zentelin.mod.client.animations.consoles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.zentelin.mod.Tardis;
import net.zentelin.mod.cap.level.ITardisLevel;
import net.zentelin.mod.cap.level.TardisLevelCapability;
import net.zentelin.mod.client.models.consoles.NouveauConsoleModel;
import net.zentelin.mod.misc.enums.LandingType;
import net.zentelin.mod.registry.ControlRegistry;

class NouveauConsoleAnimationsTest {

    private final NouveauConsoleModel<?> model = new NouveauConsoleModel<>();
    private ITardisLevel tardis;

    @BeforeEach
    void boot() {
        // A new load and level for each test, so every control starts at its default.
        tardis = new Level(ModLoader.load(Tardis.class)).getCapability(TardisLevelCapability.CAPABILITY).resolve().orElseThrow();
    }

    private ModelPart pose(String part, float ageInTicks) {
        model.setupAnim(tardis, ageInTicks);
        // Runs setupAnim again before reading, so the angle reflects the current control data and
        // age.
        return model.m_233393_(part).orElseThrow();
    }

    private static void assertDegrees(float expected, float radians) {
        // Parts store radians; the check compares in degrees with a 0.001 tolerance.
        assertEquals(expected, Math.toDegrees(radians), 1e-3);
    }

    @Test
    void controlsEaseFromThePreviousPoseToTheCurrentOne() {
        tardis.getControlDataOrCreate(ControlRegistry.THROTTLE.get()).set(1F, 100);
        // THROTTLE went from 0 to 1 at tick 100: 0 at the change, half of -135 after 2.5 ticks,
        // and the full -135 from 5 ticks on.
        assertDegrees(0, pose("throttle_rotate_x", 100).f_104203_);
        assertDegrees(-67.5F, pose("throttle_rotate_x", 102.5F).f_104203_);
        assertDegrees(-135, pose("throttle_rotate_x", 105).f_104203_);
        assertDegrees(-135, pose("throttle_rotate_x", 500).f_104203_);

        tardis.getControlDataOrCreate(ControlRegistry.HANDBRAKE.get()).set(false, 100);
        // HANDBRAKE going from true to false eases from -135 to 0 over 20 ticks, so it reads -67.5
        // at tick 110.
        assertDegrees(-67.5F, pose("handbreak_rotate_x", 110).f_104203_);
        assertDegrees(0, pose("handbreak_rotate_x", 120).f_104203_);

        tardis.getControlDataOrCreate(ControlRegistry.LANDING_TYPE.get()).set(LandingType.UP, 100);
        // LANDING_TYPE going from DOWN to UP turns from 0 to 160 over 20 ticks.
        assertDegrees(80, pose("knife_rotate_z", 110).f_104203_);
        assertDegrees(160, pose("knife_rotate_z", 120).f_104203_);

        tardis.getControlDataOrCreate(ControlRegistry.FACING.get()).set(Direction.EAST, 100);
        // FACING going from NORTH to EAST turns y from 180 to 270 over 40 ticks, 225 halfway.
        assertDegrees(225, pose("posts", 120).f_104204_);
        assertDegrees(270, pose("posts", 140).f_104204_);

        tardis.getControlDataOrCreate(ControlRegistry.INCREMENT.get()).set(2, 100);
        // INCREMENT going from 0 to 2 turns from 0 to -18.75 over 40 ticks, which is -9.375 per
        // index.
        assertDegrees(-9.375F, pose("inc_knob_rotate_x", 120).f_104203_);
        assertDegrees(-18.75F, pose("inc_knob_rotate_x", 140).f_104203_);
    }

    @Test
    void unchangedValuesRestAndAFallingKnobEndsAtTheLowerPose() {
        // Unchanged defaults rest in their pose whatever the age.
        assertDegrees(-135, pose("handbreak_rotate_x", 3).f_104203_);
        tardis.getControlDataOrCreate(ControlRegistry.HANDBRAKE.get()).set(true, 200);
        // Setting the same value again leaves previous equal to current, so nothing eases.
        assertDegrees(-135, pose("handbreak_rotate_x", 201).f_104203_);
        assertDegrees(180, pose("posts", 3).f_104204_);

        tardis.getControlDataOrCreate(ControlRegistry.INCREMENT.get()).set(3, 0);
        tardis.getControlDataOrCreate(ControlRegistry.INCREMENT.get()).set(1, 100);
        // Index 3 to 1 shows the lower pose, -9.375, both at the change and 40 ticks later, so a
        // fall is not eased.
        assertDegrees(-9.375F, pose("inc_knob_rotate_x", 100).f_104203_);
        assertDegrees(-9.375F, pose("inc_knob_rotate_x", 140).f_104203_);
    }

    @Test
    void everyPartThatTheKeyframesNameIsInTheModel() throws IllegalAccessException {
        // Reads each public static AnimationDefinition field by reflection and checks every bone
        // name it animates.
        for (Field field : NouveauConsoleAnimations.class.getFields())
            for (String part : ((AnimationDefinition) field.get(null)).boneAnimations().keySet())
                assertTrue(model.m_233393_(part).isPresent(), field.getName() + " names " + part);
    }
}
