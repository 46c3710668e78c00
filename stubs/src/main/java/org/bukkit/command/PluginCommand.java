// Stand-in for the Minecraft server's API (Bukkit 1.8.8), not the server itself.
package org.bukkit.command;

/** A command declared in a plugin's plugin.yml. */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
