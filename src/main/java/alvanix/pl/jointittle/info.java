/*
 * Runs the jointittle command for the plugin instance passed in. With no arguments it prints help
 * and returns true. With reload and the jointittle.reload permission it rereads the config and,
 * for a player sender, sends the same title the join handler builds. Any other input returns
 * false.
 */
package alvanix.pl.jointittle;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class info implements CommandExecutor {

	Main plugin;

	public info(Main main) {
		this.plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

		if (args.length == 0) {
			sender.sendMessage("§eJoinTittle version 0.1 by" + " ➤ §4§lExampleAuthor");
			sender.sendMessage("§eCommands:");
			sender.sendMessage("§7/jt §a- check version and commands help");
			sender.sendMessage("§7/jt reload §a- reload file config and send test message to view");
			return true;
		}

		if (args[0].equalsIgnoreCase("reload") && sender.hasPermission("jointittle.reload")) {

			sender.sendMessage("§a Reloaded JoinTittle version 0.1 by §4§lExampleAuthor");
			// Writes config.yml only when it is missing, so reloadConfig then reads an existing
			// file.
			plugin.saveDefaultConfig();
			plugin.reloadConfig();

			// Console senders get only the reload message, since sendTitle needs a Player.
			if (sender instanceof Player player) {
				String tittle1 = plugin.getConfig().getString("tittle-1");
				if (plugin.placeholders)
					tittle1 = PlaceholderAPI.setPlaceholders(player, tittle1);

				String tittle2 = plugin.getConfig().getString("tittle-2");
				if (plugin.placeholders)
					tittle2 = PlaceholderAPI.setPlaceholders(player, tittle2);

				player.sendTitle(ChatColor.translateAlternateColorCodes('&', tittle1),
						ChatColor.translateAlternateColorCodes('&', tittle2), 1, plugin.getConfig().getInt("tittle-time"),
						1);
			}
			return true;
		}
		// Also reached when reload is given without the permission, with no message sent here.
		return false;
	}

}
