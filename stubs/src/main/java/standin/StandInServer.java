// Stand-in for a Bukkit server: loads the plugin and runs one typed command.
package standin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    public static void main(String[] args) throws Exception {
        dispatch(args[0], args[1], Arrays.asList(args).subList(2, args.length)).forEach(System.out::println);
    }

    public static List<String> dispatch(String who, String line, List<String> nodes) throws Exception {
        final Map<String, Object> yml;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            yml = new Yaml().load(in);
        }
        final JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();

        final List<String> report = new ArrayList<>();
        final CommandSender sender = who.equals("console")
                ? m -> report.add("console sees: " + m) : new Player() {
            public void sendMessage(String m) { report.add(who + " sees: " + m); }
            public Location getLocation() { return new Location(0, 64, 0); }
            public boolean hasPermission(String node) { return nodes.contains(node); }
            public void setGameMode(GameMode mode) { report.add(who + " is put in " + mode); }
            public void playSound(Location l, Sound s, float volume, float pitch) {
                report.add(who + " hears " + s + " at " + l + ", volume " + volume + ", pitch " + pitch);
            }
        };

        final String[] words = line.replaceFirst("^/", "").split(" +");
        final String label = words[0];
        // Matches only plugin.yml command keys exactly as typed, whereas Bukkit also lowercases
        // the label and resolves aliases.
        if (!((Map<?, ?>) yml.get("commands")).containsKey(label)) {
            sender.sendMessage("Unknown command.");
        } else if (!plugin.onCommand(sender, new Command(label), label,
                Arrays.copyOfRange(words, 1, words.length))) {
            // Always sends /label, whereas Bukkit sends the plugin.yml usage text when one is set;
            // Bukkit also checks the command's permission entry before calling onCommand.
            sender.sendMessage("/" + label);
        }
        plugin.onDisable();
        return report;
    }
}
