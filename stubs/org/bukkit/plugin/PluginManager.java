// Minecraft server API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    public final Map<String,PluginCommand> commands=new HashMap<>(); public final Map<String,String> defaults=new HashMap<>();
    private final Map<String,JavaPlugin> plugins=new HashMap<>(); private final List<Object[]> handlers=new ArrayList<>();
    @SuppressWarnings("unchecked") public Plugin load(String yml)throws ReflectiveOperationException{Map<String,Object>d=new Yaml().load(yml);JavaPlugin p=(JavaPlugin)Class.forName((String)d.get("main")).getDeclaredConstructor().newInstance();p.init((String)d.get("name"));plugins.put(p.getName(),p);((Map<String,Object>)d.getOrDefault("commands",Map.of())).keySet().forEach(c->commands.put(c,new PluginCommand(c)));((Map<String,Map<String,Object>>)d.getOrDefault("permissions",Map.of())).forEach((k,v)->defaults.put(k,String.valueOf(v.get("default"))));return p;}
    public Plugin getPlugin(String n){return plugins.get(n);}
    public boolean isPluginEnabled(String n){Plugin p=plugins.get(n);return p!=null&&p.isEnabled();}
    public void enablePlugin(Plugin p){((JavaPlugin)p).setEnabled(true);}
    public void disablePlugin(Plugin p){((JavaPlugin)p).setEnabled(false);}
    public void registerEvents(Listener l,Plugin p){for(Method m:l.getClass().getMethods())if(m.isAnnotationPresent(EventHandler.class))handlers.add(new Object[]{l,m,p});}
    /**
     * Handlers run in registration order with priority ignored, and a handler that throws aborts
     * the dispatch, while Bukkit sorts handlers by priority and logs handler errors.
     */
    public void callEvent(Event e){for(Object[]h:List.copyOf(handlers)){Method m=(Method)h[1];if(((Plugin)h[2]).isEnabled()&&m.getParameterTypes()[0].isInstance(e))try{m.invoke(h[0],e);}catch(ReflectiveOperationException x){throw new IllegalStateException(x);}}}
}
