// Minecraft server API stand-in.
package org.bukkit.event.block;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockExplodeEvent extends Event {
    private final Block b; private final List<Block> l;
    /**
     * Bukkit's explosion yield is absent here.
     */
    public BlockExplodeEvent(Block b,List<Block> l){this.b=b;this.l=l;}
    public Block getBlock(){return b;}
    public List<Block> blockList(){return l;}
}
