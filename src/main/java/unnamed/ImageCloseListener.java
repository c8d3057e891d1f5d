/*
 * Listener that, once the watched image reports it has closed, closes the linked image as well,
 * tying the two images' lifetimes together. e ignores its argument and closes linkedImage in both
 * kind branches; any exception from close leaves through sneakyThrow unwrapped.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseListener implements androidx.camera.core.b.a {
    public final int kind;
    public final ImageProxy image;
    public final ImageProxy linkedImage;

    public ImageCloseListener(ImageProxy image, ImageProxy linkedImage, int kind) {
        this.kind = kind;
        this.image = image;
        this.linkedImage = linkedImage;
    }

    @Override // androidx.camera.core.b.a
    public final void e(androidx.camera.core.b closedImage) {
        try {
            int kind = this.kind;
            AutoCloseable linked = this.linkedImage;
            switch (kind) {
                case 0: {
                    int utilInit = ImageProcessingUtil.a;
                    linked.close();
                    return;
                }
                default: {
                    int utilInit = ImageProcessingUtil.a;
                    linked.close();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // AutoCloseable.close declares a checked Exception that e cannot declare, so it is
            // rethrown unchecked rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the exception from close() unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
