// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.language;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class I18n {
    private static final Map<String, String> LANGUAGE = load();

    public static String m_118938_(String key, Object... args) {
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }

    /**
     * Reads only en_us files from classpath assets; Minecraft loads the selected language through
     * its resource manager.
     */
    private static Map<String, String> load() {
        Map<String, String> language = new HashMap<>();
        try {
            for (URL url : Collections.list(I18n.class.getClassLoader().getResources("assets"))) {
                try (Stream<Path> folders = Files.list(Path.of(url.toURI()))) {
                    for (Path file : folders.map(f -> f.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                        JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
                                .forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return language;
    }
}
