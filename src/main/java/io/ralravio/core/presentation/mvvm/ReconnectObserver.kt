package io.ralravio.core.presentation.mvvm

import io.ralravio.core.domain.chat.ObserveConnectionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.dxd
import javax.inject.Inject

/**
 * Единый слушатель восстановления соединения. При переходе в connected вызывает [onReconnect].
 */
class ReconnectObserver @Inject constructor(
    private val observeConnection: ObserveConnectionUseCase,
) {
    /**
     * Each call launches a separate collector that lives until scope is cancelled; onReconnect
     * runs for every true value that passes the filter.
     */
    fun observe(scope: CoroutineScope, onReconnect: () -> Unit) {
        dxd.A(dxd.z(observeConnection.connectionRepository.connectionStatus()))
            .filter { it }
            .onEach { onReconnect() }
            .launchIn(scope)
    }
}
