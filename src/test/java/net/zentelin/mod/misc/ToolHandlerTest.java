/*
 * Runs ToolHandler against a mod-loaded Level at game time 100. The tests check work counts, the
 * particles and sounds spawned, codec round trips and ToolType lookup.
 */
package net.zentelin.mod.misc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.zentelin.mod.Tardis;
import net.zentelin.mod.registry.ItemRegistry;

class ToolHandlerTest {

    /**
     * Sounds are placed at the floored block (1, 2, -1); particles use the exact point.
     */
    private final Vec3 hit = new Vec3(1.5, 2.25, -0.5);
    private Level level;
    private ItemStack torch;

    @BeforeEach
    void boot() {
        level = new Level(ModLoader.load(Tardis.class));
        level.setGameTime(100);
        torch = new ItemStack(ItemRegistry.WELDING_TORCH.get());
    }

    @Test
    void weldingTorchAddsWorkAndPlaysItsSoundOncePerLoopTime() {
        ToolHandler handler = new ToolHandler(ToolType.WELDING);
        // Each use of an accepted tool returns true and adds one unit of work.
        assertTrue(handler.doToolWork(level, hit, torch));
        level.setGameTime(120);
        assertTrue(handler.doToolWork(level, hit, torch));
        level.setGameTime(121);
        assertTrue(handler.doToolWork(level, hit, torch));

        assertEquals(3, handler.getWorkFromTool(ToolType.WELDING));
        assertEquals(0, handler.getWorkFromTool(ToolType.HAMMER));
        // Three uses give three particles; the first is a flame at the exact hit point.
        assertEquals(3, level.particles.size());
        Level.Particle particle = level.particles.get(0);
        assertSame(BuiltInRegistries.PARTICLE_TYPE.m_7745_(new ResourceLocation("flame")), particle.options());
        assertEquals(List.of(1.5, 2.25, -0.5), List.of(particle.x(), particle.y(), particle.z()));
        SoundEvent fire = BuiltInRegistries.SOUND_EVENT.m_7745_(new ResourceLocation("block.fire.ambient"));
        Level.Sound sound = new Level.Sound(new BlockPos(1, 2, -1), fire);
        // Only two sounds for three uses: a sound played at 100 and at 120, but none at 121, one
        // tick later.
        assertEquals(List.of(sound, sound), level.sounds);
    }

    @Test
    void itemThatIsNoToolAddsNothingAndClearZeroesCounts() {
        ToolHandler handler = new ToolHandler(ToolType.WELDING);
        // An item with no tool type is refused and leaves no work, particles or sounds.
        assertFalse(handler.doToolWork(level, hit, new ItemStack(new Item(new Item.Properties()))));
        assertEquals(0, handler.getWorkFromTool(ToolType.WELDING));
        assertTrue(level.particles.isEmpty() && level.sounds.isEmpty());

        handler.doToolWork(level, hit, torch);
        // clear resets the welding count to 0 after a use.
        handler.clear();
        assertEquals(0, handler.getWorkFromTool(ToolType.WELDING));
    }

    @Test
    void codecRoundTripsAHandlerWithWork() {
        // The handler accepts welding and sonic; it gets two torch uses and one sonic use, all at
        // game time 100.
        ToolHandler handler = new ToolHandler(ToolType.WELDING, ToolType.SONIC);
        handler.doToolWork(level, hit, torch);
        handler.doToolWork(level, hit, torch);
        handler.doToolWork(level, hit, new ItemStack(ItemRegistry.SONIC.get()));

        JsonElement json = ToolHandler.CODEC.encodeStart(JsonOps.INSTANCE, handler).getOrThrow(false, e -> {});
        // Tools appear as lower-case names in accepted_tools order, and work is keyed by tool
        // name. last_sound_time is 120 even though every call ran at game time 100.
        assertEquals(JsonParser.parseString("{\"accepted_tools\":[\"welding\",\"sonic\"],"
                + "\"work\":{\"welding\":{\"work\":2},\"sonic\":{\"work\":1}},\"last_sound_time\":120}"), json);
        ToolHandler loaded = ToolHandler.CODEC.decode(JsonOps.INSTANCE, json).getOrThrow(false, e -> {}).getFirst();
        assertArrayEquals(handler.getValidTypes(), loaded.getValidTypes());
        assertEquals(2, loaded.getWorkFromTool(ToolType.WELDING));
        // Re-encoding the loaded handler gives the same JSON, so nothing is lost in the round
        // trip.
        assertEquals(json, ToolHandler.CODEC.encodeStart(JsonOps.INSTANCE, loaded).getOrThrow(false, e -> {}));

        JsonElement unknown = JsonParser.parseString("{\"accepted_tools\":[\"drill\"],\"work\":{},\"last_sound_time\":0}");
        // An unknown tool name fails decoding, and getOrThrow turns that failure into a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> ToolHandler.CODEC.decode(JsonOps.INSTANCE, unknown).getOrThrow(false, e -> {}));
    }

    @Test
    void toolTypeShowsItsItemAndReadsAnyCase() {
        assertSame(ItemRegistry.PISTON_HAMMER.get(), ToolType.HAMMER.getDisplay().m_41720_());
        // read and CODEC accept any case, as WELDING and Sonic show; an unknown name gives an
        // empty result.
        assertSame(ToolType.WELDING, ToolType.read("WELDING").result().orElseThrow());
        assertSame(ToolType.SONIC, ToolType.CODEC.decode(JsonOps.INSTANCE, JsonParser.parseString("\"Sonic\"")).result().orElseThrow().getFirst());
        assertTrue(ToolType.read("drill").result().isEmpty());
    }
}
