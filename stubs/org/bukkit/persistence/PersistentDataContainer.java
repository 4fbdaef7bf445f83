// Minecraft server API stand-in.
package org.bukkit.persistence;

import java.io.Serializable;
import java.util.HashMap;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer implements Serializable {
    private final HashMap<String,Object> m=new HashMap<>();
    public <P,C> void set(NamespacedKey k,PersistentDataType<P,C> t,C v){m.put(k.toString(),v);}
    @SuppressWarnings("unchecked") public <P,C> C get(NamespacedKey k,PersistentDataType<P,C> t){return (C)m.get(k.toString());}
    /**
     * Checks only the key; Bukkit also requires the stored value to match the given type.
     */
    public <P,C> boolean has(NamespacedKey k,PersistentDataType<P,C> t){return m.containsKey(k.toString());}
}
