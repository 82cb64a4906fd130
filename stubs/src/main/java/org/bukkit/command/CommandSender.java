// Stand-in for the Bukkit API, not served here.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
  /** The name, then the permissions. */
  final List<String> words;

  public CommandSender(String spec) {
    words = List.of(spec.split("[=,]"));
  }

  public String getName() {
    return words.get(0);
  }

  public boolean hasPermission(String permission) {
    return words.indexOf(permission) > 0;
  }

  public void sendMessage(String message) {
    System.out.println("[to " + getName() + "] " + message);
  }
}
