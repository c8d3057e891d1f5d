/*
 * Turns each MeetingCommand into a JSON POST to a session path on the given host, sent with the
 * current access token, and returns either a SessionResult failure or the parsed JSON reply. send
 * builds the request and checks the token, then runs applyLogin under a mutex so only one request
 * is in flight at a time. applyLogin bounds the call and the parsing with one timeout. HTTP and
 * network errors become SessionResult.Transport through toFailure, and each failure path is logged
 * through logError.
 */
package unnamed

import arrow.core.Either
import arrow.core.raise.either
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class HttpXCallTransport(
    private val httpClient: XCallSessionApi,
    private val host: String,
    private val accessTokenProvider: () -> String?,
) : XCallTransport {
    /**
     * Held for the whole of applyLogin, so commands issued concurrently reach the server one after
     * another.
     */
    private val requestMutex = Mutex()

    override suspend fun send(command: MeetingCommand): Either<SessionResult, JsonElement> {
        // The when has no else branch, so each MeetingCommand variant needs its own path and body
        // here.
        val request = when (command) {
            is MeetingCommand.DeviceInfo ->
                XCallRequest("session/device-info", JsonObject().apply {
                    addProperty("app_type", command.appType)
                    addProperty("os", command.os)
                    addProperty("os_ver", command.osVer)
                    addProperty("app_ver", command.appVer)
                })
            is MeetingCommand.StreamChangeAudio ->
                XCallRequest("session/stream-change", JsonObject().apply {
                    // Audio and video changes post to the same path and differ only in which keys
                    // the body holds.
                    addProperty("audio", command.audio)
                })
            is MeetingCommand.StreamChangeVideo ->
                XCallRequest("session/stream-change", JsonObject().apply {
                    addProperty("video", command.video)
                    addProperty("video_source", command.videoSource)
                })
            MeetingCommand.HandUp -> XCallRequest("session/hand-up", JsonObject())
            MeetingCommand.HandDown -> XCallRequest("session/hand-down", JsonObject())
            is MeetingCommand.Reaction ->
                XCallRequest("session/reaction", JsonObject().apply {
                    addProperty("reaction", command.reaction)
                })
            is MeetingCommand.PinUserVideo ->
                XCallRequest("session/pin-user-video", JsonObject().apply {
                    addProperty("user_id", command.userId)
                })
            is MeetingCommand.SetParticipantVolume ->
                XCallRequest("session/set-participant-volume-for-local-user", JsonObject().apply {
                    addProperty("user_id", command.userId)
                    addProperty("volume", command.volume)
                })
            is MeetingCommand.ToggleParticipantSound ->
                XCallRequest("session/toggle-participant-sound-for-local-user", JsonObject().apply {
                    addProperty("user_id", command.userId)
                })
            MeetingCommand.EnableAutoSwitchToSpeakingUser ->
                XCallRequest("session/enable-auto-switch-to-speaking-user", JsonObject())
            is MeetingCommand.CheckCanStartPublish ->
                XCallRequest("session/check-can-start-publish", JsonObject().apply {
                    // Sends the media type's wire value, not its Kotlin name.
                    addProperty("media_type", command.mediaType.wireValue)
                })
            is MeetingCommand.EnableSubtitles ->
                XCallRequest("session/enable_subtitles", JsonObject().apply {
                    addProperty("liveSubtitles", command.liveSubtitles)
                })
            MeetingCommand.DisableSubtitles ->
                XCallRequest("session/disable_subtitles", JsonObject())
            is MeetingCommand.Admin ->
                XCallRequest("session/admin/${command.action.path}", JsonObject().apply {
                    // Null optional fields are left out of the body rather than sent as JSON null,
                    // and the path suffix comes from the admin action.
                    command.userId?.let { addProperty("user_id", it) }
                    command.durationMilliseconds?.let {
                        addProperty("duration_milliseconds", it)
                    }
                })
        }

        // The token is read on every call, after the request is built; a null or empty token fails
        // with NoAuthKey before any network call and without taking the lock.
        val token = accessTokenProvider()
        if (token.isNullOrEmpty()) {
            logError(request.path, "noAuthKey")
            return Either.Left(SessionResult.NoAuthKey)
        }

        return requestMutex.withLock {
            applyLogin(request, token)
        }
    }

    private suspend fun applyLogin(
        request: XCallRequest,
        token: String,
    ): Either<SessionResult, JsonElement> {
        // One timeout covers both the HTTP call and the body parsing, and withTimeoutOrNull
        // returns null on expiry instead of throwing.
        val result = withTimeoutOrNull(DEFAULT_TIMEOUT_MS) {
            either<SessionResult, JsonElement> {
                // Inside the either block, bind stops at the first Left: an HTTP failure is mapped
                // and logged by toFailure, and a parse failure is logged and returned as the
                // parser's own Left.
                val body = httpClient.post("https://${host}/${request.path}", token, request.body)
                    .mapLeft { toFailure(it, request.path) }
                    .bind()
                XCallResponseParser.parseXCallResponse(body.string())
                    .onLeft { logError(request.path, "badResponse") }
                    .bind()
            }
        }

        // For example, a command that runs past 10000 ms gives a Transport whose message names its
        // path and 10000ms.
        if (result == null) {
            logError(request.path, "timeout")
            return Either.Left(
                SessionResult.Transport("command ${request.path} timed out after ${DEFAULT_TIMEOUT_MS}ms"),
            )
        }

        return result
    }

    private fun toFailure(
        error: ApiError2,
        command: String,
    ): SessionResult.Transport {
        // Only this short reason goes to the log; the returned Transport carries the error's full
        // toString.
        val reason = when (error) {
            is HttpErrorInfo -> "http=${error.code}"
            is NetworkErrorInfo -> "ex=${ThrowableUtils.describe(error.error)}"
            is UnexpectedErrorInfo -> "ex=${error.error.javaClass.simpleName}"
            else -> throw NoWhenBranchMatchedException()
        }
        logError(command, reason)
        return SessionResult.Transport(error.toString())
    }

    private fun logError(
        command: String,
        reason: String
    ) {
        Timber.tag(LogCategory.CALL)
        Timber.e("command $command fail $reason")
    }

    private companion object {
        const val DEFAULT_CODE = 0
        /**
         * The timeout starts inside the mutex, so time spent waiting for the lock does not count
         * toward it.
         */
        const val DEFAULT_TIMEOUT_MS = 10_000L
    }
}
