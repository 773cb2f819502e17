/*
 * Runs each command through StandInServer.dispatch and compares the whole recorded report: a
 * player holding the node gets a green message, a mode change and a high pling; without the node,
 * a red refusal and a low pling; console gets nothing.
 */
package bz.mine.ip.gamemodeplugin;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import standin.StandInServer;

public class GamemodePluginTest {

    private static final String[] MODES = {"Survival", "Creative", "Adventure", "Spectator"};
    /**
     * The extra word after /gmc checks that a trailing argument leaves the outcome unchanged.
     */
    private static final String[] LINES = {"/gms", "/gmc extra", "/gma", "/gmsp"};
    private static final String PLING = "P hears BLOCK_NOTE_BLOCK_PLING at (0.0, 64.0, 0.0), volume 1.0, pitch ";

    @Test
    public void eachCommandSwitchesAPlayerHoldingItsNode() throws Exception {
        for (int i = 0; i < 4; i++) {
            // The mode shows in upper case because the report prints the GameMode constant; the
            // node is the lower-cased mode, e.g. gamemodeplugin.gamemode.creative for /gmc.
            assertEquals(List.of("P sees: \u00a7a[!] Now in " + MODES[i] + " Mode.",
                    "P is put in " + MODES[i].toUpperCase(), PLING + "2.0"),
                    StandInServer.dispatch("P", LINES[i],
                            List.of("gamemodeplugin.gamemode." + MODES[i].toLowerCase())));
        }
    }

    @Test
    public void eachCommandRefusesAPlayerWithoutItsNode() throws Exception {
        for (String line : LINES) {
            // The report holds no usage or Unknown command line, so each label is in plugin.yml
            // and onCommand returns true even when it refuses.
            assertEquals(List.of("P sees: \u00a7c[!] Insufficient permission.", PLING + "0.1"),
                    StandInServer.dispatch("P", line, List.of()));
        }
    }

    @Test
    public void consoleGetsNothing() throws Exception {
        // An empty report also shows onCommand returned true, since false would record "console
        // sees: /gmc".
        assertEquals(List.of(), StandInServer.dispatch("console", "/gmc", List.of()));
    }
}
