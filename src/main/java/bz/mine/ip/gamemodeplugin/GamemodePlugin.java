/*
 * Lets a player switch their own game mode with the commands gms, gmc, gma and gmsp, which map to
 * survival, creative, adventure and spectator. onCommand matches the command name, requires the
 * sender to be a player, then checks a per-mode permission node. On success it sends a green
 * message, sets the mode and plays a high note; otherwise it sends a red message and plays a low
 * note.
 */
package bz.mine.ip.gamemodeplugin;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class GamemodePlugin extends JavaPlugin {

    /**
     * No setup is needed because commands arrive through the inherited onCommand.
     */
    @Override
    public void onEnable() { }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // The instanceof test guards the cast, so console or other non-player senders pass through
        // every block silently.
        if (command.getName().equals("gms") && (sender instanceof Player)) {

            final Player p = (Player) sender;
            // The location is read before the mode changes, and the sound plays at that spot.
            final Location loc = p.getLocation();

            if (p.hasPermission("gamemodeplugin.gamemode.survival")) {

                p.sendMessage(ChatColor.GREEN + "[!] Now in Survival Mode.");
                p.setGameMode(GameMode.SURVIVAL);
                // Pitch 2.0 gives a high success chime, while the denied branch uses 0.1 so the
                // two outcomes sound different.
                p.playSound(loc, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 2.0F);
            } else {

                p.sendMessage(ChatColor.RED + "[!] Insufficient permission.");
                p.playSound(loc, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 0.1F);
            }
        }

        // These are separate ifs rather than else-ifs, but each name is distinct, so at most one
        // block runs per call.
        if (command.getName().equals("gmc") && (sender instanceof Player)) {

            final Player p = (Player) sender;
            final Location loc = p.getLocation();

            if (p.hasPermission("gamemodeplugin.gamemode.creative")) {

                p.sendMessage(ChatColor.GREEN + "[!] Now in Creative Mode.");
                p.setGameMode(GameMode.CREATIVE);
                p.playSound(loc, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 2.0F);
            } else {

                p.sendMessage(ChatColor.RED + "[!] Insufficient permission.");
                p.playSound(loc, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 0.1F);
            }
        }

        if (command.getName().equals("gma") && (sender instanceof Player)) {

            final Player p = (Player) sender;
            final Location loc = p.getLocation();

            if (p.hasPermission("gamemodeplugin.gamemode.adventure")) {

                p.sendMessage(ChatColor.GREEN + "[!] Now in Adventure Mode.");
                p.setGameMode(GameMode.ADVENTURE);
                p.playSound(loc, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 2.0F);
            } else {

                p.sendMessage(ChatColor.RED + "[!] Insufficient permission.");
                p.playSound(loc, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 0.1F);
            }
        }

        if (command.getName().equals("gmsp") && (sender instanceof Player)) {

            final Player p = (Player) sender;
            final Location loc = p.getLocation();

            if (p.hasPermission("gamemodeplugin.gamemode.spectator")) {

                p.sendMessage(ChatColor.GREEN + "[!] Now in Spectator Mode.");
                p.setGameMode(GameMode.SPECTATOR);
                p.playSound(loc, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 2.0F);
            } else {

                p.sendMessage(ChatColor.RED + "[!] Insufficient permission.");
                p.playSound(loc, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 0.1F);
            }
        }
        // Returning true every time means Bukkit never shows the command's usage text, even when
        // nothing ran.
        return true;
    }

    @Override
    public void onDisable() { }
}
