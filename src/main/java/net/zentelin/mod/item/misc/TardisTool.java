/*
 * Record decoded from tool JSON by CODEC; JsonRegistries registers that codec, so each file
 * becomes one entry of the tool registry.
 */
package net.zentelin.mod.item.misc;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.zentelin.mod.misc.ToolType;

/**
 * An item that works as a tool of a type, with the particle it spawns and the sound it plays at most
 * once per toolSoundLoopTime ticks. Loaded from data/<namespace>/tardis/tool/.
 */
public record TardisTool(Item item, ToolType type, ParticleType<?> part, Optional<Holder<SoundEvent>> toolSound, int toolSoundLoopTime) {

    /**
     * The keys item, type, particle and sound_loop_time are required; sound is optional and
     * decodes to an empty Optional when absent. The particle key fills the component named part. A
     * missing required key or an unknown registry id makes decoding fail.
     */
    public static final Codec<TardisTool> CODEC = RecordCodecBuilder.create(i -> i.group(
            BuiltInRegistries.ITEM.m_194605_().fieldOf("item").forGetter(TardisTool::item),
            ToolType.CODEC.fieldOf("type").forGetter(TardisTool::type),
            BuiltInRegistries.PARTICLE_TYPE.m_194605_().fieldOf("particle").forGetter(TardisTool::part),
            BuiltInRegistries.SOUND_EVENT.m_206110_().optionalFieldOf("sound").forGetter(TardisTool::toolSound),
            Codec.INT.fieldOf("sound_loop_time").forGetter(TardisTool::toolSoundLoopTime)
    ).apply(i, TardisTool::new));
}
