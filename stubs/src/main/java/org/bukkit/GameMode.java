// Stand-in for the Bukkit API: only what GamemodePlugin uses.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
