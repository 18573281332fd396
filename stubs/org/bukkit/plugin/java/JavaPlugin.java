// Stand-in, not the real Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return new File("plugins", (String) description.get("name"));
	}

	/**
	 * Exact-case match only, whereas Bukkit lowercases the name first.
	 */
	public PluginCommand getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, PluginCommand::new) : null;
	}
}
