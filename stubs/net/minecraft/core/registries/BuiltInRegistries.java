// Stand-in for Minecraft's BuiltInRegistries: the game's registries, holding the few particles and sounds that the mod's data names.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {

    private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();

    public static final Registry<Item> ITEM = add(new Registry<>(Registries.ITEM));
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(new Registry<>(Registries.PARTICLE_TYPE));
    public static final Registry<SoundEvent> SOUND_EVENT = add(new Registry<>(Registries.SOUND_EVENT));

    static {
        for (String name : List.of("flame", "crit", "electric_spark"))
            PARTICLE_TYPE.register(new ResourceLocation(name), new SimpleParticleType());
        for (String name : List.of("block.fire.ambient", "block.anvil.place", "block.beacon.power_select"))
            SOUND_EVENT.register(new ResourceLocation(name), new SoundEvent());
    }

    /** Holds a registry that the game or a mod made, so that registration finds it by key. */
    public static <T> Registry<T> add(Registry<T> registry) {
        ALL.put(registry.key(), registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = (Registry<T>) ALL.get(key);
        if (registry == null) throw new IllegalStateException("No registry " + key.m_135782_());
        return registry;
    }
}
