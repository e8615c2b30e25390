package me.evbenex.antipc.utils;

import me.evbenex.antipc.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.Listener;

public class Util implements Listener {
    public static String cc(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
    /**
     * Built once when Util is first loaded and never rebuilt, so a config reload does not change
     * this message; it needs Main.plugin and both keys present.
     */
    public static String noPerm = Main.plugin.getConfig().getString("prefix").replaceAll("&", "§") + Main.plugin.getConfig().getString("noperm-command-msg").replaceAll("&", "§");
}
