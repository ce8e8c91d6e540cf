// Stand-in for Minecraft's chat Component: a translatable text, read in the language that the host loaded.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {

    /** The loaded language: translation key to text. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    /** translatable, with arguments */
    public static Component m_237110_(String key, Object... args) {
        return new Component(key, args);
    }

    /** translatable */
    public static Component m_237115_(String key) {
        return new Component(key, new Object[0]);
    }

    /** The text as a player reads it; an untranslated key reads as itself. */
    public String getString() {
        // Uses String.format, which throws when the pattern asks for more arguments than were
        // given, where Minecraft shows the untranslated text instead of throwing.
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
