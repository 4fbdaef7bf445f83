/*
 * Tests the lobby plug-in end to end against the stub server. start boots a fresh server in the
 * temporary folder, then enables any extra plug-ins and after them the lobby from its plugin.yml.
 * It then ticks once and looks up the guild_lobby world. built adds the build and artwork commands
 * on top. Console replies collect in out, so run and verify read the last line, while clicks and
 * picks are events fired through the plugin manager. Because start replaces the server state but
 * keeps the folder, calling it again after disablePlugin acts as a restart that brings back the
 * world saved there.
 */
package com.example.dunelobby;

import static org.bukkit.inventory.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.hanging.HangingBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.example.dunegui.NativeMenus;

class DuneLobbyTest {
    @TempDir File dir; final List<String> out=new ArrayList<>(); JavaPlugin lobby; World w; PluginManager pm;
    /**
     * Each extra name becomes a minimal descriptor whose main class uses the lowercased name as
     * package, so DuneMenus loads dunemenus.DuneMenus. w is null unless the lobby has created or
     * loaded guild_lobby by the end of the first tick.
     */
    void start(String... standIns)throws Exception{Bukkit.start(dir);pm=Bukkit.getPluginManager();for(String n:standIns)pm.enablePlugin(pm.load("name: "+n+"\nmain: "+n.toLowerCase()+"."+n));pm.enablePlugin(lobby=(JavaPlugin)pm.load(new String(getClass().getResourceAsStream("/plugin.yml").readAllBytes())));tick(1);w=Bukkit.getWorld("guild_lobby");}
    /**
     * The world exists only once the build command has made it, so w is looked up again
     * afterwards.
     */
    void built()throws Exception{start("DuneMenus");run("dunelobby build");run("dunelobby artwork");w=Bukkit.getWorld("guild_lobby");}
    /**
     * Returns the line sent last, which is this command's reply only if it sent one; with nothing
     * sent yet, get(-1) throws.
     */
    String run(String c){Bukkit.dispatchCommand(out::add,c);return out.get(out.size()-1);}
    /**
     * Ten ticks pass before the last line is read, so a verdict sent from a scheduled task within
     * them is the one returned.
     */
    String verify(){run("dunelobby verify");tick(10);return out.get(out.size()-1);}
    void tick(int n){Bukkit.getScheduler().tick(n);}
    /**
     * The stub Event gives every event a cancel flag, so this works for any event; the click and
     * pick helpers ignore the result.
     */
    boolean cancelled(Event e){pm.callEvent(e);return e.isCancelled();}
    /**
     * replace edits every occurrence of from before the reload, so from must match only the
     * intended line; if it matches nothing, the file is unchanged.
     */
    void conf(String from,String to)throws IOException{Path c=dir.toPath().resolve("plugins/DuneLobby/config.yml");Files.writeString(c,Files.readString(c).replace(from,to));run("dunelobby reload");}
    /**
     * Stands one block above the hall floor, which LobbyBuilder lays at y 80.
     */
    Player player(){return new Player(new Location(w,5,81,5));}
    /**
     * get throws if no villager carries that role under the lobby's role key.
     */
    Villager npc(String role){return w.getEntitiesByClass(Villager.class).stream().filter(v->role.equals(v.getPersistentDataContainer().get(new NamespacedKey(lobby,"role"),PersistentDataType.STRING))).findFirst().get();}
    ItemFrame frame(){return w.getEntitiesByClass(ItemFrame.class).iterator().next();}
    void click(Player p,Entity e){cancelled(new PlayerInteractEntityEvent(p,e,HAND));}
    void click(Player p,Block b){cancelled(new PlayerInteractEvent(p,Action.RIGHT_CLICK_BLOCK,b,HAND));}
    void pick(Player p,int slot){cancelled(new InventoryClickEvent(p.getOpenInventory(),slot));}
    /**
     * The planet slot assumes the menu follows PLANETS order with every planet configured; slot 0
     * of the next menu is the confirm entry.
     */
    Player navigate(String planet){Player p=player();click(p,npc("liaison"));pick(p,LobbyBuilder.PLANETS.indexOf(planet));pick(p,0);return p;}
    /**
     * Lists the title and then names from slot 0 up to the first empty slot, so a gap in the menu
     * cuts the list short.
     */
    List<String> menu(Player p){Inventory i=p.getOpenInventory().getTopInventory();List<String>l=new ArrayList<>(List.of(i.title));for(int s=0;i.getItem(s)!=null;s++)l.add(i.getItem(s).getItemMeta().getDisplayName());return l;}
    MerchantRecipe trade(Player p,String role){click(p,npc(role));return p.merchant.getRecipes().get(0);}
    /**
     * The price is the amount of the first ingredient of the first recipe.
     */
    int price(Player p,String role){return trade(p,role).getIngredients().get(0).getAmount();}

    @Test void withoutLobbyPlayersAndVerifyAreTold()throws Exception{start();Player p=new Player(null);p.performCommand("lobby");assertEquals(List.of("The Guild lobby is not loaded."),p.messages);assertEquals("Lobby not loaded.",run("dunelobby verify"));}
    @Test void answersUsageAndUnknownOperations()throws Exception{start();assertEquals("/dunelobby build | artwork | verify | reload",run("dunelobby"));assertEquals("Unknown lobby operation.",run("dunelobby nonsense"));}
    @Test void buildsOnceThenVerifiesWithArtwork()throws Exception{start();Player p=new Player(null);p.performCommand("dunelobby build");assertEquals(List.of("World creation is console-only."),p.messages);
        // The build leaves DUNE-LOBBY.txt in the world folder, and a second build is refused.
        assertTrue(run("dunelobby build").matches("GUILD_BUILD_COMPLETE: \\d+ placements.*"));w=Bukkit.getWorld("guild_lobby");assertTrue(new File(dir,"guild_lobby/DUNE-LOBBY.txt").isFile());assertTrue(run("dunelobby build").startsWith("Refusing"));
        // Verify fails with zero frames against a threshold of 30. n is counted after the first
        // artwork run, and verify must report artwork=n, so the second run must hang no extra
        // frames.
        assertTrue(verify().matches("GUILD_VERIFY FAIL walkable=\\d+ artwork=0 \\[art frames 0 < 30]"));run("dunelobby artwork");int n=w.getEntitiesByClass(ItemFrame.class).size();run("dunelobby artwork");
        // The PASS verdict, with an empty problem list, is also written to verification.txt with a
        // trailing newline.
        String r=verify();assertTrue(n>=30&&r.matches("GUILD_VERIFY PASS walkable=\\d+ artwork="+n+" \\[]"),r);assertEquals(r+"\n",Files.readString(dir.toPath().resolve("plugins/DuneLobby/verification.txt")));}
    /**
     * With the frame emptied and no ImageFrame plug-in, the frame still holds nothing after 100
     * ticks; the stub reports AIR for an empty frame.
     */
    @Test void restartLoadsTheLobbyAndRestoresArtOnlyWithImageFrame()throws Exception{built();frame().setItem(null);pm.disablePlugin(lobby);start();tick(100);assertEquals(Material.AIR,frame().getItem().getType());pm.disablePlugin(lobby);
        // With ImageFrame present, the map returns only on tick 81 after enable (start's tick plus
        // 79, then one more), while the four villagers are already there at tick 80.
        start("ImageFrame");tick(79);assertEquals(4,w.getEntitiesByClass(Villager.class).size());assertEquals(Material.AIR,frame().getItem().getType());tick(1);assertEquals(Material.MAP,frame().getItem().getType());assertTrue(verify().startsWith("GUILD_VERIFY PASS"));}
    /**
     * assertSame holds because the stub world hands out a single spawn Location, which teleport
     * stores as is.
     */
    @Test void sendsPlayersToTheSpawn()throws Exception{built();Location s=w.getSpawnLocation();Player p=player();p.performCommand("lobby");assertSame(s,p.getLocation());
        // Joining moves the player only one tick later.
        p=player();cancelled(new PlayerJoinEvent(p));assertNotSame(s,p.getLocation());tick(1);assertSame(s,p.getLocation());PlayerRespawnEvent r=new PlayerRespawnEvent(p,null);cancelled(r);assertSame(s,r.getRespawnLocation());
        // A move to y 64, below the floor at 80, has its destination replaced by spawn.
        PlayerMoveEvent m=new PlayerMoveEvent(p,new Location(w,0,64,0));cancelled(m);assertSame(s,m.getTo());
        // Once every "-at-lobby: true" is switched off, joins leave the player in place and
        // respawn locations stay unset.
        conf("-at-lobby: true","-at-lobby: false");p=player();cancelled(new PlayerJoinEvent(p));tick(1);assertNotSame(s,p.getLocation());r=new PlayerRespawnEvent(p,null);cancelled(r);assertNull(r.getRespawnLocation());}
    @Test void protectsTheLobby()throws Exception{built();Player p=player();Villager v=npc("water");Block b=w.getBlockAt(0,80,0);List<Block>l=new ArrayList<>(List.of(b));
        // CUSTOM, the reason World.spawn uses, is let through while natural spawns are cancelled.
        assertTrue(cancelled(new EntityDamageEvent(v))&&cancelled(new CreatureSpawnEvent(v,SpawnReason.NATURAL))&&!cancelled(new CreatureSpawnEvent(v,SpawnReason.CUSTOM)));
        assertTrue(cancelled(new BlockBreakEvent(b,p))&&cancelled(new BlockPlaceEvent(b,p))&&cancelled(new HangingBreakEvent(frame()))&&cancelled(new PlayerInteractEntityEvent(p,frame(),HAND)));
        // The dunelobby.build permission lifts the block protection.
        p.perms.put("dunelobby.build",true);assertFalse(cancelled(new BlockBreakEvent(b,p))||cancelled(new BlockPlaceEvent(b,p)));
        // Both kinds of explosion end with an emptied block list.
        cancelled(new EntityExplodeEvent(v,l));assertTrue(l.isEmpty());l.add(b);cancelled(new BlockExplodeEvent(b,l));assertTrue(l.isEmpty());}
    /**
     * An off-hand click opens no trade.
     */
    @Test void sellersTradeAtTheConfiguredClampedPrice()throws Exception{built();Player p=player();cancelled(new PlayerInteractEntityEvent(p,npc("water"),OFF_HAND));assertNull(p.merchant);
        MerchantRecipe r=trade(p,"water");assertEquals("Discreet Water Seller",p.merchant.title);assertEquals(PotionType.WATER,((PotionMeta)r.getResult().getItemMeta()).getBasePotionType());assertEquals(4,price(p,"water"));
        assertEquals(Material.ORANGE_DYE,trade(p,"spice").getResult().getType());assertEquals(8,price(p,"spice"));
        // Prices are clamped: a configured 100 becomes 64 and 0 becomes 1.
        conf("s: 4","s: 100");conf("s: 8","s: 0");assertEquals(64,price(p,"water"));assertEquals(1,price(p,"spice"));}
    @Test void brokerAndLecternsAnswer()throws Exception{built();Player p=player();click(p,npc("exchange"));assertTrue(p.messages.get(0).endsWith("CHOAM market integration requires DuneCore on this backend."));
        // The lectern at z 12 gives the charter and the one at z -5 the news; LobbyBuilder places
        // both at x 3, y 81.
        for(int z:new int[]{12,-5}){click(p,w.getBlockAt(3,81,z));BookMeta m=(BookMeta)p.book.getItemMeta();assertEquals(z>0?"Guild Charter":"Guild News",m.getTitle());assertTrue(m.getPages().get(0).endsWith(z>0?"Keep the peace of the Guild.":"are open."));}}
    @Test void navigatorListsConfiguredPlanets()throws Exception{built();Player p=player();click(p,npc("liaison"));assertEquals(List.of("Imperial Navigator","Arrakduin","Kaiterhof","Giedermark","Close"),menu(p));
        // Blanking the kaitain value drops its entry, and a player denied dunelobby.visit gets no
        // menu at all.
        conf("kaitain: kaitain","kaitain: ''");click(p,npc("liaison"));assertEquals(List.of("Imperial Navigator","Arrakduin","Giedermark","Close"),menu(p));
        p=player();p.perms.put("dunelobby.visit",false);click(p,npc("liaison"));assertNull(p.getOpenInventory());}
    @Test void departuresConnectOnceAndRouteLocally()throws Exception{built();Player p=player();click(p,npc("liaison"));pick(p,0);assertEquals(List.of("Guild departure","Confirm departure: arrakis","Cancel"),menu(p));
        // The payload on the BungeeCord channel is two UTF strings: Connect, then the server name.
        pick(p,0);DataInputStream in=new DataInputStream(new ByteArrayInputStream(p.sent.get(0).getValue()));assertEquals("BungeeCord Connect arrakis",p.sent.get(0).getKey()+" "+in.readUTF()+" "+in.readUTF());assertTrue(p.messages.get(0).startsWith("Guild departure requested."));
        // A repeat confirm sends nothing until the player quits; the same pick after
        // PlayerQuitEvent sends a second message.
        click(p,npc("liaison"));pick(p,0);pick(p,0);assertEquals(1,p.sent.size());cancelled(new PlayerQuitEvent(p));pick(p,0);assertEquals(2,p.sent.size());
        // When a world named after the destination exists on this server, the player is teleported
        // to its spawn and no message is sent.
        World k=Bukkit.createWorld(new WorldCreator("kaitain"));p=navigate("kaitain");assertSame(k.getSpawnLocation(),p.getLocation());assertTrue(p.sent.isEmpty());
        // A destination value containing a space counts as not configured.
        conf("prime: giedi_prime","prime: Giedi Prime");assertEquals(List.of("No destination configured."),navigate("giedi_prime").messages);}
    /**
     * Each pad answers at (x+3, 80, z-9) from its centre; pad 0 at {62,-27} gives (65,80,-36).
     */
    @Test void launchPadsOpenTheirDeparture()throws Exception{built();for(int i=0;i<3;i++){Player p=player();int[]pad=LobbyBuilder.PADS[i];click(p,w.getBlockAt(pad[0]+3,80,pad[1]-9));assertEquals("Confirm departure: "+LobbyBuilder.PLANETS.get(i),menu(p).get(1));}}
    @Test void nativeMenusNeedTheRendererAndRunItsActions()throws Exception{start();Player p=player();Inventory m=new Inventory(null,9,"Model");List<String>did=new ArrayList<>();Plugin r=pm.load("name: DuneMenus\nmain: dunemenus.DuneMenus");
        // Without DuneMenus enabled, show and inventory only send the player a message, ending
        // "shortly." and "starting.".
        NativeMenus.show(lobby,p,"T",List.of());NativeMenus.inventory(lobby,p,"T",m,Map.of());assertTrue(p.messages.get(0).endsWith("shortly.")&&p.messages.get(1).endsWith("starting."));
        // Once the renderer is enabled, slot 3 runs its action, close clears the open view, and no
        // further message is sent.
        pm.enablePlugin(r);NativeMenus.inventory(lobby,p,"T",m,Map.of(3,()->did.add("run")));assertTrue(NativeMenus.isCurrent(p,m));pick(p,3);assertEquals(List.of("run"),did);NativeMenus.close(p,m);assertNull(p.getOpenInventory());assertEquals(2,p.messages.size());}
}
