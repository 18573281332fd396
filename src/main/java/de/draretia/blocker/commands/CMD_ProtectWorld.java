/*
 * Handles the protectworld command: a player with protector.admin who gives no arguments marks the
 * world they stand in as protected. It does this by setting that world's name to true in the
 * shared world config and saving the file at once. Consoles, players without the permission and
 * calls with arguments each get a prefixed message instead.
 */
package de.draretia.blocker.commands;

import de.draretia.blocker.filehandler.WorldFileHandler;
import de.draretia.blocker.main.Main;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_ProtectWorld implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("protectworld")) {
			if(cs instanceof Player) {
				Player p = (Player) cs;
				if(p.hasPermission("protector.admin")) {
					if(args.length == 0) {
						WorldFileHandler.getCfg().set(p.getLocation().getWorld().getName(), true);
						try {
							// The IOException is only printed, so the success message below is
							// still sent even if the write failed.
							WorldFileHandler.getCfg().save(WorldFileHandler.getWorldfile());
						} catch (IOException e) {
							e.printStackTrace();
						}
						p.sendMessage(Main.PREFIX + "§aDie Welt §8" + p.getLocation().getWorld().getName() + " §aist nun gesichert!");
					}else {
						p.sendMessage(Main.getUsage("/protectworld"));
					}
				}else {
					p.sendMessage(Main.NOPERM);
				}
			}else {
				cs.sendMessage(Main.NOCONS);
			}
		}
		// Every path, including success, returns false.
		return false;
	}

}
