// Stand-in, not the real Bukkit API.
package org.bukkit.event.player;

import org.bukkit.event.PlayerEvent;

public class PlayerBucketFillEvent extends PlayerEvent {
}
