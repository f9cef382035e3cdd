// Bukkit API stand-in; main stands in for the server.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private String name;
    private Path configFile;

    public abstract void onEnable();

    public abstract void onDisable();

    public void init(String name, Path dataFolder) {
        this.name = name;
        configFile = dataFolder.resolve("config.yml");
    }

    public String getName() {
        return name;
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public void saveDefaultConfig() {
        try (InputStream defaultConfig = getClass().getResourceAsStream("/config.yml")) {
            if (!Files.exists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(defaultConfig, configFile);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        try {
            // Reads the file anew on each call, unlike Bukkit, which caches the config until
            // reloadConfig.
            return new FileConfiguration(Objects.requireNonNullElse(new Yaml().load(Files.readString(configFile)), Map.of()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(description.get("name"), Path.of("plugins", description.get("name")));
        plugin.onEnable();
        Bukkit.recipes.forEach(System.out::println);
        plugin.onDisable();
    }
}
