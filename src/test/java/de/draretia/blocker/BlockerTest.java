package de.draretia.blocker;

import static org.junit.Assert.*;

import de.draretia.blocker.main.Main;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.junit.BeforeClass;
import org.junit.Test;

// A later start leaves the file as it finds it, with world protected and nether open
public class BlockerTest {

	@BeforeClass
	public static void start() throws Exception {
		Console.WORLDFILE.getParentFile().mkdirs();
		Files.write(Console.WORLDFILE.toPath(), "world: true\nnether: false\n".getBytes());
		StandInServer.start();
		assertEquals("world: true\nnether: false\n", Console.worlds());
		Console.run("op alice");
	}

	@Test
	public void protectWorldSavesTrue() throws Exception {
		// The command acts on the sender's current world, here end, which the file did not list
		// before.
		assertEquals("[alice] §8[§cBlocker§8] §7§aDie Welt §8end §aist nun gesichert!\n", Console.run("alice end /protectworld"));
		assertTrue(Console.worlds().contains("end: true"));
	}

	@Test
	public void unprotectWorldSavesFalse() throws Exception {
		Console.run("alice farm /protectworld");
		assertEquals("[alice] §8[§cBlocker§8] §7§cDie Welt §8farm §cist nun nicht mehr gesichert!\n", Console.run("alice farm /unprotectworld"));
		assertEquals("place allowed\n", Console.run("bob farm place"));
		assertTrue(Console.worlds().contains("farm: false"));
	}

	@Test
	public void commandsAnswerConsoleMissingPermissionAndArguments() throws Exception {
		for(String command : new String[] {"/protectworld", "/unprotectworld"}) {
			// From the console the sender is System.out::println, so NOCONS comes out with no name
			// prefix.
			assertEquals(Main.NOCONS + "\n", Console.run(command));
			assertEquals("[bob] " + Main.NOPERM + "\n", Console.run("bob lobby " + command));
			assertEquals("[alice] " + Main.getUsage(command) + "\n", Console.run("alice lobby " + command + " now"));
		}
		assertFalse(Console.worlds().contains("lobby"));
	}

	@Test
	public void protectedWorldStopsAllTenActionsOfPlayersWithoutAdminOnly() throws Exception {
		for(String action : "place break drop pickup damage bed fill empty shoot click".split(" ")) {
			assertEquals(action + " cancelled\n", Console.run("bob world " + action));
			String allowed = action + " allowed\n";
			// All three pass: alice is an op, nether is saved false, and nowhere is not in the
			// file at all.
			assertEquals(allowed + allowed + allowed, Console.run("alice world " + action, "bob nether " + action, "bob nowhere " + action));
		}
		// A non-player entity whose location's world is named world, the protected one.
		Entity cow = () -> () -> () -> "world";
		Event damage = new EntityDamageEvent().about(cow);
		Event launch = new ProjectileLaunchEvent().about((Projectile) () -> null);
		Bukkit.getPluginManager().callEvent(damage);
		Bukkit.getPluginManager().callEvent(launch);
		// Events with no player behind them, a damaged non-player and a shot with a null shooter,
		// stay uncancelled even in world.
		assertFalse(damage.isCancelled() || launch.isCancelled());
	}
}
