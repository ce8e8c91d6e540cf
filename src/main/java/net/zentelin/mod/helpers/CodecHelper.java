/*
 * Builds string codecs for enums from their constant names.
 */
package net.zentelin.mod.helpers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Arrays;

public class CodecHelper {

    /** Encodes a constant as its lower-case name; an unknown name decodes to an error. */
    public static <E extends Enum<E>> Codec<E> createEnumCodec(Class<E> type) {
        // Decoding matches the exact lower-cased name: for a WELDING constant, "welding" decodes
        // and "Welding" gives an error result rather than an exception.
        return Codec.STRING.comapFlatMap(name -> Arrays.stream(type.getEnumConstants())
                .filter(e -> e.name().toLowerCase().equals(name)).findFirst().map(DataResult::success)
                .orElseGet(() -> DataResult.error(() -> "Unknown " + type.getSimpleName() + ": " + name)), e -> e.name().toLowerCase());
    }
}
