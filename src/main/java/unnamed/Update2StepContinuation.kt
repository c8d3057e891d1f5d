package unnamed

import io.ralravio.feature.chatlist.ChatListViewModel
import timber.log.Timber

suspend fun ChatListViewModel.update2Step() {
    try {
        update2StepUseCase.usersRepository.fetchCurrentUsers()
        // Bumped only after update2Step succeeds; a failure is logged and leaves the trigger
        // unchanged.
        val trigger = refreshCounter
        // Increment the counter atomically, retrying until no concurrent change intervenes.
        do {
            val current = trigger.value
            val next = current + 1
        } while (!trigger.compareAndSet(current, next))
    } catch (e: Exception) {
        Timber.d(e)
    }
}
