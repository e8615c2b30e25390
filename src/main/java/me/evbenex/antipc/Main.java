/*
 * Bukkit plugin entry point. It stores itself in a static field on load. On enable it adds a
 * default help text for /apc to the config, writes the config, and hooks one
 * Command_antiplugincommand instance up as the antiplugincommand executor and another as an event
 * listener. Other classes reach the config through the static plugin field, so it must be set
 * before they run.
 */
package me.evbenex.antipc;

import java.util.logging.Logger;

import me.evbenex.antipc.commands.Command_antiplugincommand;
import me.evbenex.antipc.utils.Util;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {

    public static Main plugin;
    public static Server server;

    @Override
    public void onLoad() {
        // Set in onLoad, which runs before onEnable, so loadConfiguration and the command class
        // can already read Main.plugin.
        plugin = this;
    }

    @Override
    public void onEnable() {
        loadConfiguration();
        saveDefaultConfig();
        saveConfig();
        loadCommandExecutors();
        PluginDescriptionFile des = this.getDescription();
        Logger logger = this.getLogger();
        PluginManager pluginmanager = plugin.getServer().getPluginManager();
        pluginmanager.registerEvents(new Command_antiplugincommand(), plugin);
        logger.info(des.getName()+" has been enabled. Version ("+des.getVersion()+")");
    }

    @Override
    public void onDisable() {
        PluginDescriptionFile des = this.getDescription();
        Logger logger = this.getLogger();
        logger.info(des.getName()+" has been disabled. Version ("+des.getVersion()+")");
    }

    public void loadConfiguration(){
        String path_apcCommand = "apcCommand";
        // cc turns & codes into §, and replaceAll turns them back, so the stored default keeps &
        // codes; the command translates them again when it sends the text.
        plugin.getConfig().addDefault(path_apcCommand, Util.cc("&8&m&l====================\n" + "&a/apc reload &8- &7Reload the config.yml!\n" + "&8&m&l====================").replaceAll("§", "&"));

        plugin.saveConfig();
        plugin.saveDefaultConfig();
        plugin.getConfig().options().copyDefaults(true);
    }

    public void loadCommandExecutors(){
        getCommand("antiplugincommand").setExecutor(new Command_antiplugincommand());
    }
}
