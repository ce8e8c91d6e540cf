// Stand-in for Forge's DataPackRegistryEvent: collects the registries that load from datapacks.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

/**
 * NewRegistry records each datapack registry's key and codec in call order.
 */
public class DataPackRegistryEvent extends Event {

    public static class NewRegistry extends DataPackRegistryEvent {

        public record Entry<T>(ResourceKey<Registry<T>> key, Codec<T> codec) {}

        public final List<Entry<?>> entries = new ArrayList<>();

        public <T> void dataPackRegistry(ResourceKey<Registry<T>> key, Codec<T> codec) {
            entries.add(new Entry<>(key, codec));
        }
    }
}
