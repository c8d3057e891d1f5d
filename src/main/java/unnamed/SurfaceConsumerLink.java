/*
 * Async step that links a delivered Surface to a consumer. It marks the completer closed, then
 * wraps the surface into a ConsumerSurface with the stored format, the provider's resolution size,
 * the config and the callback. It records that ConsumerSurface as the completer's single consumer
 * link and returns it as an already completed future.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.SurfaceConfig;

public final class SurfaceConsumerLink implements AsyncFunction {
    public final SurfaceProvider surfaceProvider;
    public final SurfaceProvider.Completer surfaceCompleter;
    public final int surfaceFormat;
    public final SurfaceConfig consumerConfig;
    public final SurfaceEdge.Callback consumerCallback;

    public SurfaceConsumerLink(SurfaceProvider surfaceProvider, SurfaceProvider.Completer completer, int surfaceFormat, SurfaceConfig surfaceConfig, SurfaceEdge.Callback callback) {
        this.surfaceProvider = surfaceProvider;
        this.surfaceCompleter = completer;
        this.surfaceFormat = surfaceFormat;
        this.consumerConfig = surfaceConfig;
        this.consumerCallback = callback;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SurfaceProvider.Completer completer = this.surfaceCompleter;
        Surface surface = (Surface) obj;
        SurfaceProvider surfaceProvider = this.surfaceProvider;
        surfaceProvider.getClass();
        surface.getClass();
        try {
            // If markClosed throws SurfaceClosedException, the failure is returned as a failed
            // future and no ConsumerSurface is created.
            completer.markClosed();
        } catch (DeferrableSurface.SurfaceClosedException e) {
            return new ImmediateFuture.FailedFuture<>(e);
        }
        Size size = surfaceProvider.resolution.getSize();
        ConsumerSurface consumerSurface = new ConsumerSurface(surface, this.surfaceFormat, size, this.consumerConfig, this.consumerCallback);
        // A CompleterListener for the completer runs on the direct executor when the consumer's
        // result future completes.
        consumerSurface.resultFuture.future.addListener(new CompleterListener(completer, 1), ExecutorsUtil.directExecutor());
        // The link must not already be set; this check runs before the field is written.
        Preconditions.check("Consumer can only be linked once.", completer.consumerLink == null);
        completer.consumerLink = consumerSurface;
        return Futures.immediateFuture(consumerSurface);
    }
}
