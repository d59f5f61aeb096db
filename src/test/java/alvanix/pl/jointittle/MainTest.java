/*
 * Drives the plugin through the stub server: a player joins, then help and reload commands run
 * from the player and the console. A second server, started after a PlaceholderAPI folder is
 * created, reloads an edited config, and the test checks the title the player sees.
 */
package alvanix.pl.jointittle;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;

public class MainTest {
	public void testJoinHelpAndReload() throws Exception {
		File folder = Files.createTempDirectory("plugins").toFile();
		Bukkit server = new Bukkit(folder);
		server.console("join Alex");
		server.console("/jt");
		server.console("/jt reload");
		server.console("jt reload");
		var sent = server.player.sent;
		// No PlaceholderAPI folder exists yet, so the test expects the placeholder to stay
		// unfilled.
		assert sent.get(0).equals("§eWelcome §6%player_name% | §7Have fun! | 60 ticks") : sent;
		assert sent.size() == 5 && server.console.sent.size() == 1 : sent;
		new File(folder, "PlaceholderAPI").mkdir();
		server = new Bukkit(folder);
		server.console("join Alex");
		Files.writeString(new File(folder, "JoinTittle/config.yml").toPath(), "tittle-1: Hi\ntittle-2: '%player_name%'");
		server.console("op");
		server.console("/jointittle reload");
		sent = server.player.sent;
		assert sent.size() == 3 && sent.get(2).equals("Hi | Alex | 0 ticks") : sent;
	}
}
