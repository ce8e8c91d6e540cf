// Stand-in for Minecraft's FriendlyByteBuf: a network buffer that strings are written to and read from.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {

    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readIndex;

    /** writeUtf: the length in bytes, then the UTF-8 bytes */
    public FriendlyByteBuf m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // Writes the length as a four-byte int and sets no limit, where Minecraft writes a VarInt
        // and rejects strings over 32767 characters.
        written.writeBytes(ByteBuffer.allocate(4).putInt(bytes.length).array());
        written.writeBytes(bytes);
        return this;
    }

    /** readUtf */
    public String m_130277_() {
        ByteBuffer buffer = ByteBuffer.wrap(written.toByteArray(), readIndex, written.size() - readIndex);
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        readIndex = buffer.position();
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
