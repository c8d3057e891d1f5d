package unnamed

import io.ralravio.feature.calls.legacy.mini.MiniCallViewModel

suspend fun sendCallClick(model: MiniCallViewModel, call: CallState2, uniqueName: String, userId: Int) {
    val result = model.sendCallMessageUseCase.sendCallMessage(call.chatId, uniqueName)
    // Only a failed send drops the pending invite; success leaves it in place.
    if (result is RequestResult.Failure) {
        val error = result.error
        // With no call state, the key uses chatId 0.
        val chatId = model.callState?.chatId ?: 0
        // Pending invites are keyed by "<chatId> <userId>".
        model.callInviteDelegate.pendingInvites.remove("$chatId $userId")
        Logger.instance.log(error.toString())
    }
}
