/*
 * Writes bytes from a segmented buffer to an OutputStream, consuming and recycling segments as it
 * goes; flush and close pass straight to the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import okio.SegmentPool;
import okio.Segment;

public final class OutputStreamSink implements DataSink {
    public final IoTimeout timeout;
    public final OutputStream stream;

    public OutputStreamSink(OutputStream outputStream, IoTimeout ioTimeout) {
        this.stream = outputStream;
        this.timeout = ioTimeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.stream + ")";
    }

    @Override
    public final void write(UseResult useResult, long j) throws IOException {
        // Checks the requested count against the buffer's size before any bytes move.
        MiscUtils.checkBounds(useResult.size, 0L, j);
        while (j > 0) {
            // Runs before every chunk, so it is checked once per segment written rather than once
            // per call.
            this.timeout.throwIfReached();
            Segment segment = useResult.head;
            // Each pass writes at most the head segment's unread bytes; e.g. 10000 requested with
            // 8192 in the head writes 8192, recycles that segment, then writes 1808 from the next.
            int min = (int) Math.min(j, segment.limit - segment.pos);
            this.stream.write(segment.data, segment.pos, min);
            int i = segment.pos + min;
            segment.pos = i;
            long j2 = min;
            j -= j2;
            useResult.size -= j2;
            // A partly written segment stays at the head with pos advanced.
            if (i == segment.limit) {
                useResult.head = segment.pop();
                SegmentPool.recycle(segment);
            }
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }
}
