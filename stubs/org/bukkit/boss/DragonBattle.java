// Minecraft server API stand-in.
package org.bukkit.boss;

public class DragonBattle { public void setPreviouslyKilled(boolean k){} }
