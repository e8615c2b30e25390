/*
 * Hides the server's plugin, help and version commands from players who lack apc.plugins, and
 * handles /antiplugincommand with an optional reload subcommand. For players without apc.plugins,
 * the listener first cuts a typed command down to its first word. It then compares the text
 * against a fixed set of names and restores the original text at the end. On a match the typed
 * command is cancelled and either answered with the no-permission message or replaced by a direct
 * dispatch of the base command.
 */
package me.evbenex.antipc.commands;

import me.evbenex.antipc.Main;
import me.evbenex.antipc.utils.Util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Command_antiplugincommand implements CommandExecutor, Listener {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // With no arguments the sender gets either the prefixed denial text or the apcCommand help
        // text from the config.
        if (args.length == 0) {
            if (!sender.hasPermission("apc.antiplugincommand")) {
                sender.sendMessage(Main.plugin.getConfig().getString("prefix").replaceAll("&", "§") + Main.plugin.getConfig().getString("antiplugincommandNoPermMsg").replaceAll("&", "§"));
            } else {
                sender.sendMessage(Util.cc(Main.plugin.getConfig().getString("apcCommand")));
            }
        } else if (args.length == 1 && args[0] != null) {
            switch (args[0]) {
                case "reload":
                    if (!sender.hasPermission("apc.antiplugincommand.reload")) {
                        sender.sendMessage(Main.plugin.getConfig().getString("antiplugincommandNoPermMsg").replaceAll("&", "§"));
                    } else {
                        Main.plugin.reloadConfig();
                        sender.sendMessage(Main.plugin.getConfig().getString("prefix").replaceAll("&", "§") + ChatColor.GRAY + "Config reloaded!");
                    }
                    return true;
            }
            // Any other single argument returns false, as does any call with two or more
            // arguments, so Bukkit shows the command's usage.
            return false;
        }

        return false;

    }
		@EventHandler
		public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event){
        Player player = event.getPlayer();
        String message = event.getMessage();
        // For example, "/ver Essentials" from a player without apc.plugins is trimmed to "/ver"
        // and then denied below. Holders keep the full text, so their commands with arguments
        // never match and run unchanged.
        event.setMessage(player.hasPermission("apc.plugins") ? message : message.split(" ")[0]);
        // Only the first slash is removed and the whole message must match, ignoring case, so
        // "/pl" matches, and "/pl x" from a player without apc.plugins.
        if(event.getMessage().replaceFirst("/","").equalsIgnoreCase("plugins")){
            if(!player.hasPermission("apc.plugins")){
                player.sendMessage(Util.cc(Util.noPerm()));
                event.setCancelled(true);
            }else{
                // Cancelling stops the typed text, and the player runs pl through the dispatcher
                // instead; each plugin-list alias below maps onto pl the same way.
                Bukkit.dispatchCommand(player, "pl");
                event.setCancelled(true);
            }
        }
			if(event.getMessage().replaceFirst("/","").equalsIgnoreCase("pl")){
				if(!player.hasPermission("apc.plugins")){
						player.sendMessage(Util.cc(Util.noPerm()));
						event.setCancelled(true);
				}else{
						Bukkit.dispatchCommand(player, "pl");
						event.setCancelled(true);
				}
			}
			if(event.getMessage().replaceFirst("/","").equalsIgnoreCase("bukkit:pl")){
				if(!player.hasPermission("apc.plugins")){
						player.sendMessage(Util.cc(Util.noPerm()));
						event.setCancelled(true);
				}else{
						Bukkit.dispatchCommand(player, "pl");
						event.setCancelled(true);
					}
			}
        if(event.getMessage().replaceFirst("/","").equalsIgnoreCase("bukkit:plugins")){
							if(!player.hasPermission("apc.plugins")){
								player.sendMessage(Util.cc(Util.noPerm()));
								event.setCancelled(true);
							}else{
								Bukkit.dispatchCommand(player, "pl");
								event.setCancelled(true);
							}
						}
			Main.plugin.getConfig().getBoolean("allowOP");
			// "?" goes through the same permission check; holders are dispatched "?" itself.
			if(event.getMessage().replaceFirst("/","").equalsIgnoreCase("?")){
				if(!player.hasPermission("apc.plugins")){
					player.sendMessage(Util.cc(Util.noPerm()));
					event.setCancelled(true);
				}else{
					Bukkit.dispatchCommand(player, "?");
					event.setCancelled(true);
				}
			}
			if(event.getMessage().replaceFirst("/","").equalsIgnoreCase("ver")) {
				if (!player.hasPermission("apc.plugins")) {
					player.sendMessage(Util.cc(Util.noPerm()));
					event.setCancelled(true);
				} else {
					Bukkit.dispatchCommand(player, "ver");
					event.setCancelled(true);
				}
			}
			// "version" maps onto "ver" just as "plugins" maps onto "pl".
			if(event.getMessage().replaceFirst("/","").equalsIgnoreCase("version")) {
				if (!player.hasPermission("apc.plugins")) {
					player.sendMessage(Util.cc(Util.noPerm()));
					event.setCancelled(true);
				} else {
					Bukkit.dispatchCommand(player, "ver");
					event.setCancelled(true);
				}
			}
        // Restores the untrimmed text, so a command that matched none of the names still runs with
        // its arguments.
        event.setMessage(message);
}
}
