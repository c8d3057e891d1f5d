/*
 * Reads LF-terminated lines from a file stream through an 8192-byte buffer, where pos and end mark
 * the unread bytes. readLine and close both lock on the stream, and close sets the buffer to null,
 * which is how readLine detects a closed reader. Lines found within one fill are decoded in place;
 * longer ones are gathered in a growing byte stream across refills.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public final class LineReader implements Closeable {
    public int pos;
    public int end;
    public final FileInputStream stream;
    public final Charset charset;
    public byte[] buffer;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        // A null charset makes throw null raise NullPointerException; any charset other than
        // EncodingDefaults.LINE_CHARSET is rejected.
        if (charset == null) {
            throw null;
        } else if (charset.equals(EncodingDefaults.LINE_CHARSET)) {
            this.stream = fileInputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            Intrinsics.throwIllegalState("Unsupported encoding");
            throw null;
        }
    }

    public final String readLine() throws IOException {
        synchronized (stream) {
            byte[] buffer = this.buffer;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // An exhausted buffer is refilled first; end of stream at that point raises
            // EOFException.
            if (pos >= end) {
                int read = stream.read(buffer, 0, buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }
            for (int i = pos; i != end; i++) {
                byte[] bytes = this.buffer;
                // Example: buffer "ab\r\n" with pos 0 finds LF at i 3, sees CR at 2, sets lineEnd
                // to 2, returns "ab" and moves pos to 4.
                if (bytes[i] == 10) {
                    int start = pos;
                    int lineEnd;
                    // The CR check needs i != start, so an LF right at pos yields an empty line
                    // and never looks at a byte before pos.
                    if (i != start) {
                        lineEnd = i - 1;
                        if (bytes[lineEnd] != 13) {
                            lineEnd = i;
                        }
                    } else {
                        lineEnd = i;
                    }
                    String line = new String(bytes, start, lineEnd - start, charset.name());
                    pos = i + 1;
                    return line;
                }
            }
            // Collects a line that spans several buffer fills; a trailing CR is dropped.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public final String toString() {
                    // The CR test runs on the joined bytes, so a CR ending one fill followed by an
                    // LF starting the next still drops the CR.
                    int length = this.count;
                    if (length > 0) {
                        int last = length - 1;
                        if (this.buf[last] == 13) {
                            length = last;
                        }
                    }
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        CoroutineErrors.rethrow(e);
                        return null;
                    }
                }
            };
            while (true) {
                int start = pos;
                // The first pass copies the rest of the current fill; later passes copy whole
                // fills, since pos is 0 after each refill.
                out.write(this.buffer, start, end - start);
                // With end at -1, a read that throws leaves pos >= end, so the next readLine
                // refills instead of reusing bytes already copied.
                end = -1;
                InputStream in = stream;
                byte[] chunk = this.buffer;
                int read = in.read(chunk, 0, chunk.length);
                if (read == -1) {
                    // A stream that ends mid-line throws EOFException, and the bytes gathered so
                    // far are not returned.
                    throw new EOFException();
                }
                pos = 0;
                end = read;
                for (int i = 0; i != end; i++) {
                    byte[] bytes = this.buffer;
                    if (bytes[i] == 10) {
                        int lineStart = pos;
                        // Bytes before the LF are appended only when there are any; the LF itself
                        // is never written.
                        if (i != lineStart) {
                            out.write(bytes, lineStart, i - lineStart);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (stream) {
            // A second close finds buffer null and skips stream.close().
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }
}
