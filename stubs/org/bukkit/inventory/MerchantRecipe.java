// Minecraft server API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class MerchantRecipe {
    private final ItemStack result; private final List<ItemStack> in=new ArrayList<>();
    /**
     * Keeps only the result; Bukkit also stores uses, max uses, experience and price multiplier.
     */
    public MerchantRecipe(ItemStack result,int uses,int maxUses,boolean xp,int villagerXp,float priceMultiplier){this.result=result;}
    public ItemStack getResult(){return result;}
    public List<ItemStack> getIngredients(){return in;}
    public void addIngredient(ItemStack i){in.add(i);}
}
