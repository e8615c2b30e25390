// Bukkit API stand-in: static access to the running server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * Returns nothing here; Bukkit's version returns whether a command ran.
     */
    public static void dispatchCommand(CommandSender sender, String commandLine) {
        server.dispatchCommand(sender, commandLine);
    }
}
