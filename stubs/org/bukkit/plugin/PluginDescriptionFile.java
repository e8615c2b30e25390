// Bukkit API stand-in: plugin.yml.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    /**
     * A missing name, version or main gives null here instead of Bukkit's load error.
     */
    private final Map<String, Object> map = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

    public String getName() {
        return (String) map.get("name");
    }

    public String getVersion() {
        return (String) map.get("version");
    }

    public String getMain() {
        return (String) map.get("main");
    }

    public Map<String, Map<String, Object>> getCommands() {
        return (Map) map.get("commands");
    }
}
