// Minecraft server API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
    private Location to;
    public PlayerMoveEvent(Player p,Location to){super(p);this.to=to;}
    public Location getTo(){return to;}
    /**
     * Accepts null here, while Bukkit rejects a null destination.
     */
    public void setTo(Location to){this.to=to;}
}
