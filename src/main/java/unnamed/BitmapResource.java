/*
 * Adapts an Android Bitmap to ImageResource: width and height come straight from the bitmap, and
 * size is derived from its pixel config.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResource implements ImageResource {

    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final void prepare() {
        // Lets the platform build its drawing caches before the first draw.
        this.bitmap.prepareToDraw();
    }

    @Override
    public int getSize() {
        return BitmapConversionsKt.fromBitmapConfig(this.bitmap.getConfig());
    }

    @Override
    public int getHeight() {
        return this.bitmap.getHeight();
    }


    @Override
    public int getWidth() {
        return this.bitmap.getWidth();
    }

}
