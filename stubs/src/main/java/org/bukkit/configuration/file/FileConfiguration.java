// Stand-in for the Bukkit API, not served here.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
  public String getString(String key) {
    return (String) get(key);
  }
}
