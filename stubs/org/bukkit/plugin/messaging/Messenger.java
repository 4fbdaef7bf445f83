// Minecraft server API stand-in.
package org.bukkit.plugin.messaging;

import org.bukkit.plugin.Plugin;

public class Messenger { public void registerOutgoingPluginChannel(Plugin p,String channel){} }
