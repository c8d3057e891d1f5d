/*
 * Creates the media3 renderers for a player from a Handler and four listeners; onRendererReleased
 * is an optional hook that does nothing unless overridden.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.Renderer;

public interface RendererFactory {
    Renderer[] createRenderers(Handler handler, androidx.media3.exoplayer.f.b firstListener, androidx.media3.exoplayer.f.b secondListener, androidx.media3.exoplayer.f.b thirdListener, androidx.media3.exoplayer.f.b fourthListener);

    default void onRendererReleased(Renderer renderer) {
    }
}
