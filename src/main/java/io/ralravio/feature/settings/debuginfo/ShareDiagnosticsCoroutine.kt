/*
 * Exports diagnostics and turns the Either result into either a share effect carrying the exported
 * value or a generic failure message, then ends loading.
 */
package io.ralravio.feature.settings.debuginfo

import io.ralravio.R
import arrow.core.Either
import unnamed.IdTextResource
internal class ShareDiagnosticsCoroutine(private val viewModel: DebugInfoViewModel) {

    suspend operator fun invoke() {
        when (val result = viewModel.shareDiagnostics.exportDiagnostics()) {
            is Either.Right ->
                viewModel.effects
                    .offerEffect(DebugInfoAction.ShareLogs(result.value))
            is Either.Left ->
                viewModel.effects
                    .offerEffect(
                        DebugInfoAction.ShowMessage(
                            IdTextResource(R.string.debug_info_action_failed, null)
                        )
                    )
        }
        // Runs after both branches, so the loading flag clears whichever way the export went.
        viewModel.state.updateState { copy(isLoading = false) }
    }
}
