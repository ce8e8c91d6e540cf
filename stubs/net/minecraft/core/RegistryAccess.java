// Stand-in for Minecraft's RegistryAccess: the registries that a level sees, by key.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

/**
 * A concrete class here; Minecraft's RegistryAccess is an interface.
 */
public class RegistryAccess {

    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    public RegistryAccess(Collection<Registry<?>> registries) {
        registries.forEach(registry -> this.registries.put(registry.key(), registry));
    }

    /** registryOrThrow */
    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<E>> key) {
        Registry<E> registry = (Registry<E>) registries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return registry;
    }
}
