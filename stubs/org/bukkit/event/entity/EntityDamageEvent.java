// Minecraft server API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent { public EntityDamageEvent(Entity e){super(e);} }
