/*
 * Boots the mod through ModLoader.load, which returns the RegistryAccess that holds the datapack
 * registries. It then builds a Level on that access and prints what the load produced: item and
 * control ids from the deferred registers, tool ids from the tool registry, and whether the level
 * got its TARDIS capability.
 */
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import net.zentelin.mod.Tardis;
import net.zentelin.mod.cap.level.TardisLevelCapability;
import net.zentelin.mod.registry.ControlRegistry;
import net.zentelin.mod.registry.ItemRegistry;
import net.zentelin.mod.registry.JsonRegistries;

/** Does the host's part: loads the mod as Forge would, makes a level and prints what got registered. */
public class TardisExample {

    public static void main(String[] args) {
        RegistryAccess access = ModLoader.load(Tardis.class);
        Level level = new Level(access);
        System.out.println("Items: " + ItemRegistry.ITEMS.getEntries().stream().map(RegistryObject::getId).toList());
        System.out.println("Control types: " + ControlRegistry.CONTROLS.getEntries().stream().map(RegistryObject::getId).toList());
        // Tools are read from access, not from a static register, because their entries load from
        // datapack JSON.
        System.out.println("Tools: " + access.m_175515_(JsonRegistries.TOOLS).keySet());
        System.out.println("Level capability " + TardisLevelCapability.ID + " attached: "
                + level.getCapability(TardisLevelCapability.CAPABILITY).isPresent());
    }
}
