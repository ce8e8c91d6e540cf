// Stand-in for Minecraft's SimpleParticleType: a particle kind that needs no options.
package net.minecraft.core.particles;

/**
 * Minecraft's constructor takes an overrideLimiter flag; this one takes none.
 */
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
}
