/*
 * Declares a closeable writer contract for a bare tag, or a long, string, byte array or double
 * keyed by a field number, plus flush; the declarations fix no encoding and no call order.
 */
package unnamed;

import java.io.Closeable;

public interface BinaryWriter extends Closeable {

    public abstract void writeTag(
        final int tag
    );

    public abstract void writeLong(
        final int field_number,

        final long value
    );

    public abstract void writeString(
        final int field_number,

        final String value
    );

    public abstract void writeBytes(
        final int field_number,

        final byte[] value
    );

    public abstract void writeDouble(
        final int field_number,

        final double value
    );

    public abstract void flush();
}
