// Minecraft server API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event {
    private final Player p;
    protected PlayerEvent(Player p){this.p=p;}
    public Player getPlayer(){return p;}
}
