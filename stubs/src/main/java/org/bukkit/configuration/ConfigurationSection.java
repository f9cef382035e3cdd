// Bukkit API stand-in.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public interface ConfigurationSection {
    Map<String, Object> map();

    /**
     * Ignores deep, unlike Bukkit, where true also lists nested paths.
     */
    default Set<String> getKeys(boolean deep) {
        return map().keySet();
    }

    default ConfigurationSection getConfigurationSection(String path) {
        return map().get(path) instanceof Map section ? () -> section : null;
    }

    default List<String> getStringList(String path) {
        return map().get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    default String getString(String path) {
        return getString(path, null);
    }

    default String getString(String path, String defaultValue) {
        return Objects.toString(map().get(path), defaultValue);
    }

    default int getInt(String path, int defaultValue) {
        return map().get(path) instanceof Number number ? number.intValue() : defaultValue;
    }

    default boolean getBoolean(String path, boolean defaultValue) {
        return map().get(path) instanceof Boolean value ? value : defaultValue;
    }
}
