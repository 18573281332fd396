// Stand-in, not the real Bukkit API.
package org.bukkit.entity;

public interface Projectile {

	Object getShooter();
}
