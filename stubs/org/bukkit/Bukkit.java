// Stand-in for the Bukkit server: loads the plugin and runs console lines.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server;
	public Map<String, Command> commands = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();
	File folder;
	public Player player;
	public CommandSender console = new CommandSender("Console");

	public Bukkit(File folder) throws Exception {
		server = this;
		this.folder = folder;
		console.op = true;
		var description = new JavaPlugin.Config(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, keys) -> {
			var command = new Command();
			commands.put(name, command);
			keys.get("aliases").forEach(alias -> commands.put(alias, command));
		});
		var plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.description = description;
		plugin.file = new File(folder, description.getString("name") + "/config.yml");
		plugin.onEnable();
	}

	public static Bukkit getPluginManager() {
		// Returns the stub server itself, which also acts as the plugin manager.
		return server;
	}

	public JavaPlugin getPlugin(String name) {
		// Gives a new empty JavaPlugin whenever a folder of that name exists, unlike Bukkit, which
		// returns the loaded plugin.
		return new File(folder, name).exists() ? new JavaPlugin() : null;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void console(String line) throws Exception {
		String[] words = line.replaceFirst("^/", "").split(" ");
		if (words[0].equals("join")) {
			player = new Player(words[1]);
			for (var listener : listeners)
				for (var method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, new PlayerJoinEvent(player));
		} else if (words[0].equals("op")) {
			player.op = true;
		} else if (commands.containsKey(words[0])) {
			Command command = commands.get(words[0]);
			command.executor.onCommand(line.startsWith("/") ? player : console, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		var server = new Bukkit(new File("plugins"));
		var in = new Scanner(System.in);
		while (in.hasNextLine())
			server.console(in.nextLine());
	}
}
