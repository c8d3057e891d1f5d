/*
 * A deferred task that cancels one stream on a MultiplexedConnection. It sends a reset with error
 * code CANCEL through the connection's writer, then removes the stream id from currentPushRequests
 * while holding the connection's monitor. Both kinds, chosen by the constructor used, run the same
 * steps. An IOException from the writer skips the removal and is swallowed, and the task returns
 * Unit in every case.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamResetAction implements Function0 {
    public final int kind;
    public final MultiplexedConnection stream;
    public final int streamId;
    public final List headers;

    public StreamResetAction(MultiplexedConnection stream, int streamId, List headers) {
        this.kind = 0;
        this.stream = stream;
        this.streamId = streamId;
        this.headers = headers;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MultiplexedConnection stream = this.stream;
                int streamId = this.streamId;
                StreamErrorCode errorCode = StreamErrorCode.CANCEL;
                // Throws NullPointerException if the connection has no push observer, before
                // anything is written.
                stream.pushObserver.getClass();
                try {
                    stream.writer.resetStream(streamId, errorCode);
                    // The removal holds the connection's monitor, so it cannot interleave with
                    // other code synchronized on the same connection.
                    synchronized (stream) {
                        stream.currentPushRequests.remove(streamId);
                        Unit unit = Unit.INSTANCE;
                    }
                } catch (IOException e) {
                }
                break;
            default:
                MultiplexedConnection stream2 = this.stream;
                int streamId2 = this.streamId;
                StreamErrorCode errorCode2 = StreamErrorCode.CANCEL;
                stream2.pushObserver.getClass();
                try {
                    stream2.writer.resetStream(streamId2, errorCode2);
                    synchronized (stream2) {
                        stream2.currentPushRequests.remove(streamId2);
                        Unit unit2 = Unit.INSTANCE;
                    }
                } catch (IOException e2) {
                    break;
                }
                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * Selects kind 1, whose invoke path does the same as kind 0.
     */
    public StreamResetAction(MultiplexedConnection stream, int streamId, List headers, boolean inFinished) {
        this.kind = 1;
        this.stream = stream;
        this.streamId = streamId;
        this.headers = headers;
    }
}
