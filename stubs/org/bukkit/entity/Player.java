// Stand-in, not the real Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {

	private final String name;
	private final Location location;
	private final boolean op;

	public Player(String name, World world, boolean op) {
		this.name = name;
		this.location = () -> world;
		this.op = op;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Ignores the name and answers with op status, unlike Bukkit's permission checks.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
