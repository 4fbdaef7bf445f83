// Minecraft server API stand-in.
package org.bukkit.block;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World w; private final Map<String,Material> m; private final int x,z; private final String k;
    public Block(World w,Map<String,Material> m,int x,int y,int z){this.w=w;this.m=m;this.x=x;this.z=z;k=x+","+y+","+z;}
    public World getWorld(){return w;}
    public int getX(){return x;}
    public int getZ(){return z;}
    public Material getType(){return m.getOrDefault(k,Material.AIR);}
    public void setType(Material t){if(t==Material.AIR)m.remove(k);else m.put(k,t);}
    /**
     * Passable here just means not solid, not Bukkit's collision-shape test.
     */
    public boolean isPassable(){return !getType().isSolid();}
    public boolean isLiquid(){return getType()==Material.WATER;}
}
