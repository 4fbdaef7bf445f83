// Minecraft server API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;
    /**
     * Bukkit's FileConfiguration is abstract and has no File constructor; this one reads the YAML
     * once here.
     */
    public FileConfiguration(File f){try(Reader r=Files.newBufferedReader(f.toPath())){root=new Yaml().load(r);}catch(IOException e){throw new UncheckedIOException(e);}}
    private Object get(String path){Object o=root;for(String k:path.split("\\."))o=o instanceof Map<?,?> m?m.get(k):null;return o;}
    public String getString(String p,String d){Object o=get(p);return o==null||o instanceof Map?d:o.toString();}
    public boolean getBoolean(String p,boolean d){return get(p) instanceof Boolean b?b:d;}
    public int getInt(String p,int d){return get(p) instanceof Number n?n.intValue():d;}
    public List<String> getStringList(String p){return get(p) instanceof List<?> l?l.stream().map(String::valueOf).toList():List.of();}
}
