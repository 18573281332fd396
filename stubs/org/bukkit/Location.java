// Stand-in, not the real Bukkit API.
package org.bukkit;

public interface Location {

	World getWorld();
}
