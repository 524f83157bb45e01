package clan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import main.GameMidlet;

public class ClanTest extends GameTest {

    @Test
    public void playerInViewGetsItsClans() {
        // Player 102 takes its clans and flag from the second, third and fourth fields of its
        // entry.
        ClanManager.addClan("101#3#4#0#1#500\n102#5#6#1#0#600\n");
        assertTrue(play("p 102 bob").contains("Player 102: clans 5/6, flag 1"));
    }

    @Test
    public void jumpsForAListedClanWithFlagOneAndADottedName() {
        ClanManager.addClan("102#5#6#1#0#600\n101#3#4#0#1#500\n");
        // A jump needs an own id other than the player in view, an entry whose fifth field is 1,
        // and a dotted name. Each check before the last one misses one of these.
        GameMidlet.player.id = 42;
        assertFalse(play("p 101 bob").contains("Jump to"));
        assertFalse(play("p 102 b.ob").contains("Jump to"));
        assertTrue(play("p 101 b.ob").contains("Jump to 500 (-1)"));
        GameMidlet.player.id = 101;
        // Output piles up across play calls, so the jump printed above would otherwise fail the
        // next check.
        out.reset();
        assertFalse(play("p 101 b.ob").contains("Jump to"));
    }

    @Test
    public void overlayDrawsInRedOnlyWhenShown() {
        ClanManager.output = "out";
        ClanManager.input = "in";
        ClanManager.setValue((short) 7);
        assertTrue(play("").contains("draw #ff0000 120,5: out\ndraw #ff0000 120,30: in\ndraw #ff0000 235,5: 7"));
        ClanManager.show = false;
        out.reset();
        assertFalse(play("").contains("draw"));
        // The flag is static and shared by every test, so it is set back for the tests that
        // follow.
        ClanManager.show = true;
    }
}
