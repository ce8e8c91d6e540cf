// Stand-in for Forge's DeferredRegister: holds a mod's entries until the mod bus posts RegisterEvent.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {

    private final ResourceKey<? extends Registry<T>> key;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) {
        this.key = key;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(key, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Allows the same name twice and registering after RegisterEvent, both of which Forge's
        // DeferredRegister rejects with an exception.
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) entry, supplier);
        return entry;
    }

    /** Makes the registry that this register's key names. */
    public Supplier<IForgeRegistry<T>> makeRegistry(Supplier<RegistryBuilder<T>> builder) {
        // Adds the registry at once, where Forge's DeferredRegister makes it only when
        // NewRegistryEvent is posted.
        Registry<T> registry = BuiltInRegistries.add(new Registry<>(key));
        return () -> registry;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        Registry<T> registry = BuiltInRegistries.byKey(key);
        entries.forEach((entry, supplier) -> entry.value = registry.register(entry.getId(), supplier.get()));
    }

    public Collection<RegistryObject<T>> getEntries() {
        return entries.keySet();
    }
}
