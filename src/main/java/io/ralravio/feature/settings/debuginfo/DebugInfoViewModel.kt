package io.ralravio.feature.settings.debuginfo

import androidx.lifecycle.viewModelScope
import io.ralravio.core.data.infoDump.InfoDumpRepository
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.domain.diagnostics.ClearLogsUseCase
import io.ralravio.core.domain.diagnostics.ShareDiagnosticsUseCase
import io.ralravio.core.network.host.DynamicHostUrlRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionDispatcher
import unnamed.AuthApi
import unnamed.DebugInfoState
import unnamed.Logger
import unnamed.ScreenSideEffectDelegate
import unnamed.ScreenStateDelegate

/**
 * State and side-effect delegation lets the coroutine classes call updateState and offerEffect
 * directly on this instance.
 */
class DebugInfoViewModel @Inject constructor(
    sideEffectDelegate: ScreenSideEffectDelegate<DebugInfoAction>,
    stateDelegate: ScreenStateDelegate<DebugInfoState>,
    val usersRepository: UsersRepository,
    val infoDumpRepository: InfoDumpRepository,
    val preferences: AuthApi,
    val hostUrlRepository: DynamicHostUrlRepository,
    val shareDiagnostics: ShareDiagnosticsUseCase,
    val clearLogs: ClearLogsUseCase,
    val router: FlowRouter,
    val dispatcher: ActionDispatcher,
) : BaseViewModel(),
    ScreenSideEffectDelegate<DebugInfoAction> by sideEffectDelegate,
    ScreenStateDelegate<DebugInfoState> by stateDelegate {

    init {
        // The endpoint is loaded once, when the view model is created. A failure is only logged,
        // so the endpoint in the state stays unchanged.
        viewModelScope.launch {
            runCatching {
                // The wait for the endpoint runs on the io dispatcher. The state update runs back
                // in viewModelScope.
                withContext(dispatcher.io) { FetchEndpointCoroutine(this@DebugInfoViewModel).run() }
            }.onSuccess { endpoint ->
                updateState { it.copy(endpoint = endpoint) }
            }.onFailure { error ->
                Logger.d(error)
            }
        }
    }
}
