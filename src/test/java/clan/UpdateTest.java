package clan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import main.MainScreen;
import server.UpdateServer;
import unnamed.FileStore;
import unnamed.MenuScreen;
import unnamed.RecordLoader;

public class UpdateTest extends GameTest {
    static File data = new File("stubs/server");
    static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = UpdateServer.start(0, data);
        // This is set as the HTTP proxy so the mod's requests reach the local server, which
        // answers by the last part of the path.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    static String text(String name) throws Exception {
        return new String(Files.readAllBytes(new File(data, name).toPath()));
    }

    @Test
    public void updateClanFetchesSavesAndAppliesTheList() throws Exception {
        // The fetch runs on its own thread, so only the wait message is printed at once.
        assertTrue(play("m\n1\n1").contains("Please wait.."));
        // There is one progress line per entry of the three-entry served list, then the done
        // alert.
        assertTrue(waitFor("Selesai").contains("0/3\n1/3\n2/3\n[Alert] Selesai"));
        // The saved record is the served text, written as one UTF string.
        assertEquals(text("clan.txt"), RecordLoader.open("clan").readUTF());
        assertTrue(play("p 102 bob").contains("Player 102: clans 5/6, flag 1"));
    }

    @Test
    public void infoPageIsLoadedOrAnAlertShown() throws Exception {
        play("m\n1\n2");
        assertTrue(waitFor(text("file.txt")).contains(text("file.txt")));
        // Loading the page also closes the menu.
        assertNull(MenuScreen.getInstance().items);
        assertTrue(MainScreen.avatarLoader != null);
        // A file the server lacks ends in the failure alert.
        ClanManager.getInstance().get("none.txt", 0);
        assertTrue(waitFor("[Alert] Gagal membaca data.").contains("[Alert] Gagal membaca data."));
    }

    @Test
    public void listAtStartIsReadFromTheRecordOrFetched() throws Exception {
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        // This is written with writeUTF because the record is read back with readUTF.
        new DataOutputStream(record).writeUTF("7#1#2#0#0#9\n");
        FileStore.save("clan", record.toByteArray());
        ClanManager.loadClan();
        assertArrayEquals(new int[] {7}, ClanManager.clanIds);
        // A saved record is used without a fetch.
        assertFalse(out.toString().contains("Please wait.."));

        // With the record gone, the list is fetched from the server.
        new File(System.getProperty("records"), "clan").delete();
        out.reset();
        ClanManager.loadClan();
        waitFor("Selesai");
        assertArrayEquals(new int[] {101, 102, 103}, ClanManager.clanIds);
    }

    @Test
    public void downloadAnswersTheBodyOrNull() throws Exception {
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        assertEquals(text("file.txt"), ClanManager.download(host + "file.txt"));
        // A 404 answers null.
        assertNull(ClanManager.download(host + "none.txt"));
    }
}
