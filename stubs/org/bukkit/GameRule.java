// Minecraft server API stand-in.
package org.bukkit;

public final class GameRule<T> {
    public static final GameRule<Boolean> DO_MOB_SPAWNING=new GameRule<>(),DO_FIRE_TICK=new GameRule<>(),MOB_GRIEFING=new GameRule<>(),DO_DAYLIGHT_CYCLE=new GameRule<>(),DO_WEATHER_CYCLE=new GameRule<>(),DO_INSOMNIA=new GameRule<>(),KEEP_INVENTORY=new GameRule<>(),ANNOUNCE_ADVANCEMENTS=new GameRule<>();
    public static final GameRule<Integer> SPAWN_RADIUS=new GameRule<>();
}
