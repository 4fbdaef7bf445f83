// Minecraft server API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only these materials exist in this stub, unlike Bukkit's full list.
     */
    AIR(false), WATER(false), POTION(false), ORANGE_DYE(false), EMERALD(false), WRITTEN_BOOK(false), MAP(false), PAPER(false),
    LIME_CONCRETE(true), LECTERN(true), SMOOTH_SANDSTONE(true), CUT_SANDSTONE(true);
    private final boolean solid; Material(boolean solid){this.solid=solid;}
    public boolean isSolid(){return solid;}
}
