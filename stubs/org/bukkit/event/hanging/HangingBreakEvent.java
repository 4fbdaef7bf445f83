// Minecraft server API stand-in.
package org.bukkit.event.hanging;

import org.bukkit.entity.Hanging;
import org.bukkit.event.Event;

public class HangingBreakEvent extends Event {
    private final Hanging h;
    public HangingBreakEvent(Hanging h){this.h=h;}
    public Hanging getEntity(){return h;}
}
