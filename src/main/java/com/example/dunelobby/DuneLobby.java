/*
 * Runs a guild lobby in a void End world and routes players from it to planet destinations. On
 * enable it loads an existing world if one is present, and the console build command creates a new
 * one. The lobby world is held in one field once loaded, and every handler checks it first. Event
 * handlers protect the world and turn clicks on launch pads, lecterns and tagged villagers into
 * books, trades or travel menus. Travel goes through a shared cooldown map and then tries three
 * routes in turn: the duneess command, a local world with the planet's name, then a proxy Connect
 * message.
 */
package com.example.dunelobby;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import com.example.dunegui.NativeMenus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Chunk;
import org.bukkit.Difficulty;
import org.bukkit.GameRule;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.hanging.HangingBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.generator.WorldInfo;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Merchant;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionType;

public final class DuneLobby extends JavaPlugin implements Listener, CommandExecutor {
    /**
     * The lobby is null until loadWorld runs, and inLobby relies on that. roleKey tags villagers
     * with their role in persistent data. travelCooldown maps each player to the time in
     * milliseconds of their last accepted departure.
     */
    private World lobby; private NamespacedKey roleKey; private final Map<UUID,Long> travelCooldown = new HashMap<>();
    /**
     * The world check is deferred with runTask so it runs on the first server tick after enable. A
     * world counts as imported only if its folder holds level.dat, and otherwise nothing is
     * created. Artwork restore is scheduled 80 ticks later, and only when the ImageFrame plugin is
     * enabled.
     */
    @Override public void onEnable(){ saveDefaultConfig(); roleKey = new NamespacedKey(this,"role"); getCommand("lobby").setExecutor(this); getCommand("dunelobby").setExecutor(this); Bukkit.getPluginManager().registerEvents(this,this); Bukkit.getMessenger().registerOutgoingPluginChannel(this,"BungeeCord"); Bukkit.getScheduler().runTask(this,()->{ File f=new File(Bukkit.getWorldContainer(),getConfig().getString("world","guild_lobby")); if(new File(f,"level.dat").isFile()){ loadWorld(); ensureNpcs(); if(Bukkit.getPluginManager().isPluginEnabled("ImageFrame")) Bukkit.getScheduler().runTaskLater(this,()->new LobbyArtwork(this,lobby).restore(),80L); getLogger().info("Existing Guild lobby loaded; structure left unchanged.");} else getLogger().info("No lobby imported. Console: dunelobby build to create a NEW world.");}); }
    /**
     * The configured name must match letters, digits, underscore or hyphen, so it stays one folder
     * name under the world container; anything else throws. The world is created as the End with
     * the void generator, and daylight cycle is off, so time 18000 stays fixed. The border centred
     * at -16,16 with size 330 spans x -181..149 and z -149..181. The chunk tickets cover cx -8..6
     * by cz -6..8, which is 225 chunks, and they keep the lobby loaded even with spawn-in-memory
     * off. The dragon battle is marked as already killed.
     */
    private void loadWorld(){ String name=getConfig().getString("world","guild_lobby"); if(!name.matches("[A-Za-z0-9_-]+")) throw new IllegalArgumentException("world must be a simple folder name"); lobby=Bukkit.createWorld(new WorldCreator(name).environment(World.Environment.THE_END).generator(new VoidGenerator()).generateStructures(false)); lobby.setSpawnLocation(new Location(lobby,.5,81,10.5,180,0)); lobby.setGameRule(GameRule.DO_MOB_SPAWNING,false); lobby.setGameRule(GameRule.DO_FIRE_TICK,false); lobby.setGameRule(GameRule.MOB_GRIEFING,false); lobby.setGameRule(GameRule.DO_DAYLIGHT_CYCLE,false); lobby.setGameRule(GameRule.DO_WEATHER_CYCLE,false); lobby.setGameRule(GameRule.DO_INSOMNIA,false); lobby.setGameRule(GameRule.KEEP_INVENTORY,true); lobby.setGameRule(GameRule.ANNOUNCE_ADVANCEMENTS,false); lobby.setGameRule(GameRule.SPAWN_RADIUS,0); lobby.setTime(18000); lobby.setDifficulty(Difficulty.PEACEFUL); lobby.setPVP(false); lobby.getWorldBorder().setCenter(-16,16); lobby.getWorldBorder().setSize(330); lobby.setKeepSpawnInMemory(false); for(int cx=-8;cx<=6;cx++) for(int cz=-6;cz<=8;cz++) lobby.addPluginChunkTicket(cx,cz,this); if(lobby.getEnderDragonBattle()!=null) lobby.getEnderDragonBattle().setPreviouslyKilled(true); }
    /**
     * The same chunk range is loaded first, and checked again each tick until its entities are
     * loaded, so villagers stored there can be found by npc before a duplicate is spawned.
     */
    private boolean inLobby(World w){return lobby!=null&&w.equals(lobby);}private void ensureNpcs(){ for(int x=-8;x<=6;x++)for(int z=-6;z<=8;z++){Chunk c=lobby.getChunkAt(x,z);if(!c.load()||!c.isEntitiesLoaded()){Bukkit.getScheduler().runTask(this,this::ensureNpcs);return;}} npc("liaison","Guild Navigator Liaison",0,81,-5,Villager.Profession.CLERIC); npc("exchange","CHOAM Exchange Broker",-82,81,23,Villager.Profession.LIBRARIAN); npc("water","Discreet Water Seller",-78,81,110,Villager.Profession.FISHERMAN); npc("spice","Discreet Spice Seller",-54,81,110,Villager.Profession.LEATHERWORKER);}
    /**
     * A villager is spawned only if no villager in the world already carries this role tag, so
     * repeated calls make no duplicates. It spawns at the block centre (x+.5, z+.5) facing yaw
     * 180, with AI off, invulnerable and persistent. The water and spice roles get the swamp type
     * and the others get desert. Its recipe list is emptied, so right-click behaviour comes only
     * from entityInteract.
     */
    private void npc(String role,String name,int x,int y,int z,Villager.Profession profession){for(Villager v:lobby.getEntitiesByClass(Villager.class))if(role.equals(v.getPersistentDataContainer().get(roleKey,PersistentDataType.STRING)))return;lobby.spawn(new Location(lobby,x+.5,y,z+.5,180,0),Villager.class,v->{v.setCustomName(ChatColor.GOLD+name);v.setCustomNameVisible(true);v.setAI(false);v.setSilent(true);v.setInvulnerable(true);v.setPersistent(true);v.setRemoveWhenFarAway(false);v.setProfession(profession);v.setVillagerType(role.equals("water")||role.equals("spice")?Villager.Type.SWAMP:Villager.Type.DESERT);v.getPersistentDataContainer().set(roleKey,PersistentDataType.STRING,role);v.setRecipes(List.of());});}
    /**
     * /lobby teleports only players; other senders get no reply. build is refused for players, and
     * also when the world folder exists or a lobby is loaded. It then loads the world, builds it,
     * spawns the NPCs, saves, and writes a marker file, and a failed write is only logged. artwork
     * does nothing while no lobby is loaded. verify runs 10 ticks later so the server can settle.
     * The method always returns true, so Bukkit never prints the usage text.
     */
    @Override public boolean onCommand(CommandSender sender,Command command,String label,String[] args){ if(command.getName().equals("lobby")){if(sender instanceof Player p){if(lobby==null)p.sendMessage("The Guild lobby is not loaded.");else p.teleport(lobby.getSpawnLocation());}return true;} if(args.length==0){sender.sendMessage("/dunelobby build | artwork | verify | reload");return true;} switch(args[0].toLowerCase(Locale.ROOT)){case"build"->{if(sender instanceof Player){sender.sendMessage("World creation is console-only.");break;}File f=new File(Bukkit.getWorldContainer(),getConfig().getString("world","guild_lobby"));if(f.exists()||lobby!=null){sender.sendMessage("Refusing to overwrite an existing world. Import it or choose a new world name.");break;}loadWorld();long n=new LobbyBuilder(lobby).build();ensureNpcs();lobby.save();try{Files.writeString(lobby.getWorldFolder().toPath().resolve("DUNE-LOBBY.txt"),"DuneLobby 1.0.0 / Minecraft Java 1.21.4 / End void / spawn 0.5 81 10.5 yaw 180\n");}catch(IOException e){getLogger().warning(e.toString());}sender.sendMessage("GUILD_BUILD_COMPLETE: "+n+" placements. Run dunelobby artwork, then dunelobby verify.");}case"artwork"->{if(lobby!=null)new LobbyArtwork(this,lobby).install();}case"verify"->{if(lobby==null){sender.sendMessage("Lobby not loaded.");break;}Bukkit.getScheduler().runTaskLater(this,()->verify(sender),10);}case"reload"->{reloadConfig();sender.sendMessage("Rules, notices, trade prices and routing reloaded.");}default->sender.sendMessage("Unknown lobby operation.");} return true; }
    /**
     * Collects failure labels, then does a breadth-first walk from 0,81,10, kept inside x
     * -120..92, y 79..86 and z -94..128. Each position is stored as an "x,y,z" string in seen and
     * removed again if not walkable, so seen ends up holding only standable cells. For each of
     * four horizontal steps it tries dy 0, then +1, then -1, and queues only the first walkable
     * unseen cell, so one-block steps up and down count as reachable. Fixed targets and every
     * launch pad at y 83 must be in seen. All four NPC roles must exist, and at least 30 frames
     * must carry the art tag. The report goes to the sender and to verification.txt.
     */
    private void verify(CommandSender s){List<String>f=new ArrayList<>();Location sp=lobby.getSpawnLocation();if(lobby.getEnvironment()!=World.Environment.THE_END)f.add("environment");if(!lobby.getBlockAt(sp.getBlockX(),80,sp.getBlockZ()).getType().isSolid()||!lobby.getBlockAt(sp.getBlockX(),81,sp.getBlockZ()).isPassable()||!lobby.getBlockAt(sp.getBlockX(),82,sp.getBlockZ()).isPassable())f.add("spawn clearance");Set<String>seen=new HashSet<>();ArrayDeque<int[]>q=new ArrayDeque<>();q.add(new int[]{0,81,10});while(!q.isEmpty()){int[]p=q.removeFirst();String k=p[0]+","+p[1]+","+p[2];if(p[0]<-120||p[0]>92||p[2]<-94||p[2]>128||p[1]<79||p[1]>86||!seen.add(k))continue;if(!walkable(p[0],p[1],p[2])){seen.remove(k);continue;}for(int[]d:new int[][]{{1,0},{-1,0},{0,1},{0,-1}})for(int dy:new int[]{0,1,-1}){int x=p[0]+d[0],y=p[1]+dy,z=p[2]+d[1];if(!seen.contains(x+","+y+","+z))if(walkable(x,y,z)){q.add(new int[]{x,y,z});break;}}}int[][]targets={{0,81,10},{-66,81,35},{62,81,-36},{62,81,30},{-66,81,100},{-78,81,-32},{-78,81,109},{-54,81,109}};for(int[]t:targets)if(!seen.contains(t[0]+","+t[1]+","+t[2]))f.add("unreachable "+Arrays.toString(t));for(int[]p:LobbyBuilder.PADS)if(!seen.contains(p[0]+",83,"+p[1]))f.add("launch pad "+Arrays.toString(p));for(String r:List.of("liaison","exchange","water","spice"))if(lobby.getEntitiesByClass(Villager.class).stream().noneMatch(v->r.equals(v.getPersistentDataContainer().get(roleKey,PersistentDataType.STRING))))f.add("missing NPC "+r);long art=lobby.getEntitiesByClass(ItemFrame.class).stream().filter(e->e.getPersistentDataContainer().has(new NamespacedKey(this,"art"),PersistentDataType.STRING)).count();if(art<30)f.add("art frames "+art+" < 30");String r="GUILD_VERIFY "+(f.isEmpty()?"PASS":"FAIL")+" walkable="+seen.size()+" artwork="+art+" "+f;s.sendMessage(r);try{Files.writeString(getDataFolder().toPath().resolve("verification.txt"),r+"\n");}catch(IOException e){getLogger().warning(e.toString());}}
    /**
     * A cell is standable when the block below is solid, the feet block is passable and not
     * liquid, and the head block is passable.
     */
    private boolean walkable(int x,int y,int z){return lobby.getBlockAt(x,y-1,z).getType().isSolid()&&lobby.getBlockAt(x,y,z).isPassable()&&!lobby.getBlockAt(x,y,z).isLiquid()&&lobby.getBlockAt(x,y+1,z).isPassable();}
    /**
     * The join teleport waits one tick through runTask. Falling below y 65 in the lobby sends the
     * player back to spawn. All damage in the lobby is cancelled. Only spawns with the CUSTOM
     * reason are allowed, which is the reason API spawns such as npc use. Explosions keep running
     * but their block lists are emptied, so no blocks break. trade clamps the configured price to
     * 1..64 emeralds: 0 gives 1, 100 gives 64, and missing values give 4 for water and 8 for
     * spice. It then opens a one-recipe virtual merchant with 999 uses. interact cancels every
     * right-click on a block before the hand check, so off-hand clicks are blocked too but do
     * nothing. A pad at (px,pz) reacts to clicks at x px-3..px+3 and z pz-9..pz-7; for pad (10,20)
     * that is x 7..13 and z 11..13. Lecterns at z>0 show the rules, and others show the news.
     */
    @EventHandler public void join(PlayerJoinEvent e){if(lobby!=null&&getConfig().getBoolean("join-at-lobby",true)) Bukkit.getScheduler().runTask(this,()->e.getPlayer().teleport(lobby.getSpawnLocation()));}@EventHandler public void respawn(PlayerRespawnEvent e){if(lobby!=null&&getConfig().getBoolean("respawn-at-lobby",true))e.setRespawnLocation(lobby.getSpawnLocation());}@EventHandler public void move(PlayerMoveEvent e){if(inLobby(e.getPlayer().getWorld())&&e.getTo()!=null&&e.getTo().getY()<65)e.setTo(lobby.getSpawnLocation());}@EventHandler public void damage(EntityDamageEvent e){if(inLobby(e.getEntity().getWorld()))e.setCancelled(true);}@EventHandler public void spawn(CreatureSpawnEvent e){if(inLobby(e.getLocation().getWorld())&&e.getSpawnReason()!=CreatureSpawnEvent.SpawnReason.CUSTOM)e.setCancelled(true);}@EventHandler public void breakBlock(BlockBreakEvent e){if(inLobby(e.getBlock().getWorld())&&!e.getPlayer().hasPermission("dunelobby.build"))e.setCancelled(true);}@EventHandler public void placeBlock(BlockPlaceEvent e){if(inLobby(e.getBlock().getWorld())&&!e.getPlayer().hasPermission("dunelobby.build"))e.setCancelled(true);}@EventHandler public void explode(EntityExplodeEvent e){if(inLobby(e.getLocation().getWorld()))e.blockList().clear();}@EventHandler public void blockExplode(BlockExplodeEvent e){if(inLobby(e.getBlock().getWorld()))e.blockList().clear();}@EventHandler public void hanging(HangingBreakEvent e){if(inLobby(e.getEntity().getWorld()))e.setCancelled(true);}@SuppressWarnings("deprecation")private void trade(Player p,String r){boolean w=r.equals("water");ItemStack out=new ItemStack(w?Material.POTION:Material.ORANGE_DYE);ItemMeta m=out.getItemMeta();m.setDisplayName(ChatColor.GOLD+(w?"Smuggled drinking water":"Smuggler spice sample"));m.setLore(List.of("Guild lobby barter goods","Not redeemable for Solaris or faction rewards"));if(m instanceof PotionMeta pm)pm.setBasePotionType(PotionType.WATER);out.setItemMeta(m);int price=Math.max(1,Math.min(64,getConfig().getInt(w?"water-price-emeralds":"spice-price-emeralds",w?4:8)));MerchantRecipe recipe=new MerchantRecipe(out,0,999,false,0,0);recipe.addIngredient(new ItemStack(Material.EMERALD,price));Merchant merchant=Bukkit.createMerchant(w?"Discreet Water Seller":"Discreet Spice Seller");merchant.setRecipes(List.of(recipe));p.openMerchant(merchant,true);} @EventHandler @SuppressWarnings("deprecation") public void interact(PlayerInteractEvent e){if(!inLobby(e.getPlayer().getWorld())||e.getClickedBlock()==null||e.getAction()!=Action.RIGHT_CLICK_BLOCK)return;Block b=e.getClickedBlock();e.setCancelled(true);if(e.getHand()!=EquipmentSlot.HAND)return;int x=b.getX(),z=b.getZ();for(int i=0;i<LobbyBuilder.PADS.length;i++){int[]p=LobbyBuilder.PADS[i];if(Math.abs(x-p[0])<=3&&z>=p[1]-9&&z<=p[1]-7){departure(e.getPlayer(),LobbyBuilder.PLANETS.get(i));return;}}if(b.getType()==Material.LECTERN){boolean rules=z>0;List<String>t=getConfig().getStringList(rules?"rules":"news");ItemStack book=new ItemStack(Material.WRITTEN_BOOK);BookMeta meta=(BookMeta)book.getItemMeta();meta.setTitle(rules?"Guild Charter":"Guild News");meta.setAuthor("Spacing Guild");meta.setPages(t.stream().map(s->ChatColor.DARK_GRAY+s).toList());book.setItemMeta(meta);e.getPlayer().openBook(book);}}
    /**
     * Any click in a TravelMenu view is cancelled. Only raw slot 4, the confirm item, acts. A
     * second click within 5000 ms is ignored: clicks at t=1000 and t=4000 differ by 3000, so the
     * second is dropped. Closing and routing run on the next tick, outside the click event.
     * Routing tries the duneess command, then a world named after the planet, then a proxy Connect
     * message built with writeUTF to the configured server.
     */
    @EventHandler public void menu(InventoryClickEvent e){if(e.getView().getTopInventory().getHolder()instanceof TravelMenu m){e.setCancelled(true);if(e.getRawSlot()==4&&e.getWhoClicked()instanceof Player p){long n=System.currentTimeMillis();if(n-travelCooldown.getOrDefault(p.getUniqueId(),0L)<5000)return;travelCooldown.put(p.getUniqueId(),n);Bukkit.getScheduler().runTask(this,()->{p.closeInventory();if(Bukkit.getPluginCommand("duneess")!=null){p.performCommand("duneess travel "+m.planet);return;}World w=Bukkit.getWorld(m.planet);if(w!=null){p.teleport(w.getSpawnLocation());return;}String server=getConfig().getString("servers."+m.planet,"");if(server.isBlank()){p.sendMessage("No destination configured.");return;}try{ByteArrayOutputStream bytes=new ByteArrayOutputStream();DataOutputStream out=new DataOutputStream(bytes);out.writeUTF("Connect");out.writeUTF(server);p.sendPluginMessage(this,"BungeeCord",bytes.toByteArray());p.sendMessage("Guild departure requested. If you remain here, the destination or proxy is unavailable.");}catch(IOException ex){p.sendMessage("Guild departure could not be requested.");}});}}}
    /**
     * Drags in a TravelMenu are cancelled too. quit drops the player's cooldown entry, so the map
     * only holds online players. Right-clicking an item frame in the lobby is always cancelled.
     * For entities with a role tag the click is cancelled, and only the main hand dispatches it:
     * liaison and exchange defer to the duneess commands when registered, and water and spice open
     * trade. departure builds a TravelMenu with the confirm item in slot 4, and then hands a
     * confirm choice, which calls depart, and a cancel choice to NativeMenus.show.
     */
    @EventHandler public void drag(InventoryDragEvent e){if(e.getView().getTopInventory().getHolder()instanceof TravelMenu)e.setCancelled(true);}@EventHandler public void quit(PlayerQuitEvent e){travelCooldown.remove(e.getPlayer().getUniqueId());} @Override public void onDisable(){if(lobby!=null)lobby.save();} @EventHandler @SuppressWarnings("deprecation") public void entityInteract(PlayerInteractEntityEvent e){if(!inLobby(e.getPlayer().getWorld()))return;if(e.getRightClicked() instanceof ItemFrame){e.setCancelled(true);return;}String role=e.getRightClicked().getPersistentDataContainer().get(roleKey,PersistentDataType.STRING);if(role==null)return;e.setCancelled(true);if(e.getHand()!=EquipmentSlot.HAND)return;switch(role){case "liaison"->{if(Bukkit.getPluginCommand("duneess")!=null)e.getPlayer().performCommand("duneess travel");else openNavigator(e.getPlayer());}case "exchange"->{if(Bukkit.getPluginCommand("duneess:exchange")!=null)e.getPlayer().performCommand("duneess:exchange");else e.getPlayer().sendMessage(ChatColor.GOLD+"CHOAM market integration requires DuneCore on this backend.");}case "water","spice"->trade(e.getPlayer(),role);}}private void departure(Player p,String planet){TravelMenu m=new TravelMenu(planet);ItemStack go=new ItemStack(Material.LIME_CONCRETE);ItemMeta meta=go.getItemMeta();meta.setDisplayName("Confirm departure: "+planet);meta.setLore(List.of("DuneEss fares and access rules apply when installed."));go.setItemMeta(meta);m.inventory.setItem(4,go);NativeMenus.show(this,p,"Guild departure",List.of(new NativeMenus.Choice("Confirm departure: "+planet,"Destination and availability will be checked.",()->depart(p,planet)),new NativeMenus.Choice("Cancel","",p::closeInventory)));}
    /**
     * openNavigator lists only planets with a non-blank servers entry, so with none configured the
     * menu holds just Close. depart rechecks online state, permission and membership in PLANETS
     * before applying the same 5000 ms cooldown. The server name must match 1 to 48 lowercase
     * letters, digits, underscores or hyphens before a Connect message is sent. TravelMenu acts as
     * the holder of its 9-slot inventory, which lets the click and drag handlers recognise it and
     * read its planet.
     */
    public void openNavigator(Player p){if(!p.isOnline()||!p.hasPermission("dunelobby.visit"))return;List<NativeMenus.Choice>c=new ArrayList<>();for(String planet:List.of("arrakis","kaitain","giedi_prime")){String server=getConfig().getString("servers."+planet,"");if(server.isBlank())continue;String name=switch(planet){case"arrakis"->"Arrakduin";case"kaitain"->"Kaiterhof";default->"Giedermark";};c.add(new NativeMenus.Choice(name,"Review a Guild departure.",()->departure(p,planet)));}c.add(new NativeMenus.Choice("Close","",p::closeInventory));NativeMenus.show(this,p,"Imperial Navigator","Choose an available planet.",c);}private void depart(Player p,String planet){if(!p.isOnline()||!p.hasPermission("dunelobby.visit")||!LobbyBuilder.PLANETS.contains(planet))return;long n=System.currentTimeMillis();if(n-travelCooldown.getOrDefault(p.getUniqueId(),0L)<5000)return;travelCooldown.put(p.getUniqueId(),n);if(Bukkit.getPluginCommand("duneess")!=null){p.performCommand("duneess travel "+planet);return;}World w=Bukkit.getWorld(planet);if(w!=null){p.teleport(w.getSpawnLocation());return;}String server=getConfig().getString("servers."+planet,"");if(!server.matches("[a-z0-9_-]{1,48}")){p.sendMessage("No destination configured.");return;}try{ByteArrayOutputStream bytes=new ByteArrayOutputStream();DataOutputStream out=new DataOutputStream(bytes);out.writeUTF("Connect");out.writeUTF(server);p.sendPluginMessage(this,"BungeeCord",bytes.toByteArray());p.sendMessage("Guild departure requested. If you remain here, the destination or proxy is unavailable.");}catch(IOException ex){p.sendMessage("Guild departure could not be requested.");}}private static final class TravelMenu implements InventoryHolder{final String planet;final Inventory inventory;TravelMenu(String planet){this.planet=planet;inventory=Bukkit.createInventory(this,9,"Guild departure: "+planet);}public Inventory getInventory(){return inventory;}}
    /**
     * Leaves generateNoise empty and switches off every vanilla generation stage, so new chunks
     * stay empty air and the lobby holds only placed blocks.
     */
    public static final class VoidGenerator extends ChunkGenerator{@Override public void generateNoise(WorldInfo i,Random r,int x,int z,ChunkData d){}@Override public boolean shouldGenerateNoise(){return false;}@Override public boolean shouldGenerateSurface(){return false;}@Override public boolean shouldGenerateBedrock(){return false;}@Override public boolean shouldGenerateCaves(){return false;}@Override public boolean shouldGenerateDecorations(){return false;}@Override public boolean shouldGenerateMobs(){return false;}@Override public boolean shouldGenerateStructures(){return false;}}
}
