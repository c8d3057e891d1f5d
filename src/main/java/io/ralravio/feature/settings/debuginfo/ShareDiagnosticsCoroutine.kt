package io.ralravio.feature.settings.debuginfo

import unnamed.Outcome
import unnamed.ResourceUtils
import unnamed.StringIds

internal class ShareDiagnosticsCoroutine(private val viewModel: DebugInfoViewModel) {

    suspend operator fun invoke() {
        when (val result = viewModel.shareDiagnostics.exportDiagnostics()) {
            is Outcome.Success ->
                viewModel.effects
                    .offerEffect(DebugInfoAction.ShareLogs(result.value))
            is Outcome.Failure ->
                viewModel.effects
                    .offerEffect(
                        DebugInfoAction.ShowMessage(
                            ResourceUtils.getStringResource(StringIds.debug_info_action_failed)
                        )
                    )
        }
        // This runs after both branches, so the loading flag is cleared whether the export
        // succeeded or failed.
        viewModel.state.updateState { it.copy(isLoading = false) }
    }
}
