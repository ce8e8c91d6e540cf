/*
 * Lists three tool kinds, each with a lowercase name and a display stack built on demand from the
 * item registry. CODEC writes a constant as its lowercased enum name. It reads the string back
 * through read, which matches the stored name ignoring case and returns an error result rather
 * than throwing when nothing matches.
 */
package net.zentelin.mod.misc;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.zentelin.mod.registry.ItemRegistry;

public enum ToolType {

    /**
     * Each supplier defers the registry lookup until getDisplay is called and builds a fresh
     * ItemStack on every call.
     */
    WELDING("welding", () -> new ItemStack(ItemRegistry.WELDING_TORCH.get())),
    HAMMER("hammer", () -> new ItemStack(ItemRegistry.PISTON_HAMMER.get())),
    SONIC("sonic", () -> new ItemStack(ItemRegistry.SONIC.get()));

    /**
     * Encoding uses the enum constant's name while read compares the name field. The two agree
     * because each name field equals its lowercased constant name.
     */
    public static Codec<ToolType> CODEC = Codec.STRING.comapFlatMap(ToolType::read, n -> n.name().toLowerCase());

    final String name;
    final Supplier<ItemStack> display;
    ToolType(String name, Supplier<ItemStack> stack){
        this.name = name;
        this.display = stack;
    }

    public ItemStack getDisplay(){return this.display.get();}

    public String getName(){return this.name;}

    public static ToolType getTypeFromName(String name) {
        // Unlike read, this match is case-sensitive and returns null on a miss, so "Welding" finds
        // nothing here but decodes to WELDING through read.
        for(ToolType type : ToolType.values()) {
            if(type.getName().equals(name))
                return type;
        }
        return null;
    }

    public static DataResult<ToolType> read(String name) {
        for(ToolType type : ToolType.values()) {
            if(type.name.toLowerCase().equals(name.toLowerCase()))
                return DataResult.success(type);
        }
        return DataResult.error(() -> "Error deserializing ToolType, no type found for " + name);
    }

}
