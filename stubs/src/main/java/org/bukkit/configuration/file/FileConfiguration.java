// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;

public record FileConfiguration(Map<String, Object> map) implements ConfigurationSection {
}
