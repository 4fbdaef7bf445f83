// Example host: does the Minecraft server's part of starting the plug-in.
package host;

import java.io.*;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public final class Host {
    public static void main(String[] a)throws Exception{System.setProperty("java.util.logging.SimpleFormatter.format","[%3$s] %5$s%n");Bukkit.start(new File(a.length>0?a[0]:"server"));PluginManager pm=Bukkit.getPluginManager();List<Plugin> ps=List.of(pm.load("name: DuneMenus\nmain: dunemenus.DuneMenus"),pm.load("name: ImageFrame\nmain: imageframe.ImageFrame"),pm.load(new String(Host.class.getResourceAsStream("/plugin.yml").readAllBytes())));ps.forEach(pm::enablePlugin);Bukkit.getScheduler().tick(100);CommandSender console=System.out::println;BufferedReader in=new BufferedReader(new InputStreamReader(System.in));for(String l;(l=in.readLine())!=null;){Bukkit.dispatchCommand(console,l);Bukkit.getScheduler().tick(20);}ps.forEach(pm::disablePlugin);}
}
