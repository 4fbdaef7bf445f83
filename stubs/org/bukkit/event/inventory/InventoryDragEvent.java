// Minecraft server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;

public class InventoryDragEvent extends Event {
    private final InventoryView v;
    public InventoryDragEvent(InventoryView v){this.v=v;}
    public InventoryView getView(){return v;}
}
