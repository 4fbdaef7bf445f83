// Minecraft server API stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private long now; private final List<Map.Entry<Long,Runnable>> q=new ArrayList<>();
    public void runTask(Plugin p,Runnable r){runTaskLater(p,r,1);}
    public void runTaskLater(Plugin p,Runnable r,long delay){q.add(Map.entry(now+Math.max(1,delay),r));}
    /**
     * Queued tasks run only when this is called, while Bukkit runs them from the server's own tick
     * loop.
     */
    public void tick(int n){for(int i=0;i<n;i++){now++;for(Map.Entry<Long,Runnable> t:List.copyOf(q))if(t.getKey()<=now){q.remove(t);t.getValue().run();}}}
}
