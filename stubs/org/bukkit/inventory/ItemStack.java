// Minecraft server API stand-in.
package org.bukkit.inventory;

import java.io.Serializable;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack implements Serializable {
    private final Material type; private final int amount; private ItemMeta meta;
    public ItemStack(Material type){this(type,1);}
    public ItemStack(Material type,int amount){this.type=type;this.amount=amount;}
    public Material getType(){return type;}
    public int getAmount(){return amount;}
    /**
     * Once set, the stored meta object itself is returned, so edits reach the stack without
     * setItemMeta; Bukkit returns a copy.
     */
    public ItemMeta getItemMeta(){return meta!=null?meta:type==Material.WRITTEN_BOOK?new BookMeta():type==Material.POTION?new PotionMeta():new ItemMeta();}
    public boolean setItemMeta(ItemMeta m){meta=m;return true;}
}
