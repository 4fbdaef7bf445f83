// Minecraft server API stand-in.
package org.bukkit;

public class WorldBorder {
    public void setCenter(double x,double z){}
    public void setSize(double s){}
}
