// Minecraft server API stand-in.
package org.bukkit.generator;

public interface WorldInfo {}
