// Bukkit API stand-in: chat colour codes.
package org.bukkit;

public class ChatColor {
    public static final String GRAY = "§7";

    /**
     * Keeps the code letter's case ("&A" gives "§A"); Bukkit lowercases it.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("(?i)" + altColorChar + "([0-9a-fk-or])", "§$1");
    }
}
