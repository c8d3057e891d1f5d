/*
 * Helpers that copy optional integers and codec-specific data buffers into an Android MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaFormatUtils {

    /**
     * Sets the integer only when {@code value} is not -1.
     */
    public static void setIntegerIfSet(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static void setByteBuffers(MediaFormat mediaFormat, List<byte[]> csdBuffers) {
        for (int i = 0; i < csdBuffers.size(); i++) {
            byte[] csdBuffer = csdBuffers.get(i);
            // Keys follow list order as csd-0, csd-1 and so on; ByteBuffer.wrap shares each array
            // rather than copying it, and an empty list sets no key.
            mediaFormat.setByteBuffer(("csd-" + i), ByteBuffer.wrap(csdBuffer));
        }
    }
}
