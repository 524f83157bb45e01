// Stand-in for the game client that loads the clan mod: moves the own player to a target.
package unnamed;

public class JumpManager {
    static JumpManager instance;

    public static JumpManager getInstance() {
        if (instance == null) {
            instance = new JumpManager();
        }
        return instance;
    }

    public void jump(int target, int position) {
        System.out.println("Jump to " + target + " (" + position + ")");
    }
}
