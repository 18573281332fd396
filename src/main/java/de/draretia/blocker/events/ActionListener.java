/*
 * Cancels player actions in protected worlds: placing and breaking blocks, dropping and picking up
 * items, taking damage, entering beds, filling and emptying buckets, launching projectiles and
 * clicking in inventories. Each handler reads the world the player is in, looks up its name in the
 * shared config filled by the two commands, and cancels the event only when the value is true and
 * the player lacks protector.admin. The lookup happens on each event, so command changes take
 * effect without a restart.
 */
package de.draretia.blocker.events;

import de.draretia.blocker.filehandler.WorldFileHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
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

public class ActionListener implements Listener {

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		// A world missing from the file counts as unprotected, since getBoolean is reached only
		// once the key exists.
		if(WorldFileHandler.getCfg().contains(p.getLocation().getWorld().getName())) {
			// Example: with "world: true" saved, a player standing in "world" gets true here and
			// the place is cancelled.
			if(WorldFileHandler.getCfg().getBoolean(p.getLocation().getWorld().getName())) {
				// Holders of protector.admin pass through untouched, the same bypass that guards
				// the commands.
				if(!p.hasPermission("protector.admin")) {
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onDestroy(BlockBreakEvent e) {
		// The world is taken from the player's location, not the broken block's, so the check
		// follows where the player stands.
		Player p = e.getPlayer();
		if(WorldFileHandler.getCfg().contains(p.getLocation().getWorld().getName())) {
			if(WorldFileHandler.getCfg().getBoolean(p.getLocation().getWorld().getName())) {
				if(!p.hasPermission("protector.admin")) {
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if(WorldFileHandler.getCfg().contains(p.getLocation().getWorld().getName())) {
			if(WorldFileHandler.getCfg().getBoolean(p.getLocation().getWorld().getName())) {
				if(!p.hasPermission("protector.admin")) {
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onPickUp(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		if(WorldFileHandler.getCfg().contains(p.getLocation().getWorld().getName())) {
			if(WorldFileHandler.getCfg().getBoolean(p.getLocation().getWorld().getName())) {
				if(!p.hasPermission("protector.admin")) {
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// Only damage to players is blocked; mobs and other entities in a protected world still
		// take damage.
		if(e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if(WorldFileHandler.getCfg().contains(p.getLocation().getWorld().getName())) {
				if(WorldFileHandler.getCfg().getBoolean(p.getLocation().getWorld().getName())) {
					if(!p.hasPermission("protector.admin")) {
						// Cancelling covers every damage cause, so protected players take no fall,
						// fire or combat damage.
						e.setCancelled(true);
					}
				}
			}	
		}
	}
	
	
	@EventHandler
	public void onBedEnter(PlayerBedEnterEvent e) {
		Player p = e.getPlayer();
		if(WorldFileHandler.getCfg().contains(p.getLocation().getWorld().getName())) {
			if(WorldFileHandler.getCfg().getBoolean(p.getLocation().getWorld().getName())) {
				if(!p.hasPermission("protector.admin")) {
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onBucketFill(PlayerBucketFillEvent e) {
		Player p = e.getPlayer();
		if(WorldFileHandler.getCfg().contains(p.getLocation().getWorld().getName())) {
			if(WorldFileHandler.getCfg().getBoolean(p.getLocation().getWorld().getName())) {
				if(!p.hasPermission("protector.admin")) {
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onBucketEmpty(PlayerBucketEmptyEvent e) {
		Player p = e.getPlayer();
		if(WorldFileHandler.getCfg().contains(p.getLocation().getWorld().getName())) {
			if(WorldFileHandler.getCfg().getBoolean(p.getLocation().getWorld().getName())) {
				if(!p.hasPermission("protector.admin")) {
					e.setCancelled(true);
				}
			}
		}
	}
	
	@EventHandler
	public void onLaunch(ProjectileLaunchEvent e) {
		// The launched entity is the projectile itself; the player is its shooter
		if(e.getEntity().getShooter() instanceof Player) {
			// The shooter's world decides, so an admin's projectiles and those of non-players are
			// never stopped.
			Player p = (Player) e.getEntity().getShooter();
			if(WorldFileHandler.getCfg().contains(p.getLocation().getWorld().getName())) {
				if(WorldFileHandler.getCfg().getBoolean(p.getLocation().getWorld().getName())) {
					if(!p.hasPermission("protector.admin")) {
						e.setCancelled(true);
					}
				}
			}	
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The clicking entity is cast to Player before any world check.
		Player p = (Player) e.getWhoClicked();
		if(WorldFileHandler.getCfg().contains(p.getLocation().getWorld().getName())) {
			if(WorldFileHandler.getCfg().getBoolean(p.getLocation().getWorld().getName())) {
				if(!p.hasPermission("protector.admin")) {
					// Cancelling the click blocks moving items in any open inventory, the player's
					// own included.
					e.setCancelled(true);
				}
			}
		}
	}
	
}
