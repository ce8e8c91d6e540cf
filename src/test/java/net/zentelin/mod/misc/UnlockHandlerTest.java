/*
 * Checks UnlockHandler through a level's TardisLevelCapability. Unlocking tells every player of
 * the level, repeated unlocks are refused, and unlocks survive being serialized and deserialized
 * into another level's capability.
 */
package net.zentelin.mod.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.zentelin.mod.Tardis;
import net.zentelin.mod.cap.level.TardisLevelCapability;
import net.zentelin.mod.registry.ControlRegistry;

class UnlockHandlerTest {

    /**
     * Keys from two registries, items and controls, so the saved list mixes registries.
     */
    private final ResourceKey<?> sonic = ResourceKey.m_135785_(Registries.ITEM, new ResourceLocation("tardis:sonic"));
    private final ResourceKey<?> throttle = ResourceKey.m_135785_(ControlRegistry.KEY, new ResourceLocation("tardis:throttle"));

    private static TardisLevelCapability capability(Level level) {
        // Casts to the concrete class to reach the NBT methods, which ITardisLevel does not
        // declare.
        return (TardisLevelCapability) level.getCapability(TardisLevelCapability.CAPABILITY).resolve().orElseThrow();
    }

    private static Level level() {
        return new Level(ModLoader.load(Tardis.class));
    }

    @Test
    void unlockTellsEachPlayerOfTheLevel() {
        Level level = level();
        Player first = new Player(), second = new Player();
        // Players are added straight into the list that notifyUnlock walks.
        level.m_6907_().addAll(List.of(first, second));
        UnlockHandler unlocks = capability(level).getUnlockHandler();

        assertTrue(unlocks.unlock(sonic));
        // A second unlock of the same key returns false and keeps one entry, but still sends a
        // message.
        assertFalse(unlocks.unlock(sonic));

        assertEquals(List.of(sonic), unlocks.unlocked);
        for (Player player : List.of(first, second))
            assertEquals(List.of("Unlocked item.tardis.sonic", "item.tardis.sonic is already unlocked"),
                    player.messages.stream().map(Component::getString).toList());
    }

    @Test
    void unlocksSurviveSaveAndLoadAndCanBeRemoved() {
        TardisLevelCapability saved = capability(level());
        saved.getUnlockHandler().unlock(sonic);
        saved.getUnlockHandler().unlock(throttle);

        TardisLevelCapability loaded = capability(level());
        // A separate level and capability, so the restored unlocks can only come from the tag.
        loaded.deserializeNBT(saved.serializeNBT());
        // The order of unlocks is kept through the ListTag.
        assertEquals(List.of(sonic, throttle), loaded.getUnlockHandler().unlocked);

        // Removing one key leaves the other unlocked.
        loaded.getUnlockHandler().removeUnlock(sonic);
        assertFalse(loaded.getUnlockHandler().isUnlocked(sonic));
        assertTrue(loaded.getUnlockHandler().isUnlocked(throttle));
    }
}
