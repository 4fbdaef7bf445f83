// Minecraft server API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionType;

public class PotionMeta extends ItemMeta {
    private PotionType base;
    public PotionType getBasePotionType(){return base;}
    public void setBasePotionType(PotionType t){base=t;}
}
