// Stand-in for the Bukkit server: loads the plugin and runs console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server;
	public Map<String, Command> commands = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();
	JavaPlugin plugin;
	public Player player;

	public Bukkit(File pluginsFolder) throws Exception {
		server = this;
		JavaPlugin.Config description = new JavaPlugin.Config(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, List<String>>>) description.map.get("commands")).forEach((name, keys) -> {
			Command command = new Command();
			commands.put(name, command);
			keys.get("aliases").forEach(alias -> commands.put(alias, command));
		});
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.description = description;
		plugin.file = new File(pluginsFolder, description.getString("name") + "/config.yml");
		plugin.onEnable();
	}

	public static Bukkit getPluginManager() {
		return server;
	}

	public JavaPlugin getPlugin(String name) {
		return name.equals(plugin.getDescription().getString("name")) ? plugin : null;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void console(String line) throws Exception {
		String[] words = line.split(" ");
		if (words[0].equals("join")) {
			player = new Player(words[1]);
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, new PlayerJoinEvent(player));
		} else if (words[0].equals("op")) {
			player.op = true;
		} else if (line.startsWith("/")) {
			String label = words[0].substring(1);
			Command command = commands.get(label);
			command.executor.onCommand(player, command, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.console(in.nextLine());
	}
}
