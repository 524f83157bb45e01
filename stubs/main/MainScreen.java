// Stand-in for the game client that loads the clan mod: its main screen, printed to standard output.
package main;

import unnamed.AvatarLoader;
import unnamed.InputBox;
import unnamed.MenuScreen;

public class MainScreen {
    public static int screenWidth = 240;
    public static AvatarLoader avatarLoader;
    public static InputBox textBox = new InputBox();

    public static void showAlert(String text) {
        System.out.println("[Alert] " + text);
    }

    public static void showMessage(String text) {
        System.out.println(text);
    }

    public static void hideMenu() {
        MenuScreen.getInstance().items = null;
    }
}
