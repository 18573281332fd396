// Stand-in, not the real Bukkit API.
package org.bukkit.event.block;

import org.bukkit.event.PlayerEvent;

/**
 * A PlayerEvent here; Bukkit's is a block event offering getPlayer.
 */
public class BlockBreakEvent extends PlayerEvent {
}
