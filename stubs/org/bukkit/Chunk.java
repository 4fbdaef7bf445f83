// Minecraft server API stand-in.
package org.bukkit;

public interface Chunk { default boolean load(){return true;} boolean isEntitiesLoaded(); }
