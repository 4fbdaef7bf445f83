// Minecraft server API stand-in.
package org.bukkit.inventory;

import java.util.List;

public class Merchant {
    public final String title; private List<MerchantRecipe> recipes=List.of();
    public Merchant(String title){this.title=title;}
    public List<MerchantRecipe> getRecipes(){return recipes;}
    public void setRecipes(List<MerchantRecipe> r){recipes=r;}
}
