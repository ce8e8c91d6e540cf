// Stand-in for Minecraft's ModelPart: a part's rotation and its named children, no geometry.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Vector3f;

public class ModelPart {

    /** xRot, yRot, zRot, in radians */
    public float f_104203_, f_104204_, f_104205_;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    public boolean hasChild(String name) {
        return children.containsKey(name);
    }

    /** getChild */
    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    /** getAllParts: this part and all below it */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /** resetPose */
    public void m_233569_() {
        // Only the rotations are reset, and they go to zero; Minecraft restores the pose the part
        // was made with, position included.
        f_104203_ = f_104204_ = f_104205_ = 0;
    }

    /** offsetRotation */
    public void m_252899_(Vector3f offset) {
        f_104203_ += offset.x;
        f_104204_ += offset.y;
        f_104205_ += offset.z;
    }
}
