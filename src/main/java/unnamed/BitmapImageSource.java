/*
 * Wraps an in-memory Bitmap as an image-loader source: the nested Factory turns request data into
 * a BitmapImageSource, and createSource returns the same bitmap as a FetchedImage tagged
 * ImageOrigin.MEMORY.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;

public final class BitmapImageSource implements ItemKey {

    public final Bitmap bitmap;

    public static final class Factory implements ItemKey.Factory {
        @Override
        public final ItemKey create(Object data, ImageRequestOptions options, ImageLoaderHandle loader) {
            // Throws ClassCastException when data is not a Bitmap; options and loader are ignored.
            Bitmap bitmap = (Bitmap) data;
            return new BitmapImageSource(bitmap);
        }
    }

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object createSource(Continuation continuation) {
        return new FetchedImage(ImageConversions.asImage(this.bitmap), false, ImageOrigin.MEMORY);
    }
}
