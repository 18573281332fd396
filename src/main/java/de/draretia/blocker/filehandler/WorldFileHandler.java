/*
 * Holds the one YAML config mapping world names to protection flags, and the file it is read from
 * and saved to.
 */
package de.draretia.blocker.filehandler;

import de.draretia.blocker.main.Main;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class WorldFileHandler {

	/**
	 * This static field reads Main.getPlugin(), so the class must first be touched only after
	 * onEnable has set the plugin.
	 */
	static File worldfile = new File(Main.getPlugin().getDataFolder(), "ProtectetWorlds");
	static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(worldfile);
	
	public static YamlConfiguration getCfg() {
		return cfg;
	}
	public static File getWorldfile() {
		return worldfile;
	}
}
