/*
 * Lets a permitted player force another online player to run a command, as the sudo command.
 * onEnable stores the instance in the static field and writes the default config, whose
 * "no-permission" text is later sent to players lacking "sudo.sudo". onCommand checks the sender,
 * the permission, the argument count and the target's presence in that order. It then joins every
 * argument after the target's name into one command line and dispatches it as the target.
 */
package me.rik.Sudoplayer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
  public static Main plugin;

  public void onEnable() {
    plugin = this;
    // Writes the bundled config.yml only if none exists yet, so the "no-permission" message read
    // later has a value.
    plugin.saveDefaultConfig();
    System.out.println(ChatColor.GOLD + "Thank you for using Sudo Player");
  }

  public void onDisable() {
    plugin.saveDefaultConfig();
  }

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (label.equalsIgnoreCase("sudo")) {
      if (!(sender instanceof Player)) {
        System.out.println(ChatColor.RED + "Only players can perform this command!");
        return true;
      }
      else {
        Player player = (Player) sender;
        if(player.hasPermission("sudo.sudo")){
          // Needs the target name plus at least one command word; ["Bob"] alone is rejected.
          if (args.length < 2) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Wrong usage, &cSudo [player] [command] [arguments]"));
            return true;
          }
          else {
            Player target = Bukkit.getPlayer(args[0]);
            if (target==null) {
              player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Can't find an online player named &c"+args[0]));
              return true;
            }
            else{
              // Exempt targets can be forced only by holders of "sudo.exempt.overwrite".
              if(target.hasPermission("sudo.exempt")){
                if(player.hasPermission("sudo.exempt.overwrite")){
                  StringBuilder argexe = new StringBuilder();
                  for(int loopint = 1; loopint < args.length; loopint++) {
                    System.out.println(loopint);
                    argexe.append(" "+args[loopint]);
                  }
                  // Removes the leading space the loop puts before each word, so
                  // ["Bob","give","x"] dispatches "give x".
                  argexe.delete(0, 1);
                  // The command runs as the target, so it is checked against the target's own
                  // permissions, not the sender's.
                  Bukkit.dispatchCommand(target, argexe.toString());
                  System.out.println(argexe);
                  player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Forcing &c"+target.getDisplayName()+" &6to run &c"+argexe.toString()));
                  return true;
                }
                else{
                  player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6You can't sudo &c" + target.getDisplayName()));
                  return true;
                }
              }

              else if(!target.hasPermission("sudo.exempt")){
                StringBuilder argexe = new StringBuilder();
                for(int loopint = 1; loopint < args.length; loopint++) {
                  System.out.println(loopint);
                  argexe.append(" "+args[loopint]);
                }
                argexe.delete(0, 1);
                Bukkit.dispatchCommand(target, argexe.toString());
                System.out.println(argexe);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Forcing &c"+target.getDisplayName()+" &6to run &c"+argexe.toString()));
                return true;
              }
            }
          }
        }
        else{
          player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("no-permission")));
          return true;
        }
      }
    }
    // Returning false for other labels lets Bukkit show the command's usage text.
    return false;
  }

}
