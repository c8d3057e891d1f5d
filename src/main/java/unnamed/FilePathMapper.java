/*
 * A one-argument function that turns a File into a PathCoordinator keyed by its canonical absolute
 * path. DataStoreFactory uses the shared INSTANCE as its default coordinator source.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilePathMapper extends Lambda implements Function1 {

    public FilePathMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        try {
            File f = (File) o;
            // getCanonicalFile can throw IOException, which the catch rethrows unchanged. A
            // non-File argument fails here with ClassCastException.
            return new PathCoordinator(f.getCanonicalFile().getAbsolutePath());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** Rethrows the given throwable unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final FilePathMapper INSTANCE = new FilePathMapper(1);
}
