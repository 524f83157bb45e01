// Stand-in for the game client that loads the clan mod: its connection to the game's server.
package unnamed;

public class ServerConnection {
    static ServerConnection instance;

    public static ServerConnection getInstance() {
        if (instance == null) {
            instance = new ServerConnection();
        }
        return instance;
    }

    public void send(int value, int to) {
        System.out.println("Send " + value + " to " + to);
    }
}
