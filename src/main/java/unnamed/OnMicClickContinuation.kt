package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Переключает состояние микрофона через абстракцию.
 * Действует по паттерну "try-or-log".
 * При ошибке записывает в лог, состояние не меняет.
 */
suspend fun CallViewModel.onMicClickContinuation() {
    runCatching {
        withContext(Dispatchers.IO) {
            changeMicState.toggle()
        }
    }
        .onSuccess { stateStore.updateState { copy(isMicOn = it) } }
        .onFailure { Logger.d(it) }
}
