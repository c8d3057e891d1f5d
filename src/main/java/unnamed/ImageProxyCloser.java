/*
 * Takes the next image from the source, starts its analysis, and registers a CloseCallback on the
 * analysis task so the image is closed if the analysis fails; a successful analysis does not close
 * it here.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public final class ImageProxyCloser extends ImageProxyProcessor {
    @Override
    public final ImageProxy acquireImage(ImageSource imageSource) {
        return imageSource.acquireNextImage();
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final void onValidImageAvailable(ImageProxy imageProxy) {
        ListenableTask analyzeFuture = analyzeImage(imageProxy);
        CloseCallback closeCallback = new CloseCallback(imageProxy);
        TaskExecutor executor = ExecutorHolder.directExecutor();
        analyzeFuture.addListener(new FutureChains.CallbackListener<>(analyzeFuture, closeCallback), executor);
    }
}
