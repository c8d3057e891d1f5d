/*
 * Builds file-backed storage for a serializer and refuses to open a second one on a path that is
 * already claimed. getSource resolves the file lazily through produceFile and canonicalises it. It
 * then records the absolute path in the static activeFiles set while holding activeFilesLock. The
 * resulting FileStorage receives the canonical file, the serializer, a coordinator produced from
 * that file by the corruptionHandler function, and a FileReleaseAction for the same file.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataStoreFactory<T> implements Provider3<T> {

    public final Function0<File> produceFile;

    public final DataSerializer<T> serializer;

    public final Function1<File, FileCoordinator> corruptionHandler;

    public DataStoreFactory(DataSerializer<T> serializer,
            Function1<? super File, ? extends FileCoordinator> corruptionHandler,
            Function0<? extends File> produceFile) {

        super();

        this.serializer = serializer;
        this.corruptionHandler = (Function1)corruptionHandler;
        this.produceFile = (Function0)produceFile;
    }

    /**
     * This is the default-argument constructor. When the bit with value 2 is set in mask, the
     * passed corruptionHandler is ignored and FilePathMapper.INSTANCE is used instead. For
     * example, mask 2 or 3 selects the mapper, while mask 0 or 1 keeps the argument.
     */
    public DataStoreFactory(DataSerializer serializer, Function1 corruptionHandler, Function0 produceFile,
            int mask, DefaultConstructorMarker marker) {
        this(serializer, (mask & 2) != 0 ? FilePathMapper.INSTANCE : corruptionHandler, produceFile);
    }

    @Override
    public final FileStorage<T> getSource() {
        try {
            File file = this.produceFile.invoke();
            // The canonical form makes different spellings of one file, such as a relative and an
            // absolute path, produce the same key, so the duplicate check below catches them. An
            // IOException from this call leaves through the catch unchanged.
            File file2 = file.getCanonicalFile();
            synchronized (activeFilesLock) {
                String path = file2.getAbsolutePath();
                Set files = activeFiles;
                // The check and the insert happen under one lock, so two concurrent callers for
                // the same path cannot both pass.
                if (files.contains(path)) {
                    String message = "There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                    throw new IllegalStateException(message.toString());
                }

                files.add(path);
            }
            return new FileStorage<>(file2, this.serializer, this.corruptionHandler.invoke(file2), new FileReleaseAction(file2));
        } catch (Throwable thrown) {
            // Checked exceptions leave unwrapped even though getSource declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Rethrows the given throwable unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every factory instance, so the uniqueness check applies across the whole process.
     */
    public static final LinkedHashSet activeFiles = new LinkedHashSet();
    public static final Object activeFilesLock = new Object();
}
