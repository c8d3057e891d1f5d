package unnamed;

import android.graphics.Bitmap;

/**
 * Loads the image at a URL as a bitmap for a notification; blocks the calling thread.
 */
public interface IconLoader {
    Bitmap loadIcon(String url);
}
