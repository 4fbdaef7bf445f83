// Minecraft server API stand-in.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemFrame extends Hanging {
    private ItemStack item;
    public ItemStack getItem(){return item==null?new ItemStack(Material.AIR):item;}
    public void setItem(ItemStack i){item=i;}
    /**
     * Ignored here, unlike Bukkit, which fixes the frame in place.
     */
    public void setFixed(boolean b){}
}
