// Stand-in for the game client that loads the clan mod: reads back a record that FileStore saved.
package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class RecordLoader {
    public static DataInputStream open(String name) {
        try {
            return new DataInputStream(new FileInputStream(new File(FileStore.DIR, name)));
        } catch (IOException e) {
            return null;
        }
    }
}
