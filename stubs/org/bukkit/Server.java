// Bukkit server stand-in: loads the plug-in and runs lines typed on stdin.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            // An unknown command is only echoed here as a marker line, whereas a real Bukkit
            // server would look it up among its built-in commands and run it.
            sender.sendMessage("[server runs /" + commandLine + "]");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        PluginDescriptionFile description = new PluginDescriptionFile();
        description.getCommands().forEach((name, yaml) -> {
            Command command = new Command((String) yaml.get("usage"));
            server.commands.put(name, command);
            for (String alias : (List<String>) yaml.get("aliases")) {
                server.commands.put(alias, command);
            }
        });
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
        plugin.onLoad();
        plugin.onEnable();
        Player player = new Player(Arrays.asList(args));
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String line = in.nextLine();
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
            if (!line.startsWith("/")) {
                server.dispatchCommand(new CommandSender(null), line);
            } else if (!server.pluginManager.callEvent(event).isCancelled()) {
                server.dispatchCommand(player, event.getMessage().substring(1));
            }
        }
        plugin.onDisable();
    }
}
