/*
 * Contract to clear and flush a store, and to read a File into a list of Files.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public interface FileStore {
    void clear();

    void flush();

    ArrayList<File> read(File file) throws IOException;
}
