// Minecraft server API stand-in.
package org.bukkit.inventory;

public class Inventory {
    public final String title; private final InventoryHolder h; private final ItemStack[] items;
    public Inventory(InventoryHolder h,int size,String title){this.h=h;this.title=title;items=new ItemStack[size];}
    public InventoryHolder getHolder(){return h;}
    public ItemStack getItem(int i){return items[i];}
    public void setItem(int i,ItemStack s){items[i]=s;}
}
