/*
 * Shows one snackbar for the current sections snackbar state and routes the user's response to the
 * latest retry or dismiss callback. Nothing is shown when the state is null.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarDuration

@Suppress("UseIfInsteadOfWhen")
class SectionsSnackbarHostCoroutine(
    private val snackbar: SectionsSnackbarState?,
    private val hostState: SnackbarHostState,
    private val resources: Resources,
    private val retryLabel: String,
    private val currentOnRetryDelegate: ValueHolder<() -> Unit>,
    private val currentOnDismissDelegate: ValueHolder<(Int) -> Unit>,
) {
    suspend operator fun invoke() {
        val current = snackbar ?: return

        val text = current.message.resolve(resources)
        // A retryable message gets the retry action and a long duration. Otherwise there is no
        // action and a short duration, e.g. canRetry=false gives (null, Short).
        val retryAction = if (current.canRetry) retryLabel else null
        val duration = if (current.canRetry) SnackbarDuration.Long else SnackbarDuration.Short
        // Suspends until the snackbar closes. false hides the separate dismiss action.
        val res = hostState.showSnackbar(text, retryAction, false, duration)

        when (res) {
            // Callbacks are read from the holders only when the result arrives, so a callback
            // replaced while the snackbar was visible is the one invoked. A dismissal reports the
            // state's id.
            SnackbarResult.ActionPerformed -> currentOnRetryDelegate.value.invoke()
            SnackbarResult.Dismissed -> currentOnDismissDelegate.value.invoke(current.id)
        }
    }
}
