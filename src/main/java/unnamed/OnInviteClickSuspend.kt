package unnamed

import io.ralravio.feature.calls.redesign.CallViewModel

// Sends the call invite message; on failure drops the pending invite and logs the error.
internal suspend fun onInviteClickSuspend(
        callViewModel: CallViewModel,
        call: CallState2,
        user: NotInCallUser
) {
  val result = callViewModel.sendCallMessage(call.chatId, user.uniqueName)
  if (result is RequestResult.Failure) {
    val error = result.error
    // The key is chat id and user id joined by one space, e.g. "12 7"; a successful send keeps it.
    callViewModel.callInviteDelegate.inviteCounters.remove("${call.chatId} ${user.id}")
    Logger.error(error.toString())
  }
}
