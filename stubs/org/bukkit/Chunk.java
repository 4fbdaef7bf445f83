// Minecraft server API stand-in.
package org.bukkit;

public interface Chunk { boolean load(); }
