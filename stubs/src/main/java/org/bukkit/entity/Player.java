// Stand-in for the Bukkit API, not served here.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
  public Player(String spec) {
    super(spec);
  }

  public String getDisplayName() {
    return getName();
  }
}
