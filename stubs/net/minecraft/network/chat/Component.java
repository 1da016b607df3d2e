// Stand-in for Minecraft's Component (not the game): literal text, or a key read from the mod's
// en_us lang file.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public final class Component {
    private static Map<String, String> lang;

    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component literal(String text) { return new Component(text, false); }

    public static Component translatable(String key) { return new Component(key, true); }

    /** A key the lang file lacks shows as the key itself, as in the game. */
    public String getString() {
        return translatable ? lang().getOrDefault(text, text) : text;
    }

    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            try (InputStream in = Component.class.getResourceAsStream("/assets/ultimatebosses/lang/en_us.json")) {
                if (in != null) lang = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            } catch (Exception e) {
                throw new IllegalStateException("Unreadable lang file", e);
            }
        }
        return lang;
    }
}
