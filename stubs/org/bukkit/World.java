// Minecraft server API stand-in.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.function.Consumer;

import org.bukkit.block.Block;
import org.bukkit.boss.DragonBattle;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.Plugin;

public class World {
    public enum Environment { NORMAL, THE_END }
    private final File folder; private final Environment env; private Location spawn=new Location(this,0,64,0);
    private HashMap<String,Material> blocks=new HashMap<>(); private ArrayList<Entity> entities=new ArrayList<>(); private boolean ents=true;
    @SuppressWarnings("unchecked") World(File folder,Environment env){this.folder=folder;this.env=env;folder.mkdirs();File f=new File(folder,"level.dat");if(f.isFile())try(ObjectInputStream in=new ObjectInputStream(new FileInputStream(f))){blocks=(HashMap<String,Material>)in.readObject();ArrayList<Entity> l=(ArrayList<Entity>)in.readObject();l.forEach(e->e.getLocation().setWorld(this));ents=false;Bukkit.getScheduler().runTask(null,()->{entities.addAll(l);ents=true;});}catch(IOException|ClassNotFoundException e){throw new IllegalStateException(e);}}
    public File getWorldFolder(){return folder;}
    public Environment getEnvironment(){return env;}
    public void save(){try(ObjectOutputStream o=new ObjectOutputStream(new FileOutputStream(new File(folder,"level.dat")))){o.writeObject(blocks);o.writeObject(entities);}catch(IOException e){throw new UncheckedIOException(e);}}
    /**
     * Returns one shared object, whereas Bukkit builds a new Location on each call.
     */
    public Location getSpawnLocation(){return spawn;}
    public boolean setSpawnLocation(Location l){spawn=l;return true;}
    public Block getBlockAt(int x,int y,int z){return new Block(this,blocks,x,y,z);}
    public Chunk getChunkAt(int x,int z){return ()->ents;}
    public <T extends Entity> Collection<T> getEntitiesByClass(Class<T> c){return entities.stream().filter(c::isInstance).map(c::cast).toList();}
    /**
     * Fires CreatureSpawnEvent with reason CUSTOM for every entity, item frames included; Bukkit
     * fires it only for living entities.
     */
    public <T extends Entity> T spawn(Location l,Class<T> c,Consumer<? super T> f){T e;try{e=c.getDeclaredConstructor().newInstance();}catch(ReflectiveOperationException x){throw new IllegalArgumentException(x);}e.teleport(l);f.accept(e);CreatureSpawnEvent ev=new CreatureSpawnEvent(e,CreatureSpawnEvent.SpawnReason.CUSTOM);Bukkit.getPluginManager().callEvent(ev);if(!ev.isCancelled())entities.add(e);return e;}
    public DragonBattle getEnderDragonBattle(){return env==Environment.THE_END?new DragonBattle():null;}
    public WorldBorder getWorldBorder(){return new WorldBorder();}
    /**
     * This setting and those below are ignored here, while Bukkit applies them.
     */
    public <T> void setGameRule(GameRule<T> r,T v){}
    public void setTime(long t){}
    public void setDifficulty(Difficulty d){}
    public void setPVP(boolean b){}
    public void setKeepSpawnInMemory(boolean b){}
    public void addPluginChunkTicket(int x,int z,Plugin p){}
}
