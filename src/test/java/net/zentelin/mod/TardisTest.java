/*
 * Checks one full mod load: items and controls reach their registries under tardis ids, the tool
 * registry holds three datapack tools, and a new Level gets the TARDIS capability.
 */
package net.zentelin.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.zentelin.mod.cap.level.TardisLevelCapability;
import net.zentelin.mod.misc.ToolType;
import net.zentelin.mod.registry.ControlRegistry;
import net.zentelin.mod.registry.ItemRegistry;
import net.zentelin.mod.registry.JsonRegistries;

class TardisTest {

    @Test
    void startRegistersItemsControlsToolsAndTheLevelCapability() {
        RegistryAccess access = ModLoader.load(Tardis.class);

        // assertSame, because the RegistryObject must resolve to the exact instance the registry
        // holds, not just an equal one.
        assertSame(ItemRegistry.SONIC.get(), BuiltInRegistries.ITEM.m_7745_(new ResourceLocation("tardis:sonic")));
        assertSame(ControlRegistry.THROTTLE.get(), BuiltInRegistries.byKey(ControlRegistry.KEY).m_7745_(new ResourceLocation("tardis:throttle")));
        // The expected order is the order of the registry's key set, with one tool per type.
        assertEquals(List.of(ToolType.HAMMER, ToolType.SONIC, ToolType.WELDING),
                access.m_175515_(JsonRegistries.TOOLS).keySet().stream().map(id -> access.m_175515_(JsonRegistries.TOOLS).m_7745_(id).type()).toList());
        assertTrue(new Level(access).getCapability(TardisLevelCapability.CAPABILITY).isPresent());
    }
}
