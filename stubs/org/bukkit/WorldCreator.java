// Minecraft server API stand-in.
package org.bukkit;

import org.bukkit.generator.ChunkGenerator;

public class WorldCreator {
    final String name; World.Environment env=World.Environment.NORMAL;
    public WorldCreator(String name){this.name=name;}
    public WorldCreator environment(World.Environment e){env=e;return this;}
    /**
     * Generator and structure choices are ignored in this stub, unlike Bukkit.
     */
    public WorldCreator generator(ChunkGenerator g){return this;}
    public WorldCreator generateStructures(boolean b){return this;}
}
