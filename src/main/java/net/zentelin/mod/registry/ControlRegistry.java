/*
 * Creates a Forge registry of ControlTypes under tardis:control and registers the console's
 * controls in it, each with its starting value. The Tardis constructor attaches CONTROLS to the
 * mod bus, so these suppliers run during registration.
 */
package net.zentelin.mod.registry;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryObject;
import net.zentelin.mod.Tardis;
import net.zentelin.mod.control.ControlType;
import net.zentelin.mod.misc.enums.LandingType;

public class ControlRegistry {

    public static final ResourceKey<Registry<ControlType<?>>> KEY = ResourceKey.m_135788_(new ResourceLocation(Tardis.MODID, "control"));
    public static final DeferredRegister<ControlType<?>> CONTROLS = DeferredRegister.create(KEY, Tardis.MODID);
    /**
     * Created at class load, before the Tardis constructor calls CONTROLS.register; Forge needs
     * makeRegistry before that call.
     */
    public static final Supplier<IForgeRegistry<ControlType<?>>> REGISTRY = CONTROLS.makeRegistry(RegistryBuilder::new);

    /** From 0, stopped, to 1, full speed. */
    public static final RegistryObject<ControlType<Float>> THROTTLE = CONTROLS.register("throttle", () -> new ControlType<>(0F));
    /**
     * Starts true; the animation test expects the lever at -135 degrees until the value changes.
     */
    public static final RegistryObject<ControlType<Boolean>> HANDBRAKE = CONTROLS.register("handbrake", () -> new ControlType<>(true));
    /**
     * The animation test expects the posts at 180 degrees about y for this default.
     */
    public static final RegistryObject<ControlType<Direction>> FACING = CONTROLS.register("facing", () -> new ControlType<>(Direction.NORTH));
    /** An index into IncrementControl.VALUES. */
    public static final RegistryObject<ControlType<Integer>> INCREMENT = CONTROLS.register("increment", () -> new ControlType<>(0));
    public static final RegistryObject<ControlType<LandingType>> LANDING_TYPE = CONTROLS.register("landing_type", () -> new ControlType<>(LandingType.DOWN));
}
