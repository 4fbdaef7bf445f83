// Minecraft server API stand-in.
package org.bukkit.generator;

import java.util.Random;

/**
 * All eight hooks are abstract here, while Bukkit gives each a default body, so a subclass must
 * implement every one.
 */
public abstract class ChunkGenerator {
    public interface ChunkData {}
    public abstract void generateNoise(WorldInfo i,Random r,int x,int z,ChunkData d);
    public abstract boolean shouldGenerateNoise();
    public abstract boolean shouldGenerateSurface();
    public abstract boolean shouldGenerateBedrock();
    public abstract boolean shouldGenerateCaves();
    public abstract boolean shouldGenerateDecorations();
    public abstract boolean shouldGenerateMobs();
    public abstract boolean shouldGenerateStructures();
}
