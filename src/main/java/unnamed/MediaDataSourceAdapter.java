/*
 * Adapts a MediaSourceBuffer to the platform MediaDataSource, forwarding close, size and reads.
 * readAt checks the closed flag while holding the source's lock and throws IllegalStateException
 * if it is set. It releases the lock before reading, so the read itself runs outside this lock.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class MediaDataSourceAdapter extends MediaDataSource {
    public final MediaSourceBuffer source;

    public MediaDataSourceAdapter(MediaSourceBuffer source2) {
        this.source = source2;
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }

    @Override
    public long getSize() throws IOException {
        return this.source.size();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        MediaSourceBuffer source = this.source;
        ReentrantLock lock = source.lock;
        lock.lock();
        try {
            if (source.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            // Unlocking in finally releases the lock even when the closed check throws.
            lock.unlock();
        }
        return source.read(position, buffer, offset, size);
    }
}
