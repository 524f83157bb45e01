package clan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import main.GameMidlet;
import unnamed.GameScreens;
import unnamed.MenuItem;
import unnamed.MenuScreen;

public class MenuTest extends GameTest {

    static String names(Vector items) {
        String names = "";
        for (int i = 0; i < items.size(); i++) {
            names += ((MenuItem) items.elementAt(i)).name + ";";
        }
        return names;
    }

    @Test
    public void modMenuReplacesTheGameItems() {
        Vector menu = new Vector();
        menu.addElement(new MenuItem("Game", null));
        // The one game item is dropped and the mod's four items take its place, each with mode 20.
        ClanManager.getInstance().buildMenu(menu, 0);
        assertEquals("Update;Jumper;Logout;Exit;", names(menu));
        assertArrayEquals(new short[] {20, 20, 20, 20}, MenuScreen.modes);
    }

    @Test
    public void updateShowsItsSubmenu() {
        // The line m opens the mod menu and 1 picks Update. Menu numbers count from 1.
        play("m\n1");
        Vector items = MenuScreen.getInstance().items;
        assertEquals(5, items.size());
        assertTrue(names(items).startsWith("Update Clan;"));
        assertTrue(names(items).endsWith(";ID;Clan Code;Function Code;"));
        assertArrayEquals(new short[] {20, 20, 20, 20, 20}, MenuScreen.modes);
    }

    @Test
    public void idShowsThePlayerInViewAndTheOwnId() {
        GameMidlet.player.id = 42;
        // With a player in view, the alert lists that player's id and clans before the own id.
        assertTrue(play("p 8 bob\nm\n1\n3").contains(
                "[Alert] Player ID: 8\nClan Kiri: 0\nClan Kanan: 0\nMy ID: 42"));
        GameScreens.otherPlayer = null;
        assertTrue(play("m\n1\n3").contains("[Alert] My ID: 42"));
    }

    @Test
    public void clanCodeSetsTheOwnLeftClan() {
        // Item 4 opens an input box, and command types the next line into it.
        play("m\n1\n4\n12");
        assertEquals(12, GameMidlet.player.leftClan);
        // An empty entry leaves the clan set before unchanged.
        play("m\n1\n4\n");
        assertEquals(12, GameMidlet.player.leftClan);
    }

    @Test
    public void functionCodeGoesToThePlayerInViewOrTo25512() {
        assertTrue(play("p 8 bob\nm\n1\n5\n9").contains("Send 9 to 8"));
        GameScreens.otherPlayer = null;
        // With no player in view, the code goes to 25512.
        assertTrue(play("m\n1\n5\n3").contains("Send 3 to 25512"));
    }

    @Test
    public void jumperJumpsToTheTypedTarget() {
        // An empty target makes no jump.
        assertFalse(play("m\n2\n").contains("Jump to"));
        assertTrue(play("m\n2\n5").contains("Jump to 5 (-1)"));
        // A jump also sets the own player's state and frame to 24.
        assertEquals(24, GameMidlet.player.actionState);
        assertEquals(24, GameMidlet.player.actionFrame);
    }

    @Test
    public void logoutAndExitReachTheGame() {
        assertTrue(play("m\n3").contains("Game: logged out"));
        assertTrue(play("m\n4").contains("Game: back from the menu"));
    }
}
