// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    public Map<String, Object> values = new HashMap<>(), defaults = new HashMap<>();

    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public FileConfiguration options() { return this; }

    public void copyDefaults(boolean copy) {
        if(copy) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    /**
     * Missing keys skip defaults here, giving null or throwing, unlike Bukkit.
     */
    public List<String> getStringList(String path) { return (List<String>) values.get(path); }
    public boolean getBoolean(String path) { return (Boolean) values.get(path); }
}
