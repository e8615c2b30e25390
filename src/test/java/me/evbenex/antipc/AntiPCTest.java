/*
 * Runs the plug-in end to end through the stub server's main, feeding command lines on stdin and
 * checking all text printed to stdout, including the colour-coded prefix the plug-in adds.
 */
package me.evbenex.antipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class AntiPCTest {
    static final Path CONFIG = Paths.get("plugins/AntiPC/config.yml");
    static final String PREFIX = "§8[§cAntiPC§8] ";

    @Before
    public void deleteConfig() throws Exception {
        // Each test starts without a config file, so the plug-in rebuilds it from its bundled
        // defaults and the edit made in reloadReadsTheEditedConfig does not carry into other
        // tests.
        Files.deleteIfExists(CONFIG);
    }

    /**
     * Each line of the input is one typed line; the varargs become the player's permissions, and
     * passing none gives a player with an empty list who holds no permission; stdout is restored
     * in finally, while stdin is simply replaced by the next call.
     */
    static String run(String lines, String... permissions) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Server.main(permissions);
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void apcShowsHelpOrNoPermission() throws Exception {
        assertTrue(run("/apc\n", "apc.antiplugincommand").contains("§7Reload the config.yml!"));
        assertEquals(PREFIX + "§cYou may not use this command.\n/apc [reload]\n", run("/apc\n"));
    }

    @Test
    public void pluginListNeedsPermission() throws Exception {
        String blocked = PREFIX + "§cYou may not see the plugins.\n";
        // Seven blocked lines must give exactly seven refusals, covering arguments, upper case,
        // the bukkit: prefix and the help and version aliases.
        assertEquals(String.join("", Collections.nCopies(7, blocked)), run("/pl x\n/PLUGINS\n/bukkit:pl\n/bukkit:plugins\n/?\n/ver\n/version\n"));
        // The expected output shows /plugins reaching the server as /pl, while /? and /ver x pass
        // through unchanged.
        assertEquals("[server runs /pl]\n[server runs /?]\n[server runs /ver x]\n", run("/plugins\n/?\n/ver x\n", "apc.plugins"));
    }

    @Test
    public void reloadReadsTheEditedConfig() throws Exception {
        // An empty run only loads, enables and disables the plug-in, which must leave config.yml
        // on disk for the read below.
        run("");
        String yaml = new String(Files.readAllBytes(CONFIG), "UTF-8");
        assertTrue(yaml.contains("apcCommand"));
        Files.write(CONFIG, yaml.replace("see the plugins", "look").getBytes("UTF-8"));
        // The unslashed apc reload comes from the console sender, who holds every permission, so
        // the edited message is used; the player's own /apc reload is refused.
        assertEquals(PREFIX + "§7Config reloaded!\n" + PREFIX + "§cYou may not look.\n§cYou may not use this command.\n/apc [reload]\n",
                run("apc reload\n/pl\n/apc reload\n/apc x\n"));
    }
}
