/*
 * Converts recipes to and from JSON through one codec, both when loading data and when sending
 * over the network. The network path sends the codec's JSON output as a string, and the read side
 * parses it back and decodes it the same way as file JSON.
 */
package net.zentelin.mod.recipes.serializers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.zentelin.mod.Tardis;

import org.jetbrains.annotations.Nullable;

public class CodecSerializer<T extends Recipe<?>> implements RecipeSerializer<T> {

	final Codec<T> codec;

	public CodecSerializer(Codec<T> codec) {
		this.codec = codec;
	}

	@Override
	public T m_6729_(ResourceLocation rl, JsonObject json) {
		// The rl argument is unused; any decode error is logged as a warning and then thrown.
		return codec.decode(JsonOps.INSTANCE, json).getOrThrow(false, Tardis.LOGGER::warn).getFirst();
	}

	@Nullable
	@Override
	public T m_8005_(ResourceLocation rl, FriendlyByteBuf buf) {
		// The string read here must be JSON written by m_6178_ with the same codec.
		return codec.decode(JsonOps.INSTANCE, JsonParser.parseString(buf.m_130277_())).getOrThrow(false, Tardis.LOGGER::warn).getFirst();
	}

	@Override
	public void m_6178_(FriendlyByteBuf buf, T recipe) {
		// Encodes the recipe to a JSON tree and writes its text form as a string.
		buf.m_130070_(codec.encodeStart(JsonOps.INSTANCE, recipe).getOrThrow(false, Tardis.LOGGER::warn).toString());
	}
}
