// Bukkit API stand-in: a sender with these permissions (all if null).
package org.bukkit.command;

import java.util.List;

public class CommandSender {
    private final List<String> permissions;

    public CommandSender(List<String> permissions) {
        this.permissions = permissions;
    }

    public boolean hasPermission(String name) {
        return permissions == null || permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
