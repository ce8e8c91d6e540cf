/*
 * Counts how much work each tool type has done on something, one unit per matching tool each time
 * an item is applied. doToolWork finds every registered tool whose item matches the stack, plays
 * that tool's particle and throttled sound through playParticleForTool, and increments the counter
 * for its type. The counters, the accepted types and the sound cooldown round-trip through CODEC,
 * and clear resets the counters without removing their keys.
 */
package net.zentelin.mod.misc;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.zentelin.mod.helpers.CodecHelper;
import net.zentelin.mod.helpers.WorldHelper;
import net.zentelin.mod.item.misc.TardisTool;
import net.zentelin.mod.registry.JsonRegistries;

public class ToolHandler {
    
    public static Codec<ToolHandler> CODEC = RecordCodecBuilder.create(i -> i.group(
            CodecHelper.createEnumCodec(ToolType.class).listOf().fieldOf("accepted_tools").forGetter(x -> Arrays.asList(x.acceptedTools)),
            Codec.unboundedMap(CodecHelper.createEnumCodec(ToolType.class), Codec.INT.xmap(AtomicInteger::new, AtomicInteger::get).fieldOf("work").codec()).fieldOf("work").forGetter(x -> x.work),
            Codec.LONG.fieldOf("last_sound_time").forGetter(x -> x.lastPlayedSoundTime)
            )
            .apply(i, (accepted, workMap, lastSound) -> {
                // The constructor only takes the accepted types, so the decoded counters and
                // cooldown are copied in afterwards.
                ToolHandler handler = new ToolHandler(accepted.toArray(new ToolType[0]));
                handler.work.putAll(workMap);
                handler.lastPlayedSoundTime = lastSound;
                return handler;
            })
    );
    
    /**
     * Only reported through getValidTypes; doToolWork does not consult it when counting.
     */
    private final ToolType[] acceptedTools;
    private EnumMap<ToolType, AtomicInteger> work = new EnumMap<>(ToolType.class);
    /**
     * Game time that must be passed before the next tool sound. Starting at 0 lets a sound play on
     * any call after game time 0.
     */
    private long lastPlayedSoundTime = 0L;
    
    public ToolHandler(ToolType ... types) {
        this.acceptedTools = types;
    }
    
    public void playParticleForTool(Level level, Vec3 hitPos, TardisTool tool) {
        if(tool.part() instanceof ParticleOptions options) {
            level.m_7106_(options, hitPos.f_82479_, hitPos.f_82480_, hitPos.f_82481_, 0.0D, 0.0D, 0.0D);
        }
        
        // Example: at game time 100 with a loop time of 20, the sound plays and the cooldown
        // becomes 120. Calls at times up to 120 play particles only, and the next sound needs time
        // 121. Particles are never throttled.
        if(level.m_46467_() > this.lastPlayedSoundTime) {
            this.lastPlayedSoundTime = level.m_46467_() + tool.toolSoundLoopTime();
            tool.toolSound()
                .ifPresent(sound -> level.m_5594_(null, WorldHelper.vecToBlockPos(hitPos), sound.m_203334_(), SoundSource.BLOCKS, 1.0F, 1.0F));
        }
        
    }
    
    /**
     * Do internal work calculations with item, apply particle and sounds
     * @param level
     * @param hitPos
     * @param stack
     * @return True if successfully added work, false if item is not a valid tool
     */
    public boolean doToolWork(Level level, Vec3 hitPos, ItemStack stack) {
        // A stack matching several registered tools adds one unit to each of their types. A stack
        // matching none returns false and leaves the counters untouched.
        List<TardisTool> tools = this.getToolFromItem(stack, level.m_9598_());
        boolean wasWorkDone = false;
        for(TardisTool tool : tools) {
            
            this.playParticleForTool(level, hitPos, tool);
            
            //Calc work
            this.work.computeIfAbsent(tool.type(), t -> new AtomicInteger()).incrementAndGet();
            wasWorkDone = true;
        }
        return wasWorkDone;
    }
    
    public List<TardisTool> getToolFromItem(ItemStack stack, RegistryAccess access){
        List<TardisTool> tools = new ArrayList<>();
        for(TardisTool tool : access.m_175515_(JsonRegistries.TOOLS)) {
            // Compares tool.item() with the stack's m_41720_ by reference, so only that exact
            // registered instance matches.
            if(tool.item() == stack.m_41720_())
                tools.add(tool);
        }
        
        return tools;
    }
    
    public int getWorkFromTool(ToolType type) {
        // Types never worked on report 0 rather than failing on a missing key.
        return this.work.containsKey(type) ? this.work.get(type).get() : 0;
    }

    public ToolType[] getValidTypes() {
        return acceptedTools;
    }

    public void clear() {
        // Counters are zeroed in place, so types already seen stay in the map and are encoded with
        // 0.
        for(AtomicInteger i : this.work.values()){
            i.set(0);
        }
    }
    
}
