// Minecraft server API stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static File dir; private static PluginManager pm; private static BukkitScheduler sch; private static Map<String,World> worlds; private static final Messenger msg=new Messenger();
    /**
     * Bukkit has no start method; this one resets the plug-in manager, scheduler and world map but
     * keeps the messenger.
     */
    public static void start(File d){dir=d;d.mkdirs();pm=new PluginManager();sch=new BukkitScheduler();worlds=new HashMap<>();}
    public static File getWorldContainer(){return dir;}
    public static PluginManager getPluginManager(){return pm;}
    public static BukkitScheduler getScheduler(){return sch;}
    public static Messenger getMessenger(){return msg;}
    public static World createWorld(WorldCreator c){return worlds.computeIfAbsent(c.name,n->new World(new File(dir,n),c.env));}
    public static World getWorld(String n){return worlds.get(n);}
    public static PluginCommand getPluginCommand(String n){return pm.commands.get(n);}
    public static Inventory createInventory(InventoryHolder h,int size,String title){return new Inventory(h,size,title);}
    public static Merchant createMerchant(String title){return new Merchant(title);}
    public static boolean dispatchCommand(CommandSender s,String line){String[]a=line.trim().split(" +");PluginCommand c=getPluginCommand(a[0]);if(c==null){s.sendMessage("Unknown command.");return false;}return c.execute(s,a[0],Arrays.copyOfRange(a,1,a.length));}
}
