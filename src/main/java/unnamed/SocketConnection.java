/*
 * Adapts a java.net.Socket into an okio Source and Sink pair that share one socket. Reads and
 * writes go straight to the socket's streams one segment at a time, each wrapped in that stream's
 * own SocketTimeout so that an IOException raised after the timeout fired is reported as a
 * timeout. Closing the sink shuts down output and closing the source shuts down input; whichever
 * of the two closes second closes the socket, coordinated through closeState. cancel closes the
 * socket at once, and checked exceptions escape the overridden methods through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okio.Source;
import okio.Sink;

public final class SocketConnection implements DuplexSocket {
    public final Socket socket;
    // Bit 1 marks the sink as closed and bit 2 the source; once both are set the socket itself is closed.
    public final AtomicInteger closeState = new AtomicInteger();
    /**
     * Both streams are created in the constructor and live as long as the connection; each has its
     * own timeout on the same socket.
     */
    public final SocketSource source;
    public final SocketSink sink;

    public final class SocketSink implements Sink {
        public final OutputStream outputStream;
        public final SocketTimeout timeout;

        /**
         * getOutputStream throws IOException when the socket is closed or not connected, so
         * construction fails in those states.
         */
        public SocketSink() throws IOException {

            this.outputStream = SocketConnection.this.socket.getOutputStream();
            this.timeout = new SocketTimeout(SocketConnection.this.socket);
        }

        /**
         * From state 0, a sink close sets 1 and shuts down output, and a later source close turns
         * 1 into 3 and closes the socket. If the source closed first (state 2), a sink close jumps
         * to 3 and closes the socket without the flush below. A second sink close finds bit 1
         * already set and does nothing.
         */
        @Override
        public void close() {
            try {
                OutputStream out = this.outputStream;
                SocketConnection connection = SocketConnection.this;
                SocketTimeout sinkTimeout = this.timeout;

                sinkTimeout.enter();
                shutDown:
                {
                    try {
                        try {
                            AtomicInteger state = connection.closeState;
                            Socket sock = connection.socket;
                            AtomicInteger states = state;
                            states.getClass();
                            // The compare-and-set retries on a race, so each bit is set by one
                            // call only, and exactly one of the two closes sees 3.
                            while (true) {
                                int current = states.get();
                                int desired;
                                if ((current & 1) != 0) {
                                    desired = 0;
                                } else {
                                    desired = current | 1;
                                    if (!states.compareAndSet(current, desired)) continue;
                                }
                                // A zero desired value, or a socket already closed or shut down
                                // for output, leaves through the plain break, which calls exit()
                                // without checking for a timeout. Only real shutdown work goes
                                // through break shutDown and the timeout check.
                                if (desired != 0) {
                                    if (desired == 3) {
                                        sock.close();
                                    } else {
                                        if (sock.isClosed() || sock.isOutputShutdown()) {
                                            break;
                                        }

                                        // Pending bytes are flushed before output is shut down so
                                        // they are not lost.
                                        out.flush();
                                        // Some Socket subclasses, such as SSLSocket, do not
                                        // support shutdownOutput, and closing the stream is the
                                        // fallback.
                                        try {
                                            sock.shutdownOutput();
                                        } catch (UnsupportedOperationException unsupported) {
                                            out.close();
                                        }
                                    }
                                    Unit unit = Unit.INSTANCE;
                                    break shutDown;
                                } else {
                                    break;
                                }
                            }
                        } catch (IOException e) {
                            // When exit() reports that the timeout fired, the IOException becomes
                            // the cause of newTimeoutException; otherwise it is rethrown as is.
                            throw sinkTimeout.exit() ? sinkTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        // Any other throwable still calls exit() before propagating, so the
                        // timeout never stays entered.
                        sinkTimeout.exit();
                        throw e;
                    }
                    sinkTimeout.exit();
                    return;
                }
                if (sinkTimeout.exit()) {
                    throw sinkTimeout.newTimeoutException(null);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Follows the same enter/exit pattern as close. An IOException after the timeout fired
         * becomes a timeout exception, and a flush that finished after the timeout fired still
         * throws one with no cause.
         */
        @Override
        public void flush() {
            try {
                TimeoutGuard timeout = this.timeout;
                timeout.enter();
                try {
                    try {
                        this.outputStream.flush();
                        Unit unit = Unit.INSTANCE;
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public IoTimeout timeout() {
            return this.timeout;
        }

        @Override
        public String toString() {
            return "sink(" + SocketConnection.this.socket + ")";
        }

        /**
         * Sends byteCount bytes from the front of source, one segment per pass. For example, 10000
         * bytes with 8192 readable in the head segment writes 8192, recycles that segment, then
         * writes the remaining 1808 from the next.
         */
        @Override
        public void write(UseResult source, long byteCount) {
            try {
                source.getClass();
                // byteCount is checked against source.size from offset 0 before anything is
                // consumed.
                MiscUtils.checkBounds(source.size, 0, byteCount);
                while (byteCount > 0) {
                    // Checked before each chunk, so a deadline that has already passed stops the
                    // write between segments.
                    this.timeout.throwIfReached();
                    BufferSegment head = source.head;
                    head.getClass();
                    int toCopy = (int) Math.min(byteCount, head.limit - head.pos);

                    SocketTimeout sinkTimeout = this.timeout;
                    sinkTimeout.enter();
                    try {
                        try {
                            this.outputStream.write(head.data, head.pos, toCopy);
                            Unit unit = Unit.INSTANCE;
                        } catch (IOException e) {
                            throw sinkTimeout.exit() ? sinkTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        sinkTimeout.exit();
                        throw e;
                    }
                    if (sinkTimeout.exit()) {
                        throw sinkTimeout.newTimeoutException(null);
                    }
                    // Position, remaining count and source.size move together, so source stays
                    // consistent if a later chunk fails.
                    int newPos = head.pos + toCopy;
                    head.pos = newPos;
                    byteCount -= toCopy;
                    source.size -= toCopy;
                    // A fully drained segment is unlinked and returned for reuse.
                    if (newPos == head.limit) {
                        source.head = head.pop();
                        SegmentRecycler.recycle(head);
                    }
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Rethrows any throwable unchanged, checked ones included, although the overriding methods
         * declare no exceptions. The generic cast is erased, and the RuntimeException return type
         * only lets callers write throw; the method never returns.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final class SocketSource implements Source {
        public final InputStream inputStream;
        public final SocketTimeout timeout;

        public SocketSource() throws IOException {

            this.inputStream = SocketConnection.this.socket.getInputStream();
            this.timeout = new SocketTimeout(SocketConnection.this.socket);
        }

        /**
         * Mirrors the sink close using bit 2 and input shutdown; there is nothing to flush on the
         * input side.
         */
        @Override
        public void close() {
            try {
                SocketConnection connection = SocketConnection.this;
                SocketTimeout sourceTimeout = this.timeout;

                sourceTimeout.enter();
                shutDown:
                {
                    try {
                        try {
                            AtomicInteger state = connection.closeState;
                            Socket sock = connection.socket;
                            AtomicInteger states = state;
                            states.getClass();
                            while (true) {
                                int current = states.get();
                                int desired;
                                if ((current & 2) != 0) {
                                    desired = 0;
                                } else {
                                    desired = current | 2;
                                    if (!states.compareAndSet(current, desired)) continue;
                                }
                                if (desired != 0) {
                                    if (desired == 3) {
                                        sock.close();
                                    } else {
                                        if (sock.isClosed() || sock.isInputShutdown()) {
                                            break;
                                        }
                                        try {
                                            sock.shutdownInput();
                                        } catch (UnsupportedOperationException unsupported) {
                                            this.inputStream.close();
                                        }
                                    }
                                    Unit unit = Unit.INSTANCE;
                                    break shutDown;
                                } else {
                                    break;
                                }
                            }
                        } catch (IOException e) {
                            throw sourceTimeout.exit() ? sourceTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        sourceTimeout.exit();
                        throw e;
                    }
                    sourceTimeout.exit();
                    return;
                }
                if (sourceTimeout.exit()) {
                    throw sourceTimeout.newTimeoutException(null);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Reads into the tail segment of sink and returns the count, which may be less than
         * byteCount. A byteCount of 0 returns at once, and a negative count throws
         * IllegalArgumentException.
         */
        @Override
        public long read(UseResult sink, long byteCount) {
            try {
                int bytesRead;

                sink.getClass();
                if (byteCount == 0) return 0L;
                if (byteCount >= 0) {
                    SocketTimeout sourceTimeout = this.timeout;
                    sourceTimeout.throwIfReached();
                    // Asks for a segment with at least one free byte and reads no more than its
                    // free space. For example, with limit 8000 and byteCount 1000, len is 8192 -
                    // 8000 = 192.
                    BufferSegment segment = sink.writableSegment(1);
                    int len = (int) Math.min(byteCount, 8192 - segment.limit);
                    try {
                        sourceTimeout.enter();
                        try {
                            try {
                                bytesRead = this.inputStream.read(segment.data, segment.limit, len);
                            } catch (IOException e) {
                                throw sourceTimeout.exit() ? sourceTimeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            sourceTimeout.exit();
                            throw e;
                        }
                        if (sourceTimeout.exit()) {
                            throw sourceTimeout.newTimeoutException(null);
                        }
                    } catch (AssertionError e) {
                        // An AssertionError that AssertionChecks.isSocketFailure accepts becomes
                        // an IOException; any other AssertionError is rethrown.
                        if (AssertionChecks.isSocketFailure(e)) {
                            throw new IOException(e);
                        }
                        throw e;
                    }

                    // At end of stream, an empty segment is unlinked and recycled so sink keeps no
                    // empty segment, and -1 is returned.
                    if (bytesRead == -1) {
                        if (segment.pos == segment.limit) {
                            sink.head = segment.pop();
                            SegmentRecycler.recycle(segment);
                        }
                        return -1L;
                    }
                    // The bytes were written in place, so only the segment limit and the sink size
                    // need to grow.
                    segment.limit += bytesRead;
                    long size = sink.size;
                    sink.size = size + bytesRead;
                    return bytesRead;
                }
                Intrinsics.throwIllegalArgument(("byteCount < 0: " + byteCount));
                return 0L;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public IoTimeout timeout() {
            return this.timeout;
        }

        @Override
        public String toString() {
            return "source(" + SocketConnection.this.socket + ")";
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * socket is null-checked and assigned before the streams are built because the inner
     * constructors read it; source is created before sink.
     */
    public SocketConnection(Socket socket) throws IOException {

        socket.getClass();
        this.socket = socket;
        this.source = new SocketSource();
        this.sink = new SocketSink();
    }

    @Override
    public Source source2() {
        return this.source;
    }

    @Override
    public Sink sink2() {
        return this.sink;
    }

    /**
     * Closes the socket directly without touching closeState. Later sink or source closes then
     * find the socket closed and skip their shutdown, or close it again when their bit completes
     * 3.
     */
    @Override
    public void cancel() {
        try {
            this.socket.close();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String toString() {

        // getClass here throws NullPointerException if toString returned null.
        String string = this.socket.toString();
        string.getClass();
        return string;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
