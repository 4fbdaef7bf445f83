package com.example.dunelobby;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;

final class LobbyBuilder {
    /** Launch pads as {x, z}; PADS index i departs for PLANETS index i. */
    static final int[][] PADS={{62,-27},{62,39},{-78,-23}}; static final List<String> PLANETS=List.of("arrakis","kaitain","giedi_prime");
    private final World w; LobbyBuilder(World w){this.w=w;}
    /**
     * A sandstone hall, floor at y 80, walled four high; art hangs on the north wall's inner face.
     * Each pad is a 5 by 5 step under a 3 by 3 top at y 82. Returns the blocks placed.
     */
    long build(){Material s=Material.CUT_SANDSTONE;long n=fill(-90,80,-44,70,80,120,Material.SMOOTH_SANDSTONE)+fill(-91,81,-45,71,84,-45,s)+fill(-91,81,121,71,84,121,s)+fill(-91,81,-44,-91,84,120,s)+fill(71,81,-44,71,84,120,s);for(int[]p:PADS)n+=fill(p[0]-2,81,p[1]-2,p[0]+2,81,p[1]+2,s)+fill(p[0]-1,82,p[1]-1,p[0]+1,82,p[1]+1,s);return n+fill(3,81,12,3,81,12,Material.LECTERN)+fill(3,81,-5,3,81,-5,Material.LECTERN);}
    private long fill(int x1,int y1,int z1,int x2,int y2,int z2,Material m){long n=0;for(int x=x1;x<=x2;x++)for(int y=y1;y<=y2;y++)for(int z=z1;z<=z2;z++,n++)w.getBlockAt(x,y,z).setType(m);return n;}
}
