// Minecraft server API stand-in.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public class CreatureSpawnEvent extends EntityEvent {
    /**
     * Only two of Bukkit's spawn reasons exist here.
     */
    public enum SpawnReason { NATURAL, CUSTOM }
    private final SpawnReason r;
    public CreatureSpawnEvent(Entity e,SpawnReason r){super(e);this.r=r;}
    public Location getLocation(){return getEntity().getLocation();}
    public SpawnReason getSpawnReason(){return r;}
}
