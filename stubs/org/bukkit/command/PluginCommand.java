// Minecraft server API stand-in.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor ex;
    public PluginCommand(String name){super(name);}
    public void setExecutor(CommandExecutor e){ex=e;}
    /**
     * Calls the executor with no enabled-plugin or permission check, unlike Bukkit.
     */
    public boolean execute(CommandSender s,String label,String[] args){return ex.onCommand(s,this,label,args);}
}
