// Stand-in for the Bukkit API and server, not served here.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
  static final Map<String, Player> players = new HashMap<>();
  static final Map<String, Object> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  static JavaPlugin plugin;

  public static void main(String[] args) throws Exception {
    run(new File("plugins"), args, System.in);
  }

  public static void run(File pluginsFolder, String[] args, InputStream input) throws Exception {
    for (String arg : args) {
      Player player = new Player(arg);
      players.put(player.getName(), player);
    }
    Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    plugin = (JavaPlugin) Class.forName("" + description.get("main")).getConstructor().newInstance();
    plugin.dataFolder = new File(pluginsFolder, "" + description.get("name"));
    commands.putAll((Map) description.get("commands"));
    plugin.onEnable();
    Scanner lines = new Scanner(input);
    while (lines.hasNextLine()) {
      String[] line = lines.nextLine().split(" /", 2);
      dispatchCommand(line[0].equals("CONSOLE") ? new CommandSender("CONSOLE") : getPlayer(line[0]), line[1]);
    }
    plugin.onDisable();
  }

  /**
   * Only an exact, case-sensitive name matches in this stub, unlike Bukkit, which also falls back
   * to a case-insensitive prefix match.
   */
  public static Player getPlayer(String name) {
    return players.get(name);
  }

  public static boolean dispatchCommand(CommandSender sender, String commandLine) {
    System.out.println(sender.getName() + " issued server command: /" + commandLine);
    String[] words = commandLine.split(" ");
    return commands.containsKey(words[0]) && plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
  }
}
