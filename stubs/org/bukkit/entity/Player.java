// Bukkit API stand-in: a player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(List<String> permissions) {
        super(permissions);
    }
}
