// Stand-in, not the real Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.PluginManager;

public class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final List<World> worlds = new ArrayList<>();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The live list; real Bukkit returns a copy.
	 */
	public static List<World> getWorlds() {
		return worlds;
	}
}
