/*
 * Decides two limits. A size is over the limit only when both sides exceed 100 pixels. Storage has
 * room while the StorageStats directory lists fewer than 800 entries, and that count is cached
 * under the singleton's lock.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileCountGuard implements FileLimitChecker {

    public final Logger logger;

    static {
        new Companion(null);
    }

    @Override
    public final boolean isOverLimit(Size2 size) {
        Object width = size.width;
        // A side that is not Exact counts as Integer.MAX_VALUE and so passes its test. For
        // example, Exact 50 wide returns false at once, while Exact 200 by 300 returns true.
        int i = width instanceof SizeDimension.Exact ? ((SizeDimension.Exact) width).px : Integer.MAX_VALUE;
        if (i > 100) {
            Object height = size.height;
            int i2 = height instanceof SizeDimension.Exact ? ((SizeDimension.Exact) height).px : Integer.MAX_VALUE;
            if (i2 > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasStorageRoom() {
        StorageStats stats = StorageStats.INSTANCE;
        Logger logger = this.logger;
        boolean hasRoom;
        synchronized (stats) {
            // Re-count the directory entries every 30 calls or after 30 seconds
            if (StorageStats.checkCount++ >= 30 || SystemClock.uptimeMillis() > StorageStats.lastCheckMillis + 30000L) {
                boolean room = false;
                StorageStats.checkCount = 0;
                StorageStats.lastCheckMillis = SystemClock.uptimeMillis();
                String[] names = StorageStats.directory.list();
                if ((names == null ? new String[0] : names).length < 800) {
                    room = true;
                }
                StorageStats.hasRoom = room;
                if (!room && logger != null) {
                    Logger.Level warn = Logger.Level.Warn;
                    if (logger.level().compareTo(warn) <= 0) {
                        logger.log();
                    }
                }
            }
            hasRoom = StorageStats.hasRoom;
        }
        return hasRoom;
    }

    public FileCountGuard(Logger logger) {
        this.logger = logger;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
