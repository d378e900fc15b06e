// Stand-in for Forge 1.12.2, not Forge. It reads config/<modid>.cfg, one Name=value line per @Config.Name, lists comma-separated.
package net.minecraftforge.common.config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import standin.Launcher;

public class ConfigManager {
    public static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    public static Path file(String modid) { return Paths.get("config", modid + ".cfg"); }

    public static void sync(String modid, Config.Type type) {
        Path file = file(modid);
        // A missing file leaves the field defaults and writes nothing; Forge creates the file.
        if (!Files.exists(file)) return;
        try {
            Map<String, String> values = Launcher.readEntries(file);
            for (Field field : CONFIGS.get(modid).getFields()) {
                Config.Name name = field.getAnnotation(Config.Name.class);
                String value = name == null ? null : values.get(name.value());
                // Handles int, String[] and String only, fewer types than Forge.
                if (value != null) field.set(null, field.getType() == int.class ? Integer.valueOf(value) : field.getType() == String[].class ? value.split(",") : value);
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }
}
