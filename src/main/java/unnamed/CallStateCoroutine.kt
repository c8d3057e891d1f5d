package unnamed

import io.ralravio.core.data.call.CallsRepository
import kotlinx.coroutines.sync.withLock

class CallStateCoroutine(private val repository: CallsRepository) {
    suspend operator fun invoke(): CallState {
        // Holding the repository's lock keeps concurrent refreshCalls runs from overlapping.
        return repository.mutex.withLock { repository.refreshCalls() }
    }
}
