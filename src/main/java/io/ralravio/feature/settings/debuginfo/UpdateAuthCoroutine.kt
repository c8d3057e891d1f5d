/*
 * Refreshes the session on the IO dispatcher and reports success or failure to the screen as a
 * one-off message effect, in the same shape as the log removal flow.
 */
package io.ralravio.feature.settings.debuginfo

import io.ralravio.R
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.IdTextResource
internal class UpdateAuthCoroutine(private val viewModel: DebugInfoViewModel) {
    suspend operator fun invoke() {
        runCatching {
            withContext(viewModel.dispatcher.io()) {
                // The refreshed value returned here is not used; only whether the call threw
                // decides which message is shown.
                RefreshSessionCoroutine(viewModel).invoke()
            }
        }.onSuccess {
            viewModel.effects.offerEffect(
                DebugInfoAction.ShowMessage(
                    IdTextResource(R.string.debug_info_auth_updated, null)
                )
            )
        }.onFailure {
            // Any exception, including an Rx error surfaced by await, ends up here and is only
            // logged at debug level.
            Timber.d(it)
            viewModel.effects.offerEffect(
                DebugInfoAction.ShowMessage(
                    IdTextResource(R.string.debug_info_action_failed, null)
                )
            )
        }
    }

    // Refreshes the session and returns the refreshed value; runs on the IO dispatcher.
    private class RefreshSessionCoroutine(private val viewModel: DebugInfoViewModel) {
        suspend operator fun invoke() = viewModel.preferences.refreshSession().await()
    }
}
