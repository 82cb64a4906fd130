/*
 * Runs the stubbed server on a script of "Sender /command" lines, with each player given as
 * "name=perm,perm", and checks what the /sudo plugin prints to standard output.
 */
package me.rik.Sudoplayer;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
  String run(String input, String... players) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    // Output is captured because both the plugin's messages and the stub's "issued server command"
    // lines go to System.out.
    Bukkit.run(new File("target"), players, new ByteArrayInputStream(input.getBytes()));
    return out.toString("UTF-8");
  }

  @Test
  public void forcesTargetsUnlessExempt() throws Exception {
    // Al holds only sudo.sudo, so he can force Bob but not Eve, who holds sudo.exempt; Root's
    // sudo.exempt.overwrite lets /z run as Eve.
    String out = run("Al /sudo Bob give x 1\nAl /sudo Eve y\nRoot /sudo Eve z\n", "Al=sudo.sudo", "Bob", "Eve=sudo.exempt", "Root=sudo.sudo,sudo.exempt.overwrite");
    assertTrue(out.contains("/give x 1"));
    assertTrue(out.contains("[to Al] \u00a76Forcing \u00a7cBob \u00a76to run \u00a7cgive x 1"));
    assertTrue(out.contains("[to Al] \u00a76You can't sudo \u00a7cEve"));
    assertTrue(out.contains("/z"));
  }

  @Test
  public void refusesConsoleUnknownPlayerMissingCommandAndNoPermission() throws Exception {
    String out = run("CONSOLE /sudo Bob x\nAl /sudo Nobody x\nAl /sudo Bob\nCy /sudo Bob x\n", "Al=sudo.sudo", "Bob", "Cy");
    assertTrue(out.contains("\u00a7cOnly players can perform this command!"));
    assertTrue(out.contains("[to Al] \u00a76Can't find an online player named \u00a7cNobody"));
    assertTrue(out.contains("[to Al] \u00a76Wrong usage, \u00a7cSudo [player] [command] [arguments]"));
    // No "Bob issued" line proves that the usage error and the refusals dispatched nothing as Bob.
    assertFalse(out.contains("Bob issued"));
    assertTrue(out.contains("[to Cy] \u00a7cYou do not have permission to do that!"));
  }
}
