// Stand-in for the game client that loads the clan mod: one item of a menu.
package unnamed;

public class MenuItem {
    public String name;
    public Action action;

    public MenuItem(String name, Action action) {
        this.name = name;
        this.action = action;
    }
}
