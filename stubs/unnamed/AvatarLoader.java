// Stand-in for the game client that loads the clan mod: loads a page of text as the game's current page.
package unnamed;

import java.util.Hashtable;

public class AvatarLoader {
    public static Object pending;
    static AvatarLoader instance;

    public static AvatarLoader getInstance() {
        if (instance == null) {
            instance = new AvatarLoader();
        }
        return instance;
    }

    public void load(Hashtable params, String title, String text, byte kind) {
        System.out.println(title + "\n" + text);
    }
}
