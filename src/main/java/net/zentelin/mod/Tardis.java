/*
 * Mod entry point whose constructor wires everything at load time: the item and control deferred
 * registers and JsonRegistries go on the mod bus, and the capability attacher goes on the Forge
 * bus.
 */
package net.zentelin.mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.zentelin.mod.cap.level.TardisLevelCapability;
import net.zentelin.mod.registry.ControlRegistry;
import net.zentelin.mod.registry.ItemRegistry;
import net.zentelin.mod.registry.JsonRegistries;

@Mod(Tardis.MODID)
public class Tardis {

    public static final String MODID = "tardis";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public Tardis() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemRegistry.ITEMS.register(modBus);
        ControlRegistry.CONTROLS.register(modBus);
        // Registering the class rather than an instance subscribes its static @SubscribeEvent
        // methods; the next line works the same way.
        modBus.register(JsonRegistries.class);
        MinecraftForge.EVENT_BUS.register(TardisLevelCapability.class);
    }
}
