// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public record Player(Set<String> permissions, Map<PotionEffectType, PotionEffect> effects) implements CommandSender {
    /**
     * Only listed names count; Bukkit also grants permission defaults.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }
    public void sendMessage(String message) { System.out.println(message); }
    public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }
    public void addPotionEffect(PotionEffect effect, boolean force) { effects.merge(effect.getType(), effect, (old, now) -> force ? now : old); }
}
