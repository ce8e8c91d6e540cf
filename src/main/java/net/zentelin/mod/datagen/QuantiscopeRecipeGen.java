/*
 * Generates the quantiscope weld recipe JSON files for the mod's data output. The overriding
 * method asks the generator for a base path, then calls createNormalRecipe or createRepairRecipe
 * once per recipe. Each call builds a WeldRecipe through one of the JsonObject factories, encodes
 * it with the WeldRecipe codec, adds a type key, and writes the result under
 * data/.../recipes/quantiscope. Normal and repair recipes for one item get different file names,
 * so both can exist side by side. The calls share only the static GSON, the base path and the
 * DirectoryCache, so their order does not change any file's content.
 */
package net.zentelin.mod.datagen;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.zentelin.mod.Tardis;
import net.zentelin.mod.blocks.TBlocks;
import net.zentelin.mod.items.TItems;
import net.zentelin.mod.recipe.TardisRecipeSerialisers;
import net.zentelin.mod.recipe.WeldRecipe;

/**
 * Holds only the DataGenerator. Each recipe file comes from a pair of calls, a JSON factory and a
 * write, so adding a recipe needs one more call in the overriding method and no new state.
 */
public class QuantiscopeRecipeGen implements IDataProvider {

    /**
     * One pretty-printing Gson is shared by every write, so each recipe file is written as
     * indented JSON rather than on a single line.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Read only in the overriding method, where it supplies the base output path.
     */
    private final DataGenerator generator;

    public QuantiscopeRecipeGen(DataGenerator generator) {
        this.generator = generator;
    }
	/**
	 * Overrides IDataProvider and receives the DirectoryCache that every write passes on. It emits
	 * each recipe in sequence with no try around any call, so an IOException from a write, or an
	 * exception from a failed encode, stops the method and any recipes listed after that point are
	 * not written.
	 */
	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException {
        // Base directory that getPath and getPathRepair resolve every recipe file against.
        Path path = generator.func_200391_b();
        
        // Each normal recipe lists its inputs as single-item Ingredients in the order written. The
        // list goes unchanged into the WeldRecipe constructor, so both the order and any repeats
        // are kept.
        createNormalRecipe(path, cache, TItems.CHAMELEON_CIRCUIT.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_222078_li),
        	    Ingredient.func_199804_a(Items.field_222079_lj),
        	    Ingredient.func_199804_a(Items.field_222083_lx)
        	    )
        );
        
        // Repair recipes go to a separate _repair file, so they sit beside the item's normal
        // recipe instead of replacing it. The output is the repaired item itself, and
        // createRepairRecipe fixes the tick value at 200.
        createRepairRecipe(path, cache, TItems.CHAMELEON_CIRCUIT.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151079_bi)
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.DEMAT_CIRCUIT.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151079_bi),
        	    Ingredient.func_199804_a(Items.field_221650_am),
        	    Ingredient.func_199804_a(Items.field_151042_j),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j())
        	    )
        );
        
        createRepairRecipe(path, cache, TItems.DEMAT_CIRCUIT.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151079_bi)
        	    )
        );
        
        // Repeats count as separate entries: field_151042_j appears twice, so this list holds four
        // Ingredients, two of them the same, rather than three.
        createNormalRecipe(path, cache, TItems.FLUID_LINK.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151042_j),
        	    Ingredient.func_199804_a(Items.field_151042_j),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(TItems.MERCURY_BOTTLE.get())
        	    )
        );
        
        createRepairRecipe(path, cache, TItems.FLUID_LINK.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.MERCURY_BOTTLE.get())
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.INTERSTITIAL_ANTENNA.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_221792_df),
        	    Ingredient.func_199804_a(Items.field_151042_j),
        	    Ingredient.func_199804_a(Items.field_221858_em)
        	    )
        );
        
        createRepairRecipe(path, cache, TItems.INTERSTITIAL_ANTENNA.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151137_ax),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get())
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.NAV_COM.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151113_aN),
        	    Ingredient.func_199804_a(Items.field_151111_aL),
        	    Ingredient.func_199804_a(Items.field_151061_bv),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j())
        	    )
        );
        
        createRepairRecipe(path, cache, TItems.NAV_COM.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get())
        	    )
        );
        
        // The two CIRCUITS entries make five Ingredients in all; a repeat is not merged into one
        // entry.
        createNormalRecipe(path, cache, TItems.SHEILD_GENERATOR.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151045_i),
        	    Ingredient.func_199804_a(Items.field_151043_k),
        	    Ingredient.func_199804_a(Items.field_222029_iU),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get())
        	    )
        );
        
        createRepairRecipe(path, cache, TItems.SHEILD_GENERATOR.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151043_k),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_221858_em)
        	    )
        );
         
        createNormalRecipe(path, cache, TItems.STABILIZERS.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_221655_bP),
        	    Ingredient.func_199804_a(Items.field_221698_bk),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_221698_bk),
        	    Ingredient.func_199804_a(Items.field_221655_bP)
        	    )
        );
         
        createRepairRecipe(path, cache, TItems.STABILIZERS.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151111_aL),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get())
        	    )
        );
         
        createNormalRecipe(path, cache, TItems.TEMPORAL_GRACE.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_185159_cQ),
        	    Ingredient.func_199804_a(Items.field_151153_ao),
        	    Ingredient.func_199804_a(Items.field_221858_em)
        	    )
        );
         
        createRepairRecipe(path, cache, TItems.TEMPORAL_GRACE.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151042_j),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_151074_bl)
        	    )
        );
         
        // utilities
        createNormalRecipe(path, cache, TItems.ATRIUM_UPGRADE.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.BLANK_UPGRADE.get()),
        	    Ingredient.func_199804_a(Items.field_151079_bi),
        	    Ingredient.func_199804_a(Items.field_151137_ax),
        	    Ingredient.func_199804_a(Items.field_151043_k)
        	    )
        );
        
        // Like the other upgrade recipes in this group, the list opens with BLANK_UPGRADE,
        // followed by that upgrade's own inputs.
        createNormalRecipe(path, cache, TItems.ELECTRO_CONVERT_UPGRADE.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.BLANK_UPGRADE.get()),
        	    Ingredient.func_199804_a(Items.field_151137_ax),
        	    Ingredient.func_199804_a(Items.field_179563_cD),
        	    Ingredient.func_199804_a(Items.field_151133_ar)
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.KEY_FOB_UPGRADE.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.BLANK_UPGRADE.get()),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_222013_iM),
        	    Ingredient.func_199804_a(Items.field_221737_dE),
        	    Ingredient.func_199804_a(Items.field_151043_k)
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.TIME_LINK_UPGRADE.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.BLANK_UPGRADE.get()),
        	    Ingredient.func_199804_a(Items.field_151137_ax),
        	    Ingredient.func_199804_a(Items.field_151061_bv),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get())
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.ZERO_ROOM_UPGRADE.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.BLANK_UPGRADE.get()),
        	    Ingredient.func_199804_a(Items.field_151073_bk),
        	    Ingredient.func_199804_a(Items.field_151072_bj),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get())
        	    )
        );
        
        // A block output is passed as its Item via func_199767_j, because createNormalRecipe and
        // getPath take an Item. The file name then comes from that Item's registry name.
        createNormalRecipe(path, cache, TBlocks.ars_egg.get().func_199767_j(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151110_aK),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j())
        	    )
        );
        
        // Uses the ars_egg Item as an input, so this recipe chains onto the ars_egg recipe written
        // just above.
        createNormalRecipe(path, cache, TItems.ARS_TABLET.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_221650_am),
        	    Ingredient.func_199804_a(TBlocks.ars_egg.get().func_199767_j()),
        	    Ingredient.func_199804_a(Items.field_221805_eM)
        	    )
        );
        
        // artron items
        createNormalRecipe(path, cache, TItems.ARTRON_BATTERY.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(Items.field_151137_ax),
        	    Ingredient.func_199804_a(Items.field_221650_am),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j())
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.ARTRON_BATTERY_MED.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(Items.field_221858_em),
        	    Ingredient.func_199804_a(Items.field_221650_am),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j())
        	    )
        );
        
        // Takes ARTRON_BATTERY_MED as an input, so the high battery is built from the medium one,
        // while the medium recipe has its own separate list.
        createNormalRecipe(path, cache, TItems.ARTRON_BATTERY_HIGH.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(TItems.ARTRON_BATTERY_MED.get()),
        	    Ingredient.func_199804_a(Items.field_221650_am),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j())
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.ARTRON_CAPACITOR.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.MERCURY_BOTTLE.get()),
        	    Ingredient.func_199804_a(Items.field_151043_k),
        	    Ingredient.func_199804_a(Items.field_221858_em),
        	    Ingredient.func_199804_a(TItems.MERCURY_BOTTLE.get()),
        	    Ingredient.func_199804_a(Items.field_151043_k)
        	    )
        );
        
        // The capacitors form a chain: the medium tier takes ARTRON_CAPACITOR, and the high tier
        // below takes ARTRON_CAPACITOR_MEDIUM.
        createNormalRecipe(path, cache, TItems.ARTRON_CAPACITOR_MEDIUM.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.MERCURY_BOTTLE.get()),
        	    Ingredient.func_199804_a(Items.field_221858_em),
        	    Ingredient.func_199804_a(TItems.ARTRON_CAPACITOR.get()),
        	    Ingredient.func_199804_a(Items.field_151065_br),
        	    Ingredient.func_199804_a(Items.field_151065_br)
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.ARTRON_CAPACITOR_HIGH.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_151045_i),
        	    Ingredient.func_199804_a(TItems.ARTRON_CAPACITOR_MEDIUM.get()),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(TItems.MERCURY_BOTTLE.get())
        	    )
        );
        
        //basic
        createNormalRecipe(path, cache, TItems.CIRCUITS.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.CIRCUIT_PASTE.get()),
        	    Ingredient.func_199804_a(Items.field_151074_bl),
        	    Ingredient.func_199804_a(Items.field_151074_bl),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j())
        	    )
        );
        
        // CIRCUITS, whose own recipe is written just above, is an input to many recipes in this
        // method, including this one.
        createNormalRecipe(path, cache, TItems.DATA_CRYSTAL.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_151074_bl),
        	    Ingredient.func_199804_a(Items.field_151074_bl),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j())
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.MONITOR_REMOTE.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_221766_cs),
        	    Ingredient.func_199804_a(Items.field_221766_cs),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_151042_j)
        	    )
        );
               
        createNormalRecipe(path, cache, TItems.POCKET_WATCH.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(Items.field_151113_aN)
        	    )
        );
        
        // Also fed by the capacitor chain: ARTRON_CAPACITOR is the first input here.
        createNormalRecipe(path, cache, TBlocks.roundel_tap.get().func_199767_j(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.ARTRON_CAPACITOR.get()),
        	    Ingredient.func_199804_a(Items.field_151042_j),
        	    Ingredient.func_199804_a(Items.field_221650_am),
        	    Ingredient.func_199804_a(Items.field_151137_ax)
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.SONIC_ACTIVATOR.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(Items.field_191525_da),
        	    Ingredient.func_199804_a(Items.field_191525_da),
        	    Ingredient.func_199804_a(Items.field_151137_ax),
        	    Ingredient.func_199804_a(Items.field_221766_cs)
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.SONIC_EMITTER.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(Items.field_151137_ax),
        	    Ingredient.func_199804_a(Items.field_151137_ax),
        	    Ingredient.func_199804_a(Items.field_191525_da),
        	    Ingredient.func_199804_a(Items.field_191525_da)
        	    )
        );
        
        // The sonic end part, which the sonic recipe below takes along with the emitter.
        createNormalRecipe(path, cache, TItems.SONIC_END.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_191525_da),
        	    Ingredient.func_199804_a(Items.field_191525_da),
        	    Ingredient.func_199804_a(Items.field_191525_da)
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.SONIC_HANDLE.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(Items.field_191525_da),
        	    Ingredient.func_199804_a(Items.field_191525_da),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_191525_da),
        	    Ingredient.func_199804_a(Items.field_191525_da)
        	    )
        );
        
        // Assembles the sonic from the four parts written just above, each as its own Ingredient,
        // so every part needs its own recipe first.
        createNormalRecipe(path, cache, TItems.SONIC.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.SONIC_EMITTER.get()),
        	    Ingredient.func_199804_a(TItems.SONIC_ACTIVATOR.get()),
        	    Ingredient.func_199804_a(TItems.SONIC_HANDLE.get()),
        	    Ingredient.func_199804_a(TItems.SONIC_END.get())
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.DIAGNOSTIC_TOOL.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.ARTRON_BATTERY.get()),
        	    Ingredient.func_199804_a(TBlocks.xion_crystal.get().func_199767_j()),
        	    Ingredient.func_199804_a(Items.field_221650_am),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get())
        	    )
        );
        
        createNormalRecipe(path, cache, TItems.TARDIS_BACKDOOR.get(), Lists.newArrayList(
        		Ingredient.func_199804_a(TItems.INT_DOOR.get()),
        	    Ingredient.func_199804_a(Items.field_151074_bl),
        	    Ingredient.func_199804_a(Items.field_151137_ax),
        	    Ingredient.func_199804_a(TItems.CIRCUITS.get()),
        	    Ingredient.func_199804_a(Items.field_151079_bi)
        	    )
        );

	}

	/**
	 * Name reported by this IDataProvider override. getPath does not use it, so changing it does
	 * not move any file.
	 */
	@Override
	public String func_200397_b() {
		return "TARDIS Quantiscope Recipe Generator";
	}
	
	/**
	 * Builds base/data/<func_110624_b>/recipes/quantiscope/<func_110623_a>.json from the output's
	 * registry name. Two normal recipes with the same output therefore resolve to the same file.
	 */
	public static Path getPath(Path base, Item output) {
        ResourceLocation key = output.getRegistryName();
        return base.resolve("data/" + key.func_110624_b() + "/recipes/quantiscope/" + key.func_110623_a() + ".json");
	}
	
	/**
	 * Uses the same layout as getPath with _repair appended to the file name. For example, an item
	 * whose func_110623_a is x yields x.json from getPath and x_repair.json from here, in the same
	 * folder.
	 */
	public static Path getPathRepair(Path base, Item output) {
        ResourceLocation key = output.getRegistryName();
        return base.resolve("data/" + key.func_110624_b() + "/recipes/quantiscope/" + key.func_110623_a() + "_repair.json");
	}

	/**
	 * Encodes the recipe through createRecipe and writes it to getPath, using the cache and base
	 * path handed down from the overriding method.
	 */
	public void createNormalRecipe(Path base, DirectoryCache cache, Item output, List<Ingredient> ingredients) throws IOException {
        IDataProvider.func_218426_a(GSON, cache, createRecipe(output, ingredients), getPath(base, output));
	}
	
	/**
	 * Sets a progress-tick value through createRecipeWithProcessTicks. It resolves the same path
	 * as the plain overload, so using both for one item would target one file.
	 */
	public void createNormalRecipe(Path base, DirectoryCache cache, Item output, List<Ingredient> ingredients, int progressTicks) throws IOException {
        IDataProvider.func_218426_a(GSON, cache, createRecipeWithProcessTicks(output, ingredients, progressTicks), getPath(base, output));
	}
	
	/**
	 * Overload of the JsonObject factory with the same name. This one also writes the result,
	 * choosing the _repair path from getPathRepair.
	 */
	public void createRepairRecipe(Path base, DirectoryCache cache, Item itemToRepair, List<Ingredient> repairItems) throws IOException {
        IDataProvider.func_218426_a(GSON, cache, createRepairRecipe(itemToRepair, repairItems), getPathRepair(base, itemToRepair));
	}
	
    /**
     * Builds a non-repair WeldRecipe with the false flag, no item to repair, the ingredient list,
     * and the output wrapped in RecipeResult. Unlike createRecipeWithProcessTicks, this
     * constructor call takes no tick argument.
     */
    public JsonObject createRecipe(Item output, List<Ingredient> ingredients) {
    	WeldRecipe recipe = new WeldRecipe(false, Optional.empty(), ingredients, Optional.of(new WeldRecipe.RecipeResult(output)));
    	// encodeStart returns a DataResult whose get() is an Either: the left holds the encoded
    	// JsonElement, the right holds the error. ifLeft adds the type key to that same object, so
    	// the object returned at the end carries it. ifRight logs the message, and orThrow then
    	// throws, so a failed encode stops the caller instead of returning a partial file.
    	return WeldRecipe.getCodec().encodeStart(JsonOps.INSTANCE, recipe).get().ifLeft(element -> {
    		JsonObject json = element.getAsJsonObject();
    		// The type value is WELD_RECIPE_TYPE_LOC in string form, added to the object after
    		// encoding.
    		json.addProperty("type", TardisRecipeSerialisers.WELD_RECIPE_TYPE_LOC.toString());
    	}).ifRight(right -> {
    		Tardis.LOGGER.error(right.message());
    	}).orThrow().getAsJsonObject();
    }
    
    /**
     * Works like createRecipe, but passes Optional.of(progressTicks) in the extra constructor
     * slot. For example, progressTicks 100 places Optional.of(100) there, and the encoding and
     * type step are unchanged.
     */
    public JsonObject createRecipeWithProcessTicks(Item output, List<Ingredient> ingredients, int progressTicks) {
    	WeldRecipe recipe = new WeldRecipe(false, Optional.empty(), Optional.of(progressTicks), ingredients, Optional.of(new WeldRecipe.RecipeResult(output)));
    	return WeldRecipe.getCodec().encodeStart(JsonOps.INSTANCE, recipe).get().ifLeft(element -> {
    		JsonObject json = element.getAsJsonObject();
    		json.addProperty("type", TardisRecipeSerialisers.WELD_RECIPE_TYPE_LOC.toString());
    	}).ifRight(right -> {
    		Tardis.LOGGER.error(right.message());
    	}).orThrow().getAsJsonObject();
    }
    
    /**
     * Repair form: the flag is true, and the item to repair fills the second slot and also serves
     * as the result. A fixed 200 sits in the slot where createRepairRecipeWithProgress takes its
     * progressTicks argument.
     */
    public JsonObject createRepairRecipe(Item itemToRepair, List<Ingredient> repairItems) {
    	WeldRecipe recipe = new WeldRecipe(true, Optional.of(itemToRepair), Optional.of(200), repairItems, Optional.of(new WeldRecipe.RecipeResult(itemToRepair)));
    	return WeldRecipe.getCodec().encodeStart(JsonOps.INSTANCE, recipe).get().ifLeft(element -> {
    		JsonObject json = element.getAsJsonObject();
    		json.addProperty("type", TardisRecipeSerialisers.WELD_RECIPE_TYPE_LOC.toString());
    	}).ifRight(right -> {
    		Tardis.LOGGER.error(right.message());
    	}).orThrow().getAsJsonObject();
    }
    
    /**
     * Matches createRepairRecipe except that the tick value comes from the caller. Passing 200
     * builds the same recipe that createRepairRecipe builds.
     */
    public JsonObject createRepairRecipeWithProgress(Item itemToRepair, List<Ingredient> repairItems, int progressTicks) {
    	WeldRecipe recipe = new WeldRecipe(true, Optional.of(itemToRepair), Optional.of(progressTicks), repairItems, Optional.of(new WeldRecipe.RecipeResult(itemToRepair)));
    	return WeldRecipe.getCodec().encodeStart(JsonOps.INSTANCE, recipe).get().ifLeft(element -> {
    		JsonObject json = element.getAsJsonObject();
    		json.addProperty("type", TardisRecipeSerialisers.WELD_RECIPE_TYPE_LOC.toString());
    	}).ifRight(right -> {
    		Tardis.LOGGER.error(right.message());
    	}).orThrow().getAsJsonObject();
    }

}
