/*
 * A registry that holds a mutable list of entries, each pairing a class with the FileValidator
 * that serves it.
 */
package unnamed;

import java.util.ArrayList;

public class ServiceRegistry2 {
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final FileValidator<T> factory;
        public final Class<T> type;

        public Entry(Class<T> cls, FileValidator<T> fileValidator) {
            this.type = cls;
            this.factory = fileValidator;
        }
    }
}
