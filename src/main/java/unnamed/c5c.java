/*
 * Keeps ImageProxy frames in b, newest first, only when the bz0 capture result shows focus
 * LOCKED_FOCUSED or PASSIVE_FOCUSED and both n() and l() are CONVERGED. Any other frame, including
 * one without a bz0 result, is closed at once.
 */
package unnamed;

import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.core.ImageProxy;

public final class c5c extends or<ImageProxy> {
    public c5c(int capacity, ea9<ImageProxy> listener) {
        super(capacity, listener);
    }

    public final void b(ImageProxy image) {
        ux4 frameInfo = image.g1();
        az0 camCaptureResult = frameInfo instanceof bz0 ? ((bz0) frameInfo).a : null;
        if (camCaptureResult != null && (camCaptureResult.i() == vy0.LOCKED_FOCUSED || camCaptureResult.i() == vy0.PASSIVE_FOCUSED) && camCaptureResult.n() == ty0.CONVERGED && camCaptureResult.l() == xy0.CONVERGED) {
            Object evicted = null;
            synchronized (this.c) {
                // When b already holds a entries, a() is taken out first under lock c, keeping the
                // size at most a. For example, with a = 3 and three stored frames, one is removed
                // before the new frame is added.
                if (this.b.size() >= this.a) {
                    evicted = this.a();
                }

                this.b.addFirst(image);
            }

            // The evicted frame is closed after the lock is released, and only when d is non-null.
            if (this.d != null && evicted != null) {
                ImageProxy evictedImage = (ImageProxy) evicted;
                int evictedFlag = ZslControlImpl.j;
                evictedImage.close();
            }

        } else {
            ((zab) this.d).getClass();
            int rejectedFlag = ZslControlImpl.j;
            image.close();
        }
    }
}
