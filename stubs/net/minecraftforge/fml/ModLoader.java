// Stand-in for Forge's mod loading: constructs a @Mod class on its own event bus, posts the registration events, and loads the mod's datapack registries and language file.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DataPackRegistryEvent;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {

    private static final Map<Class<?>, RegistryAccess> LOADED = new HashMap<>();

    /** Loads the mod once; its datapack registries are what a level of this game sees. */
    public static synchronized RegistryAccess load(Class<?> modClass) {
        return LOADED.computeIfAbsent(modClass, ModLoader::construct);
    }

    private static RegistryAccess construct(Class<?> modClass) {
        String modid = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = new IEventBus();
        new FMLJavaModLoadingContext(modBus);
        // Reads only en_us.json from the mod's own assets folder, where the game loads the
        // selected language from every resource pack.
        try (InputStream lang = modClass.getClassLoader().getResourceAsStream("assets/" + modid + "/lang/en_us.json")) {
            modClass.getConstructor().newInstance();
            modBus.post(new RegisterEvent());
            DataPackRegistryEvent.NewRegistry newRegistries = new DataPackRegistryEvent.NewRegistry();
            modBus.post(newRegistries);
            if (lang != null)
                JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
            List<Registry<?>> registries = new ArrayList<>();
            for (DataPackRegistryEvent.NewRegistry.Entry<?> entry : newRegistries.entries)
                registries.add(loadRegistry(modClass, modid, entry));
            return new RegistryAccess(registries);
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load mod " + modid, e);
        }
    }

    /** Decodes each data/<modid>/<registry namespace>/<registry path>/<name>.json as the entry <modid>:<name>. */
    private static <T> Registry<T> loadRegistry(Class<?> modClass, String modid, DataPackRegistryEvent.NewRegistry.Entry<T> entry)
            throws IOException, URISyntaxException {
        Registry<T> registry = new Registry<>(entry.key());
        ResourceLocation id = entry.key().m_135782_();
        // Looks only under the mod's own namespace, where Minecraft reads this folder in every
        // namespace of every datapack, so every entry here gets the mod's id as its namespace.
        URL folder = modClass.getClassLoader().getResource("data/" + modid + "/" + id.m_135827_() + "/" + id.m_135815_());
        if (folder == null) return registry;
        try (Stream<Path> files = Files.list(Path.of(folder.toURI()))) {
            // Lists only what lies directly in the folder, where Minecraft also reads subfolders
            // and puts their path in the entry's name.
            for (Path file : files.sorted().toList()) {
                JsonElement json = JsonParser.parseString(Files.readString(file));
                String name = file.getFileName().toString().replace(".json", "");
                registry.register(new ResourceLocation(modid, name), entry.codec().decode(JsonOps.INSTANCE, json)
                        .getOrThrow(false, error -> {}).getFirst());
            }
        }
        return registry;
    }
}
