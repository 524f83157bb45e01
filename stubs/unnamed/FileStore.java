// Stand-in for the game client that loads the clan mod: the phone's record store, a file a record
// in the folder named by the property "records" (default "records").
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileStore {
    static final File DIR = new File(System.getProperty("records", "records"));

    public static void save(String name, byte[] data) throws IOException {
        DIR.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(DIR, name));
        out.write(data);
        out.close();
    }
}
