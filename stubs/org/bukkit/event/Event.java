// Minecraft server API stand-in.
package org.bukkit.event;

// Any event can be cancelled here; the project cancels only those that Bukkit makes Cancellable.
public abstract class Event {
    private boolean cancelled;
    public boolean isCancelled(){return cancelled;}
    public void setCancelled(boolean c){cancelled=c;}
}
