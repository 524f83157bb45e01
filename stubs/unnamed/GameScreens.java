// Stand-in for the game client that loads the clan mod: the game's screens and the player in view.
package unnamed;

import main.MainScreen;

public class GameScreens {
    public static Player otherPlayer;
    static GameScreens instance;

    public static GameScreens getInstance() {
        if (instance == null) {
            instance = new GameScreens();
        }
        return instance;
    }

    public static void exit() {
        System.out.println("Game: logged out");
    }

    public void back() {
        MainScreen.hideMenu();
        System.out.println("Game: back from the menu");
    }
}
