// Minecraft server API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
    private Location l;
    public PlayerRespawnEvent(Player p,Location l){super(p);this.l=l;}
    public Location getRespawnLocation(){return l;}
    /**
     * Accepts null here, while Bukkit rejects a null respawn location.
     */
    public void setRespawnLocation(Location l){this.l=l;}
}
