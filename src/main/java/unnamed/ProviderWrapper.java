/*
 * Holds one Deferred image result and hands it back unchanged as the DeferredImageSource provider.
 */
package unnamed;

import kotlinx.coroutines.Deferred;
import coil3.request.ImageResult;

public final class ProviderWrapper implements DeferredImageSource {
    public final Deferred<ImageResult> provider;

    public ProviderWrapper(Deferred<? extends ImageResult> deferred) {
        // The cast only narrows the wildcard type; the same object is stored.
        this.provider = (Deferred<ImageResult>) deferred;
    }

    @Override
    public final Deferred<ImageResult> getProvider() {
        return this.provider;
    }
}
