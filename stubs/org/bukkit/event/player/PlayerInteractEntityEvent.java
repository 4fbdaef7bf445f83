// Minecraft server API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEntityEvent extends PlayerEvent {
    private final Entity e; private final EquipmentSlot h;
    public PlayerInteractEntityEvent(Player p,Entity e,EquipmentSlot h){super(p);this.e=e;this.h=h;}
    public Entity getRightClicked(){return e;}
    public EquipmentSlot getHand(){return h;}
}
