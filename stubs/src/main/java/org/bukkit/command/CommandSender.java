// Stand-in for the Bukkit API: only what GamemodePlugin uses.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
