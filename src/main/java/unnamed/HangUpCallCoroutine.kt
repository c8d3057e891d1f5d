/*
 * Hangs up a chat's call by its id and logs any failure; HangUpCallCoroutine runs this as a
 * suspending lambda, ignoring the scope and the completion argument.
 */
package unnamed

import arrow.core.Either
import io.ralravio.feature.chatlist.ChatListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun ChatListViewModel.hangUpCall(chat: Chat) {
    val result = hangupCallUseCase.hangup(chat.id)
    // A Left is only logged, and the caller gets Unit either way.
    if (result is Either.Left) {
        Timber.e("Failed to hang up call: ${result.value}")
    }
}

/** The hang-up button of a chat row with an active call, launched by ChatListBindingHandler. */
class HangUpCallCoroutine(
    private val viewModel: ChatListViewModel,
    private val chat: Chat,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.hangUpCall(chat)
}
