/*
 * Handles the unprotectworld command, the mirror of protectworld: an admin player with no
 * arguments sets their current world's entry to false and saves the file. The entry is kept rather
 * than removed, so the world stays listed but unblocked.
 */
package de.draretia.blocker.commands;

import de.draretia.blocker.filehandler.WorldFileHandler;
import de.draretia.blocker.main.Main;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_UnprotectWorld implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("unprotectworld")) {
			if(cs instanceof Player) {
				Player p = (Player) cs;
				if(p.hasPermission("protector.admin")) {
					if(args.length == 0) {
						// Writing false instead of removing the key still lets the listener's
						// contains check pass, but getBoolean then fails and nothing is cancelled.
						WorldFileHandler.getCfg().set(p.getLocation().getWorld().getName(), false);
						try {
							WorldFileHandler.getCfg().save(WorldFileHandler.getWorldfile());
						} catch (IOException e) {
							e.printStackTrace();
						}
						p.sendMessage(Main.PREFIX + "§cDie Welt §8" + p.getLocation().getWorld().getName() + " §cist nun nicht mehr gesichert!");
					}else {
						p.sendMessage(Main.getUsage("/unprotectworld"));
					}
				}else {
					p.sendMessage(Main.NOPERM);
				}
			}else {
				cs.sendMessage(Main.NOCONS);
			}
		}
		// Returns false here too, as in the protect command.
		return false;
	}

}
