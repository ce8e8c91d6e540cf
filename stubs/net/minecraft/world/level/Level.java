// Stand-in for Minecraft's Level: keeps the game time, its players, the particles and sounds played in it, and the capabilities attached to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Level implements ICapabilityProvider {

    public record Particle(ParticleOptions options, double x, double y, double z) {}

    public record Sound(BlockPos pos, SoundEvent sound) {}

    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();
    private final RegistryAccess registryAccess;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private long gameTime;

    /** Asks the mods, on Forge's bus, for the capabilities of the new level. */
    public Level(RegistryAccess registryAccess) {
        this.registryAccess = registryAccess;
        AttachCapabilitiesEvent<Level> event = new AttachCapabilitiesEvent<>(Level.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = event.getCapabilities();
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return capabilities.values().stream().map(provider -> provider.getCapability(cap, side))
                .filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
    }

    /** registryAccess */
    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    /** players */
    public List<Player> m_6907_() {
        return players;
    }

    /** addParticle */
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Only records the kind and position and drops the speeds, so no particle is shown.
        particles.add(new Particle(options, x, y, z));
    }

    /** playSound */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Records only the position and sound and ignores except, source, volume and pitch, where
        // Minecraft leaves the excepted player out.
        sounds.add(new Sound(pos, sound));
    }
}
