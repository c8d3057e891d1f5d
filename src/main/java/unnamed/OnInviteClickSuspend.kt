package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel
import arrow.core.Either
import timber.log.Timber

// Sends the call invite message; on failure drops the pending invite and logs the error.
internal suspend fun onInviteClickSuspend(
        callViewModel: CallViewModel,
        call: CallState2,
        user: NotInCallUser
) {
  val result = callViewModel.sendCallMessage.sendCallMessage(call.chatId, user.uniqueName)
  if (result is Either.Left<*>) {
    val error = result.value
    // The key is chat id and user id joined by one space, e.g. "12 7"; a successful send keeps it.
    callViewModel.callInviteDelegate.inviteCounters.remove("${call.chatId} ${user.id}")
    Timber.e(error.toString())
  }
}
