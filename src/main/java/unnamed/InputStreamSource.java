/*
 * Adapts a plain InputStream to the segment-based ByteSource. Each read checks the timeout, then
 * copies bytes straight into the sink's writable segment and grows the sink's size. Closing closes
 * the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public class InputStreamSource implements ByteSource {
    public final IoTimeout timeout;
    public final InputStream input;

    public InputStreamSource(InputStream input, IoTimeout timeout) {
        if (input == null) throw new NullPointerException();
        if (timeout == null) throw new NullPointerException();
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final long read(UseResult sink, long byteCount) throws IOException {
        if (sink == null) throw new NullPointerException();
        // A zero count returns before the timeout check and without touching the stream.
        if (byteCount == 0) return 0L;
        else if (byteCount < 0) {
            // This throws IllegalArgumentException, so the return after it is never reached.
            Intrinsics.throwIllegalArgument(("byteCount < 0: " + byteCount));
            return 0L;
        } else {
            try {
                this.timeout.throwIfReached();
                BufferSegment segment = sink.writableSegment(1);
                // A read never crosses the end of the segment's 8192-byte array. For example, with
                // limit 8000 and byteCount 1000, at most 192 bytes are copied.
                int maxToCopy = (int) Math.min(byteCount, 8192 - segment.limit);
                int bytesRead = this.input.read(segment.data, segment.limit, maxToCopy);
                // On end of stream, a segment taken only for this read would still be empty.
                if (bytesRead == -1) {
                    // Give an unused segment back to the pool.
                    if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentCache.recycle(segment);
                    }

                    return -1L;
                } else {
                    // The segment limit and the sink size must advance together, or the buffer's
                    // byte count drifts from its data.
                    segment.limit += bytesRead;
                    sink.size += (long) bytesRead;
                    return (long) bytesRead;
                }
            } catch (AssertionError e) {
                // AssertionErrors that IoErrors treats as I/O failures are rethrown as
                // IOException. All others pass through unchanged.
                if (IoErrors.isIoFailure(e)) throw new IOException(e);
                else throw e;
            }
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }
}
