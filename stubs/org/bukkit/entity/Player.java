// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name) {
		super(name);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		// Records the title as a chat line and ignores the fade times.
		sendMessage(title + " | " + subtitle + " | " + stay + " ticks");
	}
}
