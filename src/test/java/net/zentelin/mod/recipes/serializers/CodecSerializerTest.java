/*
 * Checks CodecSerializer with a three-field record codec. m_6729_ must turn a JSON object into the
 * expected record, and m_6178_ and m_8005_ must carry that record through a FriendlyByteBuf
 * unchanged. A JSON object that lacks a field must make m_6729_ throw a RuntimeException and print
 * a warning to System.err, and both must name the field.
 */
package net.zentelin.mod.recipes.serializers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;

class CodecSerializerTest {

    /** A recipe as a caller of this serializer would define it. */
    record WeldRecipe(String result, int count, List<String> ingredients) implements Recipe<Container> {
        /**
         * The keys given to fieldOf are the JSON keys read in the tests below, and the group order
         * must match WeldRecipe's constructor, because apply hands the decoded values to it by
         * position.
         */
        static final Codec<WeldRecipe> CODEC = RecordCodecBuilder.create(i -> i.group(
                Codec.STRING.fieldOf("result").forGetter(WeldRecipe::result),
                Codec.INT.fieldOf("count").forGetter(WeldRecipe::count),
                Codec.STRING.listOf().fieldOf("ingredients").forGetter(WeldRecipe::ingredients)
        ).apply(i, WeldRecipe::new));
    }

    private final CodecSerializer<WeldRecipe> serializer = new CodecSerializer<>(WeldRecipe.CODEC);
    private final ResourceLocation id = new ResourceLocation("tardis:weld_test");

    @Test
    void readsFromJsonAndRoundTripsOverTheNetwork() {
        // One ingredient holds a character outside ASCII, so the equality check after the buffer
        // round trip covers such text too.
        JsonObject json = JsonParser.parseString("{\"result\":\"tardis:sonic\",\"count\":2,\"ingredients\":[\"a\",\"ü\"]}").getAsJsonObject();
        WeldRecipe recipe = serializer.m_6729_(id, json);
        assertEquals(new WeldRecipe("tardis:sonic", 2, List.of("a", "ü")), recipe);

        FriendlyByteBuf buf = new FriendlyByteBuf();
        serializer.m_6178_(buf, recipe);
        assertEquals(recipe, serializer.m_8005_(id, buf));
    }

    @Test
    void badJsonLogsAWarningAndThrows() {
        // The object has no count key, so decoding fails and the error names that key.
        JsonObject json = JsonParser.parseString("{\"result\":\"tardis:sonic\",\"ingredients\":[]}").getAsJsonObject();
        // System.err is swapped for a stream with autoflush on, so the warning is already in the
        // buffer when it is read. The finally block puts the old stream back even when an
        // assertion fails.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            RuntimeException error = assertThrows(RuntimeException.class, () -> serializer.m_6729_(id, json));
            assertTrue(error.getMessage().contains("count"));
        } finally {
            System.setErr(err);
        }
        // The captured text is passed as the failure message, so a failing run shows what was
        // logged.
        assertTrue(log.toString().contains("WARN") && log.toString().contains("count"), log.toString());
    }
}
