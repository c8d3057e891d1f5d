/*
 * Shared singleton whose close does nothing, usable wherever a Closeable2 is required.
 */
package unnamed;

public final class NoOpCloseable2 implements Closeable2, AutoCloseable {
    public static final NoOpCloseable2 INSTANCE = new NoOpCloseable2();

    @Override
    public final void close() {
    }
}
