// Minecraft server API stand-in.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public record NamespacedKey(String namespace, String key) {
    /**
     * The key is not checked for allowed characters, unlike Bukkit, which throws on invalid keys.
     */
    public NamespacedKey(Plugin p,String key){this(p.getName().toLowerCase(Locale.ROOT),key);}
    @Override public String toString(){return namespace+":"+key;}
}
