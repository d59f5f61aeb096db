// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) {
		// Only lowercase codes convert here, while Bukkit also accepts uppercase ones.
		return text.replaceAll("\\Q" + code + "\\E(?=[0-9a-fk-or])", "§");
	}
}
