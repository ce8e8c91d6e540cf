/*
 * Registers three plain items with default properties as tardis:welding_torch,
 * tardis:piston_hammer and tardis:sonic. The tests use them as the welding, hammer and sonic
 * tools, with the hammer as ToolType.HAMMER's display item.
 */
package net.zentelin.mod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.zentelin.mod.Tardis;

public class ItemRegistry {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, Tardis.MODID);

    public static final RegistryObject<Item> WELDING_TORCH = ITEMS.register("welding_torch", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PISTON_HAMMER = ITEMS.register("piston_hammer", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SONIC = ITEMS.register("sonic", () -> new Item(new Item.Properties()));
}
