// Minecraft server API stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityExplodeEvent extends EntityEvent {
    private final List<Block> l;
    public EntityExplodeEvent(Entity e,List<Block> l){super(e);this.l=l;}
    /**
     * Taken from the entity's location, while Bukkit returns a separately stored explosion
     * location.
     */
    public Location getLocation(){return getEntity().getLocation();}
    public List<Block> blockList(){return l;}
}
