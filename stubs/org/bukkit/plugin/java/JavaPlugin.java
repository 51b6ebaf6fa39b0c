// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Server server = new Server();
    private final Path file = Path.of("plugins", getClass().getSimpleName(), "config.yml");
    private FileConfiguration config;

    public JavaPlugin() { reloadConfig(); }

    public void onEnable() { }
    public void onDisable() { }
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getGlobal(); }
    public FileConfiguration getConfig() { return config; }

    /**
     * Bukkit also loads defaults from the jar's config.yml; this stub does not.
     */
    public void reloadConfig() {
        config = new FileConfiguration();
        try {
            if(file.toFile().length() > 0) {
                config.values = new Yaml().load(Files.readString(file));
            }
        } catch(IOException e) { throw new RuntimeException(e); }
    }

    /**
     * Bukkit logs a failed save; this stub throws.
     */
    public void saveConfig() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new Yaml().dump(config.values));
        } catch(IOException e) { throw new RuntimeException(e); }
    }
}
