// Bukkit API stand-in: a flat YAML config; file values win over defaults.
package org.bukkit.configuration.file;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private boolean copyDefaults;

    public FileConfiguration(File file, InputStream defaultsStream) {
        defaults = new Yaml().load(defaultsStream);
        try {
            values = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : new LinkedHashMap<>();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public String getString(String path) {
        // A value that is not a string throws here, whereas Bukkit's getString returns its text.
        return (String) values.getOrDefault(path, defaults.get(path));
    }

    public boolean getBoolean(String path) {
        // A missing key throws here when null is unboxed, whereas Bukkit's getBoolean returns
        // false.
        return (boolean) values.getOrDefault(path, defaults.get(path));
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
        copyDefaults = value;
    }

    public void save(File file) {
        Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : values);
        saved.putAll(values);
        write(file, new ByteArrayInputStream(new Yaml().dumpAsMap(saved).getBytes(StandardCharsets.UTF_8)));
    }

    public static void write(File file, InputStream stream) {
        try {
            file.getParentFile().mkdirs();
            Files.copy(stream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
