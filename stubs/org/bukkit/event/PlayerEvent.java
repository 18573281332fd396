// Stand-in, not the real Bukkit API.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class PlayerEvent extends Event {

	public Player getPlayer() {
		return (Player) getSubject();
	}
}
