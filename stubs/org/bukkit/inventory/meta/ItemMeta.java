// Minecraft server API stand-in.
package org.bukkit.inventory.meta;

import java.io.Serializable;
import java.util.List;

public class ItemMeta implements Serializable {
    private String name; private List<String> lore;
    public String getDisplayName(){return name;}
    public void setDisplayName(String n){name=n;}
    public List<String> getLore(){return lore;}
    public void setLore(List<String> l){lore=l;}
}
