/*
 * Sends a call message for the call's chat; on a Left result it removes this user's pending invite
 * counter and logs the error.
 */
package unnamed

import io.ralravio.feature.calls.legacy.mini.MiniCallViewModel
import arrow.core.Either
import timber.log.Timber

suspend fun sendCallClick(model: MiniCallViewModel, call: CallState2, uniqueName: String, userId: Int) {
    val result = model.sendCallMessageUseCase.sendCallMessage(call.chatId, uniqueName)
    if (result is Either.Left<*>) {
        val error = result.value
        // The key uses the view model's current call, not the passed call, and a null call state
        // gives 0.
        val chatId = model.callState?.chatId ?: 0
        // Pending invites are keyed by "<chatId> <userId>".
        model.callInviteDelegate.inviteCounters.remove("$chatId $userId")
        Timber.i(error.toString())
    }
}
