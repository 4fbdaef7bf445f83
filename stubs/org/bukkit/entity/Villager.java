// Minecraft server API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.inventory.MerchantRecipe;

public class Villager extends Entity {
    public enum Profession { CLERIC, LIBRARIAN, FISHERMAN, LEATHERWORKER }
    public enum Type { DESERT, SWAMP }
    /**
     * These setters are ignored in this stub, unlike Bukkit.
     */
    public void setAI(boolean b){}
    public void setRemoveWhenFarAway(boolean b){}
    public void setProfession(Profession p){}
    public void setVillagerType(Type t){}
    public void setRecipes(List<MerchantRecipe> r){}
}
