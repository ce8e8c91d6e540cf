/*
 * Console model built as one root that holds an empty ModelPart for each part name. setupAnim
 * resets the parts and lets NouveauConsoleAnimations pose them from the level's control data, and
 * the tests read the angles back by part name.
 */
package net.zentelin.mod.client.models.consoles;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import net.zentelin.mod.cap.level.ITardisLevel;
import net.zentelin.mod.client.animations.consoles.NouveauConsoleAnimations;

/**
 * The Nouveau console. Its geometry is missing, so the root holds blank parts named as
 * NouveauConsoleAnimations names them.
 */
public class NouveauConsoleModel<T extends Entity> extends HierarchicalModel<T> {

    /**
     * Collectors.toMap throws on a repeated name, so each name must appear only once; a test
     * checks that every name the keyframes use is present here.
     */
    private final ModelPart root = new ModelPart(Stream.of(
            "throttle_rotate_x", "handbreak_rotate_x", "posts", "knife_rotate_z", "inc_knob_rotate_x",
            "cover", "spine", "page_1", "page_2", "handle_rotate", "insert", "insert2", "pump",
            "taptap_rotate_x", "hand_rotate_z", "x_rotate_z", "y_rotate_z", "z_rotate_z")
            .collect(Collectors.toMap(Function.identity(), name -> new ModelPart(Map.of()))));

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    /** Called by the console renderer each frame: poses the parts from the TARDIS's controls. */
    public void setupAnim(ITardisLevel level, float ageInTicks) {
        // Each part gets m_233569_ before posing; the tests call this repeatedly and expect fixed
        // angles for given inputs.
        root.m_171331_().forEach(ModelPart::m_233569_);
        NouveauConsoleAnimations.animateConditional(level, this, ageInTicks);
    }
}
