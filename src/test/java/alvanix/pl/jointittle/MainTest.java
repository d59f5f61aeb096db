package alvanix.pl.jointittle;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;

public class MainTest {
	public void testJoinHelpAndReload() throws Exception {
		File folder = Files.createTempDirectory("plugins").toFile();
		Bukkit server = new Bukkit(folder);
		server.console("join Alex");
		server.console("/jt");
		server.console("/jt reload");
		List<String> sent = server.player.sent;
		assert sent.get(0).equals("§eWelcome §6Alex | §7Have fun! | 60 ticks") : sent;
		assert sent.size() == 5 : sent;
		Files.writeString(new File(folder, "JoinTittle/config.yml").toPath(), "tittle-1: '&aHi'\ntittle-2: '%player_name%'");
		server.console("op");
		server.console("/jointittle reload");
		assert sent.subList(5, 7).equals(List.of("§a Reloaded JoinTittle version 0.1 by §4§lExampleAuthor", "§aHi | Alex | 0 ticks")) : sent;
	}
}
