// Minecraft server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends Event {
    private final InventoryView v; private final int slot;
    public InventoryClickEvent(InventoryView v,int slot){this.v=v;this.slot=slot;}
    public InventoryView getView(){return v;}
    public int getRawSlot(){return slot;}
    public HumanEntity getWhoClicked(){return v.getPlayer();}
}
