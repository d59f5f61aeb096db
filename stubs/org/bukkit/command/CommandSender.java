// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public String name;
	public boolean op;
	public List<String> sent = new ArrayList<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
		sent.add(message);
	}

	public boolean hasPermission(String permission) {
		// Checks only op, whereas Bukkit also uses permission nodes and their defaults.
		return op;
	}
}
