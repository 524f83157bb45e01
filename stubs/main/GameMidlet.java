// Stand-in for the game client that loads the clan mod: its start, which reads the game's input a
// line at a time (see README), its own player and its HTTP call.
package main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import clan.ClanManager;

import unnamed.Action;
import unnamed.GameScreens;
import unnamed.InputBox;
import unnamed.MenuItem;
import unnamed.MenuScreen;
import unnamed.Player;

public class GameMidlet {
    public static Player player = new Player();

    public static String httpGet(String url) {
        return ClanManager.download(url);
    }

    static Graphics screen = new Graphics() {
        int color;

        public void setColor(int rgb) {
            color = rgb;
        }

        public void drawString(String text, int x, int y, int anchor) {
            System.out.println("draw #" + Integer.toHexString(color) + " " + x + "," + y + ": " + text);
        }
    };

    static void inView(Player p) {
        ClanManager.setClan(p);
        System.out.println("Player " + p.id + ": clans " + p.leftClan + "/" + p.rightClan + ", flag " + p.flag);
    }

    public static void main(String[] args) throws IOException {
        player.id = Integer.parseInt(args[0]);
        ClanManager.loadClan();
        inView(player);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            command(line.trim());
        }
    }

    /** One line of the game's input, then the frame painted. */
    public static void command(String line) {
        InputBox box = MainScreen.textBox;
        Vector items = MenuScreen.getInstance().items;
        try {
            if (box.action != null) {
                Action action = box.action;
                box.action = null;
                box.inputField.text = line;
                action.perform();
            } else if (line.equals("m")) {
                Vector menu = new Vector();
                ClanManager.getInstance().buildMenu(menu, 0);
                MenuScreen.getInstance().show(menu, 0);
            } else if (line.startsWith("p ")) {
                String[] words = ClanManager.split(line, " ");
                GameScreens.otherPlayer = new Player();
                GameScreens.otherPlayer.id = Integer.parseInt(words[1]);
                inView(GameScreens.otherPlayer);
                ClanManager.jumpToClan(GameScreens.otherPlayer.id, words[2]);
            } else if (items != null) {
                ((MenuItem) items.elementAt(Integer.parseInt(line) - 1)).action.perform();
            }
        } catch (RuntimeException e) {
            System.out.println("? " + line);
        }
        ClanManager.drawOverlay(screen);
    }
}
