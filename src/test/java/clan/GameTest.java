package clan;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;

import main.GameMidlet;

/** Feeds lines to the game's start as a user types them, and keeps what the game prints. */
abstract class GameTest {
    /**
     * JUnit makes a new instance per test, so this starts empty each time and then holds
     * everything printed in that test.
     */
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Kept so standard output can be put back after each test.
     */
    PrintStream console = System.out;

    @Before
    public void capture() {
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void release() {
        System.setOut(console);
    }

    String play(String lines) {
        String[] each = ClanManager.split(lines, "\n");
        for (int i = 0; i < each.length; i++) {
            GameMidlet.command(each[i]);
        }
        return out.toString();
    }

    /** Waits, five seconds at most, for the mod's fetch thread to print text. */
    String waitFor(String text) throws InterruptedException {
        // This makes 100 tries of 50 ms each. On a timeout it returns what was printed, so the
        // caller's assertion fails with that output.
        for (int i = 0; i < 100 && out.toString().indexOf(text) == -1; i++) {
            Thread.sleep(50);
        }
        return out.toString();
    }
}
