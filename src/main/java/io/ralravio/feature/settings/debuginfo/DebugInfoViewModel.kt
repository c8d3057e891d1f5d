/*
 * Holds the debug-info screen's collaborators for the separate coroutine classes, which take this
 * view model and reach its repositories, dispatcher and effect channel directly. Effects go out
 * through the delegated offerEffect, and state changes go through state. On creation it loads the
 * API endpoint once in the background and writes it into state.
 */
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
import unnamed.DispatcherProvider
import unnamed.AuthApi
import unnamed.DebugInfoUiState
import timber.log.Timber
import unnamed.ScreenContext
import unnamed.StateHolder

/**
 * Side-effect delegation lets the coroutine classes call offerEffect directly on this instance;
 * the state is changed through [state].
 */
class DebugInfoViewModel @Inject constructor(
    @JvmField val effects: ScreenContext<DebugInfoAction>,
    @JvmField val state: StateHolder<DebugInfoUiState>,
    val usersRepository: UsersRepository,
    val infoDumpRepository: InfoDumpRepository,
    val preferences: AuthApi,
    val hostUrlRepository: DynamicHostUrlRepository,
    val shareDiagnostics: ShareDiagnosticsUseCase,
    val clearLogs: ClearLogsUseCase,
    @JvmField val router: FlowRouter,
    val dispatcher: DispatcherProvider,
) : BaseViewModel(),
    ScreenContext<DebugInfoAction> by effects {

    init {
        // Runs in viewModelScope, so the load is cancelled along with the view model; a failed
        // lookup is only logged, and the endpoint in state is not touched.
        viewModelScope.launch {
            runCatching {
                withContext(dispatcher.io()) { FetchEndpointCoroutine(this@DebugInfoViewModel).run() }
            }.onSuccess { endpoint ->
                state.updateState { copy(endpoint = endpoint) }
            }.onFailure { error ->
                Timber.d(error)
            }
        }
    }
}
