/*
 * OutputStream that keeps no bytes and only adds the number written to the public count, which
 * starts at 0 and is not reset here. The mode chosen at construction selects a switch branch, but
 * every branch adds the same amount.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count;
    public final int mode;

    public ByteCountingStream(int mode) {
        this.mode = mode;
    }

    @Override
    public final void write(int b) {
        switch (this.mode) {
            case 0:
                this.count++;
                return;
            case 1:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }

    @Override
    public final void write(byte[] bArr) {
        switch (this.mode) {
            case 0:
                // A null array throws NullPointerException on length before count changes.
                this.count += bArr.length;
                return;
            case 1:
                this.count += bArr.length;
                return;
            default:
                this.count += bArr.length;
                return;
        }
    }

    @Override
    public final void write(byte[] bArr, int off, int len) {
        switch (this.mode) {
            case 0:
                // The range is checked before counting. off + len < 0 catches int overflow: off 1
                // with len Integer.MAX_VALUE wraps to a negative sum that off + len > bArr.length
                // alone would let through. A valid len of 0 adds nothing.
                if (off < 0 || off > bArr.length || len < 0 || off + len > bArr.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += len;
                return;
            case 1:
                if (off < 0 || off > bArr.length || len < 0 || off + len > bArr.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += len;
                return;
            default:
                if (off < 0 || off > bArr.length || len < 0 || off + len > bArr.length || off + len < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += len;
                return;
        }
    }
}
