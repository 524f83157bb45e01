// Stand-in for the game client that loads the clan mod: a player of the game.
package unnamed;

public class Player {
    public int id;
    public short leftClan;
    public short rightClan;
    public byte flag;
    public int actionState;
    public int actionFrame;
}
