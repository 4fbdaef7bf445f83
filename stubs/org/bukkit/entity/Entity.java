// Minecraft server API stand-in.
package org.bukkit.entity;

import java.io.Serializable;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.persistence.PersistentDataContainer;

public class Entity implements Serializable {
    private final UUID id=UUID.randomUUID(); private final PersistentDataContainer data=new PersistentDataContainer(); private Location loc;
    public UUID getUniqueId(){return id;}
    public Location getLocation(){return loc;}
    public World getWorld(){return loc.getWorld();}
    public boolean teleport(Location l){loc=l;return true;}
    public PersistentDataContainer getPersistentDataContainer(){return data;}
    /**
     * This setter and those below are ignored here; Bukkit applies them.
     */
    public void setCustomName(String n){}
    public void setCustomNameVisible(boolean b){}
    public void setSilent(boolean b){}
    public void setInvulnerable(boolean b){}
    public void setPersistent(boolean b){}
}
