// Minecraft server API stand-in.
package org.bukkit.potion;

public enum PotionType { WATER }
