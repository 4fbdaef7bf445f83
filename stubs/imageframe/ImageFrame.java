// Stand-in for the ImageFrame plug-in, which no registry serves: a name only.
package imageframe;

import org.bukkit.plugin.java.JavaPlugin;

public class ImageFrame extends JavaPlugin {}
