// Minecraft server API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.plugin.Plugin;

// The public fields hold what the client would see and the permissions set on the player.
public class Player extends HumanEntity implements CommandSender {
    public final List<String> messages=new ArrayList<>(); public final List<Map.Entry<String,byte[]>> sent=new ArrayList<>(); public final Map<String,Boolean> perms=new HashMap<>();
    public ItemStack book; public Merchant merchant; public boolean online=true; private InventoryView view;
    public Player(Location l){teleport(l);}
    @Override public void sendMessage(String m){messages.add(m);}
    public boolean hasPermission(String n){Boolean b=perms.get(n);return b!=null?b:"true".equals(Bukkit.getPluginManager().defaults.get(n));}
    public boolean isOnline(){return online;}
    public boolean performCommand(String c){return Bukkit.dispatchCommand(this,c);}
    /**
     * Records any channel, without the outgoing-channel registration check that Bukkit makes.
     */
    public void sendPluginMessage(Plugin p,String channel,byte[] b){sent.add(Map.entry(channel,b));}
    public void openBook(ItemStack b){book=b;}
    public void openMerchant(Merchant m,boolean force){merchant=m;}
    public InventoryView openInventory(Inventory i){return view=new InventoryView(this,i);}
    public InventoryView getOpenInventory(){return view;}
    public void closeInventory(){view=null;merchant=null;}
}
