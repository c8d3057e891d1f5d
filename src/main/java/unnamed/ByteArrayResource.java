/*
 * Wraps a byte array as a resource of class byte[]. get returns the same array it was given, the
 * size is that array's length, and recycle does nothing, so the array stays usable afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ByteArrayResource implements ResourceHolder<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // A null array fails here at construction rather than later in getSize.
        Intrinsics.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return this.data;
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    @Override
    public final void recycle() {
    }
}
