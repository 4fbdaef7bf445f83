// Minecraft server API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEvent extends PlayerEvent {
    private final Action a; private final Block b; private final EquipmentSlot h;
    public PlayerInteractEvent(Player p,Action a,Block b,EquipmentSlot h){super(p);this.a=a;this.b=b;this.h=h;}
    public Action getAction(){return a;}
    public Block getClickedBlock(){return b;}
    public EquipmentSlot getHand(){return h;}
}
