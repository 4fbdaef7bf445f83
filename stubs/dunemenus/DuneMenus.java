// Stand-in for the DuneMenus renderer plug-in, which no registry serves.
package dunemenus;

import java.util.*;
import java.util.function.BooleanSupplier;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import com.example.dunegui.NativeMenus;

public class DuneMenus extends JavaPlugin implements Listener {
    private final Map<Inventory,Object[]> menus=new HashMap<>();
    @Override public void onEnable(){Bukkit.getPluginManager().registerEvents(this,this);}
    public boolean showChoices(JavaPlugin plugin,Player p,String title,String content,List<?> choices){Inventory inv=Bukkit.createInventory(null,9*((choices.size()+8)/9),title);Map<Integer,Runnable>a=new HashMap<>();for(int i=0;i<choices.size();i++){NativeMenus.Choice c=(NativeMenus.Choice)choices.get(i);ItemStack s=new ItemStack(Material.PAPER);ItemMeta m=s.getItemMeta();m.setDisplayName(c.label());m.setLore(List.of(content,c.description()));s.setItemMeta(m);inv.setItem(i,s);a.put(i,c.action());}return show(plugin,p,title,inv,a,()->true);}
    public boolean show(JavaPlugin plugin,Player p,String title,Inventory model,Map<?,?> actions,BooleanSupplier allowed){menus.put(model,new Object[]{actions,allowed});p.openInventory(model);return true;}
    public boolean isCurrent(Player p,Inventory model){InventoryView v=p.getOpenInventory();return v!=null&&v.getTopInventory()==model;}
    public void close(Player p,Inventory model){if(isCurrent(p,model))p.closeInventory();}
    @EventHandler public void click(InventoryClickEvent e){Object[]m=menus.get(e.getView().getTopInventory());if(m==null)return;e.setCancelled(true);Object r=((Map<?,?>)m[0]).get(e.getRawSlot());if(r!=null&&((BooleanSupplier)m[1]).getAsBoolean())((Runnable)r).run();}
}
