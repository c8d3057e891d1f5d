/*
 * Leaves a call by first clearing the local active call, room connection and client state. It then
 * sends a create-call request for the chat to get the access key, room and media server, and sends
 * the leave request to that server.
 */
package unnamed

import io.ralravio.core.data.call.CallsRepository

internal suspend fun CallsRepository.leaveCall(chatId: Int): Unit {
    callsStateManager.setActiveCall(-1, null)
    getClient()?.disconnectFromRoom()
    clientState.value = null

    val response = callStateSource.call(
        CreateCallRequest(
            chatId = chatId
        )
    ).getOrNull()

    // If no details come back, the leave request is skipped.
    if (response == null) disconnect()
    else {
        val accessKey = response.accessKey
        val roomId = response.roomId
        val userId = userSession.getUserId()
        val request = LeaveCallRequest(
            accessKey = accessKey,
            roomId = roomId,
            userId = userId
        )
        val url = "https://" + response.mediaServer + "/leave"
        callStateSource.leaveOrReject(url, request)
        disconnect()
    }
}
