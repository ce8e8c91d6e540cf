/*
 * Declares the tool registry, whose entries load from datapack JSON rather than from code, and
 * adds it to the game on the mod bus event.
 */
package net.zentelin.mod.registry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DataPackRegistryEvent;
import net.zentelin.mod.Tardis;
import net.zentelin.mod.item.misc.TardisTool;

/** Registries whose entries load from datapack JSON, such as data/tardis/tardis/tool/welding.json. */
public class JsonRegistries {

    public static final ResourceKey<Registry<TardisTool>> TOOLS = ResourceKey.m_135788_(new ResourceLocation(Tardis.MODID, "tool"));

    @SubscribeEvent
    public static void registerDataPackRegistries(DataPackRegistryEvent.NewRegistry event) {
        // Given only a codec, the registry is loaded on the server and not synced to clients.
        event.dataPackRegistry(TOOLS, TardisTool.CODEC);
    }
}
