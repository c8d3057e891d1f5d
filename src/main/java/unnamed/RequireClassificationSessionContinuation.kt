/*
 * Runs block on a text classifier: f is reused unless destroyed, otherwise a new one is created
 * while lock e is held and stored in f.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun <T> PlatformSelectionBehaviorsImpl.requireTextClassificationSession(
    block: suspend (TextClassifier) -> T,
): T? {
    e.withLock {
        f?.takeIf { !it.isDestroyed }
            ?: toTextClassifier(
                withTimeoutOrNull(300.milliseconds) {
                    TextClassifierFactory.createTextClassifier(b, c).also { f = it }
                }
            )
    }.let { textClassificationSession ->
        return withTimeoutOrNull(200.milliseconds) {
            textClassificationSession?.let { block(it) }
        }
    }
}
