/*
 * Starts a call in a chat. It requests a new call, builds a call config with the media and TURN
 * server addresses, and replaces any current WebRTC client with a new connected one. It then marks
 * the call active and plays a signal. If the create request fails, it returns Left with the mapped
 * error before any client is touched. On success it returns Right with the refreshed call state,
 * while presence is updated in the background.
 */
package unnamed

import io.ralravio.core.data.call.CallsRepository
import arrow.core.Either
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun CallsRepository.initiateCall(chatId: Int, pm: Boolean): Either<DefaultError, CallState> {
    val response = callStateSource.call(CreateCallRequest(chatId))
    val mapped =
            when (response) {
                is Either.Left -> Either.Left(errorMapper.map(response.value))
                is Either.Right -> Either.Right(response.value)
            }
    val callInfo =
            when (mapped) {
                is Either.Left -> return Either.Left(mapped.value)
                is Either.Right -> mapped.value
            }

    // If the chat lookup fails, chat is null and the call still goes ahead.
    val chat: Chat? = chatDelegate.getChat(chatId).getOrNull()

    val initialConfig =
            CallConfig(
                    accessKey = callInfo.accessKey,
                    result = callInfo.result,
                    roomId = callInfo.roomId,
                    choirmasterId = 14548,
                    mediaServerConfig = MediaServerConfig(callInfo.mediaServer, "", "", "", ""),
            )

    val userId = userSession.userId
    val mirrorHost = hostUrlRepository.currentMirrorHost()
    val mediaServer = callInfo.mediaServer
    val turnHost = callInfo.turnHost
    val turnUser = callInfo.turnUser
    val turnPassword = callInfo.turnPassword

    // When a mirror host is set, media and TURN traffic go through it
    val mediaServerHost = Regex("^https?://").replace(mediaServer, "")
    val turnServerHost = mirrorHost ?: Regex("^https?://").replace(turnHost, "")
    // With a mirror, the media URL is the mirror host, then /s/, then the stripped media host.
    // Without one, it is just the stripped media host.
    val mediaServerUrl = if (mirrorHost != null) "$mirrorHost/s/$mediaServerHost" else mediaServerHost
    val turnUdpUrl = "turns:$turnServerHost:5349?transport=udp"
    val turnTcpUrl = "turns:$turnServerHost:5349?transport=tcp"

    val config =
            initialConfig.copy(
                    pm = pm,
                    chatId = chatId,
                    myUserId = userId,
                    mediaServerConfig =
                            MediaServerConfig(
                                    mediaServerUrl,
                                    turnUdpUrl,
                                    turnTcpUrl,
                                    turnUser,
                                    turnPassword,
                            ),
            )

    Timber.tag(LogCategory.CALL)
    Timber.i(
            "start chat=${config.chatId} config=${ConfigRedactor.redacted(config.mediaServerConfig)}"
    )

    // The previous client leaves its room before clientState is replaced, so its connection is
    // closed before the new client is stored.
    getClient()?.disconnectFromRoom()
    clientState.value =
            RalravioWebRTCClient(
                    config,
                    callMessageParser,
                    appInfoProvider,
                    accessKeyUpdater,
            )
    getClient()?.connectToRoom()
    callsStateManager.setActiveCall(config.chatId, chat)
    mediaRepository.playSignal(PhoneSignal.ROTARY)

    // The presence is set in backgroundScope, so this function returns without waiting for it; the
    // call state is fetched again with the new call in it.
    backgroundScope.launch { setPresence(PresenceStatus.CALLING) }
    return Either.Right(refreshCalls())
}
