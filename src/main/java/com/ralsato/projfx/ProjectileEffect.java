/*
 * Gives a player a potion effect when an entity of a configured type damages them, as a Bukkit
 * plugin. On enable it builds an effect table from the config, then registers itself as the event
 * listener and as the executor of the projfx command. The damage handler reads that table and the
 * conflict flag on every hit. The command rebuilds the table for senders with the reload
 * permission.
 */
package com.ralsato.projfx;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ProjectileEffect extends JavaPlugin implements Listener, CommandExecutor {

    private FileConfiguration config;
    /**
     * Keyed by damager entity type, so each type holds one effect and a later entry for the same
     * type replaces an earlier one.
     */
    private final HashMap<EntityType, PotionEffect> effects = new HashMap<>();

    @Override
    public void onEnable() {
        long start = System.currentTimeMillis();

        config = getConfig();

        loadConfig();

        getServer().getPluginManager().registerEvents(this, this);
        getServer().getPluginCommand("projfx").setExecutor(this);

        getLogger().log(Level.INFO, "Enabled in {0}ms", (System.currentTimeMillis() - start));
    }

    @Override
    public void onDisable() { }

    private void loadConfig() {
        String[] list = {"arrow;speed;1;60"};

        // Read first, so edits made while running take effect on reload.
        reloadConfig();
        config = getConfig();
        // Defaults copied in and saved write any missing keys to the file, so a first run creates
        // the sample arrow entry.
        config.addDefault("config.entities", Arrays.asList(list));
        config.addDefault("config.removeConflitingPotionEffects", true);
        config.options().copyDefaults(true);
        saveConfig();

        // Cleared first so entries removed from the file stop applying after a reload.
        effects.clear();

        // Entry format: entity;potion;level;seconds
        for(String s : config.getStringList("config.entities")) {
            String[] parts = s.split(";");
            // Seconds become ticks at 20 a second, so "60" lasts 1200 ticks; the level is
            // 1-based in config but the amplifier is 0-based, so level 1 gives amplifier 0. A bad
            // entity name or a short entry throws here and stops the rest of the load.
            effects.put(EntityType.valueOf(parts[0].toUpperCase()), new PotionEffect(PotionEffectType.getByName(parts[1].toUpperCase()), Integer.parseInt(parts[3])*20, Integer.parseInt(parts[2])-1));
        }
    }

    @EventHandler
    public void onEntityDmgByEntity(EntityDamageByEntityEvent e) {
        if(e.getEntity() instanceof Player) {
            Player p = (Player) e.getEntity();
            if(p.hasPermission("projectileeffect.receive")) {
                for(Map.Entry<EntityType, PotionEffect> entry : effects.entrySet()) {
                    // A player who already has that effect type is skipped, so repeated hits
                    // neither stack nor refresh its duration.
                    if(e.getDamager().getType().equals(entry.getKey()) && !p.hasPotionEffect(entry.getValue().getType())) {
                        // The flag is read on each hit, so a reload changes it without a restart.
                        p.addPotionEffect(entry.getValue(), config.getBoolean("config.removeConflitingPotionEffects"));
                    }
                }
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        /**
         * Reload command
         */
        if(sender.hasPermission("projectileeffect.reload")) {
            loadConfig();
            sender.sendMessage("\u00a76Reloaded.");
            return true;
        }
        // Returning false makes Bukkit show the command's usage message to senders without
        // permission.
        return false;
    }
}
