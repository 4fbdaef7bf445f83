// Minecraft server API stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two of Bukkit's colours exist in this stub.
     */
    GOLD('6'), DARK_GRAY('8');
    private final char c; ChatColor(char c){this.c=c;}
    @Override public String toString(){return "\u00a7"+c;}
}
