/*
 * Declares a byte input with a read position, a separate peek position and a total length. It
 * offers calls to fill, read, peek, skip and reset the peek. The try variants take an
 * allowEndOfInput flag and report their outcome as a boolean.
 */
package unnamed;

import java.io.IOException;

public interface ByteStreamInput extends DataSourceReader {
    void advancePeek(int length) throws IOException;

    void fillBuffer(int offset, int length, byte[] target) throws IOException;

    long getLength();

    long getPeekPosition();

    long getPosition();

    int peekBytes(int length) throws IOException;

    int readBytes(int offset, int length, byte[] target) throws IOException;

    void resetPeek();

    void skipFully(int length) throws IOException;

    boolean tryPeekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    boolean trySkip(int length, boolean allowEndOfInput) throws IOException;

    boolean trySkipFully(int length, boolean allowEndOfInput) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;
}
