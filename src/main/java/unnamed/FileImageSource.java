/*
 * Exposes a file path on a given file system as an image source that opens its input lazily and
 * can be closed. All mutable state is guarded by lock. source() opens the file on its first call
 * and caches the buffered wrapper. close() sets closed, then closes the cached input and the
 * optional extra resource. After close, getPath, getRoot and source throw IllegalStateException,
 * while getFileSystem and getMetadata keep returning their values.
 */
package unnamed;

import kotlin.Unit;

public final class FileImageSource implements ImageDataSource {

    public final FilePath path;
    public final FileSystemApi fileSystem;
    public final String name;
    public final AutoCloseable resource;
    public final ImageDataSource.Metadata metadata;

    /**
     * Null until the first source() call; after that, every call returns this same object.
     */
    public BufferedInputImpl source;

    public final Object lock;
    public boolean closed;

    public FileImageSource(FilePath path, FileSystemApi fileSystem,
                             String mediaType, AutoCloseable closeable, ImageDataSource.Metadata metadata) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = mediaType;
        this.resource = closeable;
        this.metadata = metadata;
        this.lock = new Object();
    }

    @Override
    public final FilePath getRoot() {
        return getPath();
    }

    @Override
    public final FilePath getPath() {
        synchronized (lock) {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            return path;
        }
    }

    @Override
    public final FileSystemApi getFileSystem() {
        return fileSystem;
    }

    @Override
    public final ImageDataSource.Metadata getMetadata() {
        return metadata;
    }

    @Override
    public final BufferedInput source() {
        try {
            synchronized (lock) {
                if (closed) {
                    throw new IllegalStateException("closed");
                }
                var currentSource = source;
                if (currentSource == null) {
                    // Opening inside the lock stops two threads from each opening the file. An
                    // IOException from openSource is rethrown unchanged by the catch below.
                    var newSource = fileSystem.openSource(path);
                    currentSource = AppUtils.wrapDataSink(newSource);
                    this.source = currentSource;
                }
                return currentSource;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void close() {
        synchronized (lock) {
            // The flag is set before anything is closed, so a source() call waiting on the lock
            // sees closed and throws instead of reopening the file.
            closed = true;
            var localSource = source;
            if (localSource != null) {
                try {
                    localSource.close();
                } catch (RuntimeException e) {
                    // A RuntimeException from closing the input propagates at once, so resource is
                    // not closed in that case. Only checked exceptions are swallowed.
                    throw e;
                } catch (Exception e) {
                    // checked failures while closing are ignored
                }
            }

            var closeable = resource;
            if (closeable != null) {
                try {
                    // Neither field is cleared, so calling close() again repeats these closes on
                    // the same objects.
                    Logger4.closeQuietly(closeable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // checked failures while closing are ignored
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /** Rethrows the given throwable unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
