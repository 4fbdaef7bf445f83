package com.example.dunelobby;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.entity.ItemFrame;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

final class LobbyArtwork {
    private final JavaPlugin plugin; private final World w; private final NamespacedKey key;
    LobbyArtwork(JavaPlugin plugin,World w){this.plugin=plugin;this.w=w;key=new NamespacedKey(plugin,"art");}
    void install(){plugin.getLogger().info("Guild artwork: "+hang(false)+" frames hung.");}
    void restore(){plugin.getLogger().info("Guild artwork: "+hang(true)+" frames restored.");}
    /**
     * 32 fixed frames on the north wall, each tagged with its artwork's name and holding a blank
     * map of that name: the art itself is missing. With refill an emptied frame gets it back.
     */
    private int hang(boolean refill){int n=0;for(int i=0;i<32;i++){String name="Guild mural "+(i+1);ItemStack map=new ItemStack(Material.MAP);ItemMeta m=map.getItemMeta();m.setDisplayName(name);map.setItemMeta(m);ItemFrame f=w.getEntitiesByClass(ItemFrame.class).stream().filter(e->name.equals(e.getPersistentDataContainer().get(key,PersistentDataType.STRING))).findFirst().orElse(null);if(f==null){w.spawn(new Location(w,-88+5*i,82,-44),ItemFrame.class,e->{e.setFixed(true);e.setItem(map);e.getPersistentDataContainer().set(key,PersistentDataType.STRING,name);});n++;}else if(refill&&f.getItem().getType()!=Material.MAP){f.setItem(map);n++;}}return n;}
}
