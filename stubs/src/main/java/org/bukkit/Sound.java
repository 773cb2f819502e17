// Stand-in for the Bukkit API: only what GamemodePlugin uses.
package org.bukkit;

public enum Sound { BLOCK_NOTE_BLOCK_PLING }
