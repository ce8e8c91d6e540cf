// Stand-in for Minecraft's Registry: entries by location, in the order they were registered.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Registry is a concrete class here that also implements IForgeRegistry; in Minecraft Registry is
 * an interface, and Forge keeps its own registries apart.
 */
public class Registry<T> implements IForgeRegistry<T>, Iterable<T> {

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public T register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        return value;
    }

    /** get */
    public T m_7745_(ResourceLocation id) {
        return entries.get(id);
    }

    /** getKey */
    public ResourceLocation m_7981_(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<ResourceLocation> keySet() {
        return entries.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }

    /** byNameCodec: an entry by its location. */
    public Codec<T> m_194605_() {
        return Codec.STRING.comapFlatMap(name -> Optional.ofNullable(m_7745_(new ResourceLocation(name))).map(DataResult::success)
                .orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + key.m_135782_() + ": " + name)), value -> m_7981_(value).toString());
    }

    /** holderByNameCodec */
    public Codec<Holder<T>> m_206110_() {
        return m_194605_().xmap(value -> () -> value, Holder::m_203334_);
    }
}
