// Minecraft server API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
    private final Block b; private final Player p;
    /**
     * Bukkit's hand, item and canBuild details are absent here.
     */
    public BlockPlaceEvent(Block b,Player p){this.b=b;this.p=p;}
    public Block getBlock(){return b;}
    public Player getPlayer(){return p;}
}
