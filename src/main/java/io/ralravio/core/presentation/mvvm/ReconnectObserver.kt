/*
 * Turns the connection status flow into reconnect callbacks: repeated values are merged, the first
 * status is skipped, and each later change to true calls onReconnect in the given scope.
 */
package io.ralravio.core.presentation.mvvm

import io.ralravio.core.domain.chat.ObserveConnectionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Единый слушатель восстановления соединения. При переходе в connected вызывает [onReconnect].
 */
class ReconnectObserver @Inject constructor(
    private val observeConnection: ObserveConnectionUseCase,
) {
    fun observe(scope: CoroutineScope, onReconnect: () -> Unit) {
        // drop(1) skips the status seen on subscribe, so starting while connected fires nothing;
        // false, true, false, true fires twice.
        observeConnection.connectionStatus.getConnectionStatusFlow().distinctUntilChanged().drop(1)
            .filter { it }
            .onEach { onReconnect() }
            .launchIn(scope)
    }
}
