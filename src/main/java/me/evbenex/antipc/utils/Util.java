/*
 * Static helpers: cc translates & colour codes to §, and noPerm builds the prefixed no-permission
 * message from the config keys prefix and noperm-command-msg.
 */
package me.evbenex.antipc.utils;

import me.evbenex.antipc.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.Listener;

public class Util implements Listener {
    public static String cc(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
    public static String noPerm() {
        return Main.plugin.getConfig().getString("prefix").replaceAll("&", "§") + Main.plugin.getConfig().getString("noperm-command-msg").replaceAll("&", "§");
    }
}
