// Minecraft server API stand-in.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryView {
    private final HumanEntity p; private final Inventory top;
    public InventoryView(HumanEntity p,Inventory top){this.p=p;this.top=top;}
    public Inventory getTopInventory(){return top;}
    public HumanEntity getPlayer(){return p;}
}
