// Minecraft server API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private String name; private boolean enabled; private FileConfiguration config;
    public final void init(String n){name=n;}
    @Override public String getName(){return name;}
    @Override public boolean isEnabled(){return enabled;}
    public final void setEnabled(boolean e){if(enabled!=e){enabled=e;if(e)onEnable();else onDisable();}}
    public void onEnable(){}
    public void onDisable(){}
    public File getDataFolder(){return new File(Bukkit.getWorldContainer(),"plugins/"+name);}
    public void saveDefaultConfig(){File f=new File(getDataFolder(),"config.yml");if(!f.exists())try(InputStream in=getClass().getResourceAsStream("/config.yml")){getDataFolder().mkdirs();Files.copy(in,f.toPath());}catch(IOException e){throw new UncheckedIOException(e);}}
    public FileConfiguration getConfig(){if(config==null)reloadConfig();return config;}
    /**
     * Reads only the data-folder file; Bukkit also applies the jar's config.yml as defaults.
     */
    public void reloadConfig(){config=new FileConfiguration(new File(getDataFolder(),"config.yml"));}
    public PluginCommand getCommand(String n){return Bukkit.getPluginCommand(n);}
    public Logger getLogger(){return Logger.getLogger(name);}
}
