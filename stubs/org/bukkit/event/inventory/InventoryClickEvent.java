// Stand-in, not the real Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {

	public Entity getWhoClicked() {
		return (Entity) getSubject();
	}
}
