// Stand-in for the game client that loads the clan mod: the menu on show, printed numbered from 1.
package unnamed;

import java.util.Vector;

public class MenuScreen {
    public static short[] modes;
    static MenuScreen instance;
    public Vector items;

    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }

    public void show(Vector items, int selected) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            System.out.println((i + 1) + ". " + ((MenuItem) items.elementAt(i)).name);
        }
    }
}
