// Minecraft server API stand-in.
package org.bukkit.plugin;

public interface Plugin {
    String getName();
    boolean isEnabled();
}
