/*
 * Forwards menu requests to the enabled plugin registered as DuneMenus by looking up and invoking
 * its public methods through reflection, so this code needs no compile-time dependency on that
 * plugin. Each call resolves the renderer afresh, and any lookup or invocation failure becomes a
 * null result. The show paths treat anything other than Boolean.TRUE as failure and send the
 * player a message.
 */
package com.example.dunegui;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class NativeMenus {
  public record Choice(String label, String description, Runnable action, String imageUrl) {
    /**
     * Shorter form for choices without an image; imageUrl is then null.
     */
    public Choice(String label, String description, Runnable action) { this(label, description, action, null); }
  }

  private NativeMenus() {}

  /**
   * Returns null when the plugin is absent or disabled, which call treats the same as a failed
   * invocation.
   */
  private static Plugin renderer() {
    Plugin p = Bukkit.getPluginManager().getPlugin("DuneMenus");
    return p != null && p.isEnabled() ? p : null;
  }

  // Invokes the named method on the renderer plugin by reflection; null if it is missing or the call fails.
  private static Object call(String name, Class<?>[] types, Object... args) {
    Plugin p = renderer();
    if (p == null) return null;
    // getMethod matches the declared parameter classes exactly, so types must name JavaPlugin, Map
    // and the rest as the renderer declares them, not the runtime classes of the arguments.
    try { return p.getClass().getMethod(name, types).invoke(p, args); }
    catch (ReflectiveOperationException error) { return null; }
  }

  /**
   * Defaults the permission check to a supplier that always returns true.
   */
  public static void inventory(JavaPlugin plugin, Player player, String title, Inventory model,
                               Map<Integer, Runnable> actions) { inventory(plugin, player, title, model, actions, () -> true); }

  public static void inventory(JavaPlugin plugin, Player player, String title, Inventory model,
                               Map<Integer, Runnable> actions, BooleanSupplier allowed) {
    Object result = call("show", new Class<?>[]{JavaPlugin.class, Player.class, String.class,
        Inventory.class, Map.class, BooleanSupplier.class}, plugin, player, title, model, actions, allowed);
    if (!Boolean.TRUE.equals(result)) player.sendMessage("The Imperial Navigator is unavailable. Try again after the server finishes starting.");
  }

  public static boolean isCurrent(Player player, Inventory model) {
    // False both when the renderer answers false and when it cannot be reached.
    return Boolean.TRUE.equals(call("isCurrent", new Class<?>[]{Player.class, Inventory.class}, player, model));
  }

  public static void close(Player player, Inventory model) {
    call("close", new Class<?>[]{Player.class, Inventory.class}, player, model);
  }

  public static void show(JavaPlugin plugin, Player player, String title, List<Choice> choices) {
    // Passes an empty string as the content.
    show(plugin, player, title, "", choices);
  }
  public static void show(JavaPlugin plugin, Player player, String title, String content, List<Choice> choices) {
    Object result = call("showChoices", new Class<?>[]{JavaPlugin.class, Player.class, String.class,
        String.class, List.class}, plugin, player, title, content, choices);
    if (!Boolean.TRUE.equals(result)) player.sendMessage("The Imperial Navigator is unavailable. Try again shortly.");
  }

  static int protocol(Player player) { return 769; }
}
