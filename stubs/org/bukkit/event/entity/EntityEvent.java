// Minecraft server API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event {
    private final Entity e;
    protected EntityEvent(Entity e){this.e=e;}
    public Entity getEntity(){return e;}
}
