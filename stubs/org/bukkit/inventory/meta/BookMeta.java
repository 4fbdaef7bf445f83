// Minecraft server API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

public class BookMeta extends ItemMeta {
    private String title; private List<String> pages;
    public String getTitle(){return title;}
    public boolean setTitle(String t){title=t;return true;}
    /**
     * Discards the author; Bukkit stores it.
     */
    public void setAuthor(String a){}
    public List<String> getPages(){return pages;}
    public void setPages(List<String> p){pages=p;}
}
