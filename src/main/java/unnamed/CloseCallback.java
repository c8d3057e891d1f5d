/*
 * Closes an ImageProxy when the operation it listens to fails; on success it does nothing.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public final class CloseCallback implements ResultCallback {
    public final ImageProxy imageProxy;

    public CloseCallback(ImageProxy imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            // If close itself throws, that throwable escapes onFailure to its caller, not th.
            imageProxy.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
