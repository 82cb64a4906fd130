// Stand-in for the Bukkit API, not served here.
package org.bukkit;

public class ChatColor {
  public static final String GOLD = "\u00a76", RED = "\u00a7c";

  public static String translateAlternateColorCodes(char altColorChar, String text) {
    return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
  }
}
