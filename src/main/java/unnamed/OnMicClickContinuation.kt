package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Переключает состояние микрофона через абстракцию.
 * Действует по паттерну "try-or-log".
 * При ошибке записывает в лог, состояние не меняет.
 */
suspend fun CallViewModel.onMicClickContinuation() {
    runCatching {
        withContext(Dispatchers.IO) {
            changeMicState.toggleMicMute()
        }
    }
        .onSuccess { stateStore.updateState { copy(microphoneMuted = it) } }
        .onFailure { Timber.d(it) }
}
