// Stand-in, not the real Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

public class ProjectileLaunchEvent extends Event {

	public Projectile getEntity() {
		return (Projectile) getSubject();
	}
}
