// Stand-in for the game client that loads the clan mod: what a menu item or input box does.
package unnamed;

public interface Action {
    void perform();
}
