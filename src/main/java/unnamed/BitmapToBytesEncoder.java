/*
 * Compresses the bitmap held by the incoming wrapper into an in-memory byte array and returns
 * those bytes in a new xn0 wrapper. The no-argument constructor uses JPEG at quality 100; the
 * other constructor takes both settings.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesEncoder implements n79<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    @Override
    public final v69<byte[]> a(v69<Bitmap> toTranscode, ed7 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, os);
        // b() on the source wrapper is called only after compress has finished writing into the
        // stream, so the bitmap is no longer read after this point.
        toTranscode.b();
        return new xn0(os.toByteArray());
    }

    public BitmapToBytesEncoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }
}
