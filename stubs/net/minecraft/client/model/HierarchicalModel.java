// Stand-in for Minecraft's HierarchicalModel: a model whose parts hang from one root.
package net.minecraft.client.model;

import java.util.Optional;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> {

    /** root */
    public abstract ModelPart m_142109_();

    /** getAnyDescendantWithName */
    public Optional<ModelPart> m_233393_(String name) {
        // The name root finds nothing here; Minecraft returns the root part itself.
        return m_142109_().m_171331_().filter(part -> part.hasChild(name)).findFirst().map(part -> part.m_171324_(name));
    }
}
