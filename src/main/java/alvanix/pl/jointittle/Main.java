/*
 * Shows a configurable two-line title to each player who joins. On enable it writes the default
 * config, hands the jointittle command to info, registers itself for join events and then sets the
 * placeholders flag if PlaceholderAPI is loaded. The join handler and info both read that flag and
 * the tittle-1, tittle-2 and tittle-time config keys.
 */
package alvanix.pl.jointittle;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Set true only in onEnable when PlaceholderAPI is present; read here and by info to decide
	 * whether to expand placeholders.
	 */
	boolean placeholders;

	public void onEnable() {
		saveDefaultConfig();
		getLogger().info("Loading JoinTittle");
		long loadTime = System.currentTimeMillis();
		registerCommands();
		registerListeners();
		long finLoadTime = System.currentTimeMillis() - loadTime;
		getLogger().info("Loaded " + getDescription().getFullName() + " in " + finLoadTime + " ms!");

		// Checked after the listener is registered, so placeholders stays false until this line
		// runs.
		if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
			getLogger().warning("Register PlaceHolderAPI to JoinTittle");
			placeholders = true;
		} else {
			getLogger().warning("Could not find PlaceholderAPI! This plugin is required if u want PLACEHOLDERS.");

		}
	}

	@Override
	public void onDisable() {

	}

	public void registerCommands() {

		this.getCommand("jointittle").setExecutor(new info(this));

	}

	public void registerListeners() {
		getLogger().info("Register Listener from JoinTittle by ExampleAuthor");
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("Registered! JoinTittle enable! :)");
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {

		Player player = event.getPlayer();

		String tittle1 = this.getConfig().getString("tittle-1");

		if (placeholders)
			tittle1 = PlaceholderAPI.setPlaceholders(event.getPlayer(), tittle1);

		String tittle2 = this.getConfig().getString("tittle-2");

		if (placeholders)
			tittle2 = PlaceholderAPI.setPlaceholders(event.getPlayer(), tittle2);

		// Ampersand codes are translated after placeholder expansion, so placeholder output using
		// & is colored too; fade-in and fade-out are 1 tick, and stay is tittle-time ticks.
		player.sendTitle(ChatColor.translateAlternateColorCodes('&', tittle1),
				ChatColor.translateAlternateColorCodes('&', tittle2), 1, this.getConfig().getInt("tittle-time"), 1);

	}
}
