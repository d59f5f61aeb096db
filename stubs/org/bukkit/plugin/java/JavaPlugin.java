// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Config description;
	public File file;
	Config config;

	public static class Config extends HashMap<String, Object> {
		public Config(InputStream in) {
			putAll(new Yaml().load(in));
		}

		public String getString(String key) {
			return (String) get(key);
		}

		public int getInt(String key) {
			return (int) getOrDefault(key, 0);
		}

		public String getFullName() {
			return getString("name") + " v" + getString("version");
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Bukkit getServer() {
		return Bukkit.getPluginManager();
	}

	public Config getDescription() {
		return description;
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getString("name"));
	}

	public Command getCommand(String name) {
		return getServer().commands.get(name);
	}

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try {
			if (!file.exists())
				Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Config getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try (InputStream in = new FileInputStream(file)) {
			// Missing keys read as null or 0 here, unlike Bukkit, which falls back to defaults
			// from the jar's config.yml.
			config = new Config(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
