// Minecraft server API stand-in.
package org.bukkit;

import java.io.Serializable;

public class Location implements Serializable {
    private transient World w; private final double x,y,z;
    public Location(World w,double x,double y,double z){this.w=w;this.x=x;this.y=y;this.z=z;}
    /**
     * Yaw and pitch are dropped here; Bukkit's Location keeps them.
     */
    public Location(World w,double x,double y,double z,float yaw,float pitch){this(w,x,y,z);}
    public World getWorld(){return w;}
    public void setWorld(World w){this.w=w;}
    public double getY(){return y;}
    public int getBlockX(){return (int)Math.floor(x);}
    public int getBlockZ(){return (int)Math.floor(z);}
}
