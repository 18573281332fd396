// Minecraft server stand-in, not the real one (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	private static final List<String> ACTIONS = Arrays.asList("place break drop pickup damage bed fill empty shoot click".split(" "));
	/**
	 * Ops live in memory only and are never saved, unlike a real server's ops list.
	 */
	private static final Set<String> ops = new HashSet<>();
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && !line.equals("stop")) {
			run(line);
		}
		run("stop");
	}

	public static void start(String... worlds) throws Exception {
		for(String name : worlds.length > 0 ? worlds : new String[] {"world", "world_nether", "world_the_end"}) {
			Bukkit.getWorlds().add(() -> name);
		}
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public static void run(String line) throws Exception {
		String[] words = line.split(" ");
		if(line.equals("stop")) {
			plugin.onDisable();
		}else if(words[0].equals("op")) {
			ops.add(words[1]);
		}else if(line.startsWith("/")) {
			command(System.out::println, words, 0);
		}else {
			// Any second word becomes the player's world, even one not in Bukkit.getWorlds, unlike
			// a real server, where a player is always in a loaded world.
			Player p = new Player(words[0], () -> words[1], ops.contains(words[0]));
			if(words[2].startsWith("/")) {
				command(p, words, 2);
			}else if(ACTIONS.contains(words[2])) {
				Event event = new Event[] {new BlockPlaceEvent(), new BlockBreakEvent(), new PlayerDropItemEvent(), new PlayerPickupItemEvent(), new EntityDamageEvent(), new PlayerBedEnterEvent(),
						new PlayerBucketFillEvent(), new PlayerBucketEmptyEvent(), new ProjectileLaunchEvent(), new InventoryClickEvent()}[ACTIONS.indexOf(words[2])];
				event.about(words[2].equals("shoot") ? (Projectile) () -> p : p);
				Bukkit.getPluginManager().callEvent(event);
				System.out.println(words[2] + (event.isCancelled() ? " cancelled" : " allowed"));
			}else {
				System.out.println("Unknown action: " + words[2]);
			}
		}
	}

	private static void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if(command == null) {
			System.out.println("Unknown command: /" + label);
		}else {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}
}
