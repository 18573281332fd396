/*
 * Plugin entry point: on enable it stores itself for static access, wires both commands and the
 * listener, then seeds the world file with every loaded world set to false if the file does not
 * yet exist. It also supplies the shared message prefix and texts used by the commands.
 */
package de.draretia.blocker.main;

import de.draretia.blocker.commands.CMD_ProtectWorld;
import de.draretia.blocker.commands.CMD_UnprotectWorld;
import de.draretia.blocker.events.ActionListener;
import de.draretia.blocker.filehandler.WorldFileHandler;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main plugin;
	public static final String PREFIX = "§8[§cBlocker§8] §7";
	public static final String NOPERM = PREFIX + "§cDu bist nicht berechtigt dies zu tun!";
	public static final String NOCONS = PREFIX + "§cDie Console ist nicht erlaubt diesen Befehl auszuführen!";
	
	@Override
	public void onEnable() {
		// This must come before anything touches WorldFileHandler, whose static file path calls
		// getPlugin().
		plugin = this;
		System.out.println("Plugin geladen");
		System.out.println("© ExampleAuthor");
		init();
		// The getWorldfile call here is what first loads WorldFileHandler, after plugin is set.
		createWorlds(WorldFileHandler.getWorldfile());
	}
	
	private void init() {
		getCommand("protectworld").setExecutor(new CMD_ProtectWorld());
		getCommand("unprotectworld").setExecutor(new CMD_UnprotectWorld());
		Bukkit.getPluginManager().registerEvents(new ActionListener(), this);
	}
	
	@Override
	public void onDisable() {
		System.out.println("Ich werde drüber hinweg kommen :(");
	}
	
	/**
	 * Example: getUsage("/protectworld") gives PREFIX followed by "§cBitte benutze
	 * §b/protectworld§c!".
	 */
	public static String getUsage(String usage) {
		return PREFIX + "§cBitte benutze §b" + usage + "§c!";
	}
	
	public static Main getPlugin() {
		return plugin;
	}
	
	// On first start, write every loaded world as unprotected
	private void createWorlds(File f) {
		// An existing file is left as is, so worlds loaded later are not added and stay
		// unprotected until a command sets them.
		if(!f.exists()) {
			for(World w : Bukkit.getWorlds()) {
				WorldFileHandler.getCfg().set(w.getName(), false);
			}
			try {
				WorldFileHandler.getCfg().save(f);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
}
