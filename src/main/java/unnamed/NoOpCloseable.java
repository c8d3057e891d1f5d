/*
 * Provides one shared Closeable whose close call does nothing, so it can be closed any number of
 * times.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE;

    static {
        NoOpCloseable closeable = new NoOpCloseable();
        INSTANCE = closeable;
    }

    @Override
    public final void close() {
    }
}
