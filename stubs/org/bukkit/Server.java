// Minecraft server stand-in, the start. Each input line is a /command of a player with the permissions
// given as arguments, or the entity that hits him; then his effects are printed.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

import com.ralsato.projfx.ProjectileEffect;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private Listener listener;

    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    /**
     * Any name gets a new command here, where Bukkit returns null for undeclared ones.
     */
    public Command getPluginCommand(String name) { return commands.computeIfAbsent(name, n -> new Command()); }

    public static void main(String[] permissions) {
        ProjectileEffect plugin = new ProjectileEffect();
        plugin.onEnable();
        Player player = new Player(Set.of(permissions), new HashMap<>());
        for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String line = in.nextLine();
            Command cmd = plugin.getServer().getPluginCommand(line.substring(1));
            if(line.startsWith("/")) {
                cmd.executor.onCommand(player, cmd, line.substring(1), new String[0]);
            } else {
                ((ProjectileEffect) plugin.getServer().listener).onEntityDmgByEntity(new EntityDamageByEntityEvent(() -> EntityType.valueOf(line.toUpperCase()), player));
            }
            System.out.println(player.effects());
        }
    }
}
