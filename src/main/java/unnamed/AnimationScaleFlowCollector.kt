/*
 * Emits the global animator duration scale once for each signal received on the channel, and keeps
 * a content observer registered on the given URI while collection runs.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Float>.collectAnimationScale(
    resolver: ContentResolver,
    animationScaleUri: Uri,
    contentObserver: ContentObserverWrapper,
    channel: Channel<Unit>,
    applicationContext: Context,
) {
    resolver.registerContentObserver(animationScaleUri, false, contentObserver)
    try {
        for (value in channel) {
            // The channel item itself is ignored, and the value falls back to 1 when the setting
            // is absent.
            emit(Settings.Global.getFloat(applicationContext.contentResolver, "animator_duration_scale", 1f))
        }
    } finally {
        // This runs in finally, so cancellation or a failed emit still unregisters the observer.
        resolver.unregisterContentObserver(contentObserver)
    }
}
