package io.ralravio.feature.auth.main.vm

suspend fun AuthViewModel.shareLogsJob() {
	shareDiagnostics.exportDiagnostics().onRight { file ->
		offerEffect(AuthEffect.ShareDiagnostics(file))
	}.onLeft {
		offerEffect(AuthEffect.ShowError(it.message))
	}
	// Runs after either branch, so the version label shows again and takes taps.
	state.updateState { copy(isSendingLogs = false) }
}
