// Stand-in for the Bukkit API, not served here.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  public File dataFolder;

  public abstract void onEnable();

  public abstract void onDisable();

  public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

  public void saveDefaultConfig() {
    File file = new File(dataFolder, "config.yml");
    dataFolder.mkdirs();
    try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
      if (!file.exists()) Files.copy(in, file.toPath());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public FileConfiguration getConfig() {
    // Rereads each call and throws if absent, unlike Bukkit, which caches it with the jar's
    // defaults.
    try (Reader in = new FileReader(new File(dataFolder, "config.yml"))) {
      return new Yaml().loadAs(in, FileConfiguration.class);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
