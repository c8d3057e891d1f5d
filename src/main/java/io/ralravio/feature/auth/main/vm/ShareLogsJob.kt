package io.ralravio.feature.auth.main.vm

import unnamed.onFailure
import unnamed.onSuccess

suspend fun AuthViewModel.shareLogsJob() {
	shareDiagnostics.exportDiagnostics() onSuccess { file ->
		offerEffect(AuthEffect.ShareDiagnostics(file))
	} onFailure {
		offerEffect(AuthEffect.ShowError(it.message))
	}
	// Runs after either branch, so loading always ends.
	updateState { copy(isSendingLogs = false) }
}
