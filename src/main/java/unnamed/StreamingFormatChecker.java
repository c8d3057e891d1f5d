/*
 * Warns with throttling: it records when each frame whose format is -1 arrives, keeps the last
 * five times, and logs a warning when five such frames fall within 5000 ms, at most once per 5000
 * ms.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import kotlin.jvm.internal.Intrinsics;

public class StreamingFormatChecker {

    public static final LogHelper LOGGER = new LogHelper("StreamingFormatChecker", "");

    /**
     * Holds at most five elapsedRealtime values, oldest first, taken only from format -1 frames.
     */
    public final LinkedList timestamps = new LinkedList();

    public long lastWarningTime = -1;

    public final void check(FrameImage image) {
        if (image.format == -1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.timestamps.add(Long.valueOf(elapsedRealtime));
            if (this.timestamps.size() > 5) {
                this.timestamps.removeFirst();
            }
            if (this.timestamps.size() != 5) {
                return;
            }
            Long first = (Long) this.timestamps.peekFirst();
            Intrinsics.checkNotNull(first);
            // Example: frames at 0, 1000, 2000, 3000 and 4000 ms span 4000, which is under 5000,
            // so a warning is logged. A sixth frame at 4500 spans 3500 but comes only 500 after
            // that warning, so it stays silent.
            if (elapsedRealtime - first.longValue() >= 5000) {
                return;
            }
            long j = this.lastWarningTime;
            if (j == -1 || elapsedRealtime - j >= 5000) {
                this.lastWarningTime = elapsedRealtime;
                LogHelper logger = LOGGER;
                // 5 is Log.WARN; the message is skipped unless that level is loggable for the
                // helper's tag.
                if (Log.isLoggable(logger.tag, 5)) {
                    Log.w("StreamingFormatChecker", logger.prefixMessage("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                }
            }
        }
    }
}
