/*
 * Keeps the app's call state in step with the server and with the active WebRTC client. The client
 * sits in a state flow: the audio device flow is derived from it, and disconnecting clears it.
 * Server call state is parsed per chat, and the users it needs are refreshed or loaded. It is then
 * handed to CallsStateManager, and every CallState returned is built from the manager under its
 * lock. Notification actions such as answer, end and decline run their call helpers on the IO
 * dispatcher, and the class registers itself as a session cleaner at construction.
 */
package io.ralravio.core.data.call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import io.ralravio.core.data.call.entity.mapper.CallConfigMapper
import io.ralravio.core.data.call.entity.mapper.CallReactionTimeoutMapper
import io.ralravio.core.data.chats.repository.ChatDelegate
import io.ralravio.core.data.media.MediaRepository
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.device.AppInfoProvider
import io.ralravio.core.network.host.DynamicHostUrlRepository
import io.ralravio.core.network.mapper.DefaultErrorMapper
import io.ralravio.core.system.status.AppStatusNotifier
import io.ralravio.coroutines.CoroutineBackgroundScope
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient
import io.ralravio.webrtc.webrtc.entity.exceptions.NoActiveCallException
import io.ralravio.webrtc.webrtc.entity.exceptions.XCallCommandException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import arrow.core.Either
import unnamed.AccessKeyUpdater
import unnamed.AudioDeviceState
import unnamed.CallMessageParser
import unnamed.LeaveCallRequest
import unnamed.CreateCallRequest
import unnamed.PresenceState
import unnamed.PresenceStatus
import unnamed.answerCallSuspend
import unnamed.finishActiveCall
import unnamed.leaveCall
import unnamed.CallApi
import unnamed.CallState
import unnamed.CallStateCoroutine
import unnamed.CallStateEntity
import unnamed.Chat
import unnamed.DispatcherProvider
import timber.log.Timber
import unnamed.LogCategory
import unnamed.PresenceApi
import unnamed.ReactionResponse
import unnamed.SessionCleaner
import unnamed.SessionCleanerRegistry
import unnamed.SessionPreferences
import unnamed.tag
import com.google.gson.JsonObject

/**
 * Many dependencies are internal because call operations such as answerCallSuspend, leaveCall and
 * CallStateCoroutine receive this repository.
 */
class CallsRepository @Inject constructor(
    internal val callStateSource: CallApi,
    private val context: Context,
    internal val chatDelegate: ChatDelegate,
    private val usersRepository: UsersRepository,
    internal val mediaRepository: MediaRepository,
    private val gson: Gson,
    internal val userSession: SessionPreferences,
    private val callConfigMapper: CallConfigMapper,
    mapper: CallReactionTimeoutMapper,
    val callsStateManager: CallsStateManager,
    internal val callMessageParser: CallMessageParser,
    internal val appInfoProvider: AppInfoProvider,
    internal val accessKeyUpdater: AccessKeyUpdater,
    private val settings: PresenceApi,
    internal val hostUrlRepository: DynamicHostUrlRepository,
    internal val errorMapper: DefaultErrorMapper,
    internal val dispatcherProvider: DispatcherProvider,
    notifier: AppStatusNotifier,
    @CoroutineBackgroundScope internal val backgroundScope: CoroutineScope,
    sessionCleaner: SessionCleanerRegistry,
) : SessionCleaner {

    /**
     * Holds the WebRTC client of the active call, or null when there is none; clear and
     * disconnectClient reset it to null.
     */
    internal val clientState = MutableStateFlow<RalravioWebRTCClient?>(null)

    /** The active call's audio devices and the selected one; nothing while no call is active. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val audioDevice: Flow<AudioDeviceState> =
        clientState.flatMapLatest { it?.observeAudioDeviceFlow() ?: flowOf(null) }.filterNotNull()
    internal val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Maps a chat id to the call session id that handleCallAction receives or that refreshCalls
     * finds for a call that includes the current user.
     */
    @JvmField val sessionIds = ConcurrentHashMap<Int, String>()
    internal val mutex = Mutex()

    init {
        // Registration lets the registry call clear when the session is cleaned up.
        sessionCleaner.register(this)

        // Watches the active client together with the app status
        combine(clientState.filterNotNull(), notifier.foreground) { client, status -> client to status }
            .flowOn(dispatcherProvider.io())
            .launchIn(backgroundScope)
    }

    /**
     * Unlike disconnect, this also forgets every stored session id and builds no state.
     */
    override fun clear() {
        getClient()?.disconnectFromRoom()
        clientState.value = null
        sessionIds.clear()
    }

    fun getClient() = clientState.value

    @Throws(NoActiveCallException::class, XCallCommandException::class)
    suspend fun sendReaction(value: String): Long {
        // With no client there is no room to send to, so nothing is sent.
        val client = getClient() ?: throw NoActiveCallException()
        // A Left from the client becomes an exception, and a Right is read as the reaction's
        // timeout.
        return when (val response = client.sendReaction(value)) {
            is Either.Left -> throw XCallCommandException(response.value)
            is Either.Right -> {
                var reaction: ReactionResponse? = null
                val body = response.value
                if (body != null) {
                    // A body that Gson cannot parse is logged and treated like a missing body, so
                    // the method still returns.
                    val parsed = runCatching {
                        gson.fromJson(body, ReactionResponse::class.java)
                    }

                    if (parsed.isFailure) {
                        // Timber.tag applies only to the next log call, so it must come directly
                        // before Timber.i.
                        Timber.tag(LogCategory.CALL)
                        Timber.i("reaction response unparsed")
                    }

                    reaction = parsed.getOrNull()
                }

                // Missing or negative timeouts become 0: a body with timeout -5 returns 0, and one
                // with 3000 returns 3000.
                reaction?.timeout?.takeIf { it >= 0 } ?: 0L
            }
        }
    }

    suspend fun refreshCalls(): CallState {
        // If the fetch fails, the stored state is returned unchanged and no request for users is
        // made.
        val state = callStateSource.getCallState().getOrNull() as JsonObject?
            ?: return synchronized(callsStateManager.lock) { callsStateManager.buildState() }

        val userId = userSession.getUserId()
        val seen = mutableMapOf<Chat, CallStateEntity>()
        // Each key is read as a chat id, and calls whose chat cannot be resolved are dropped from
        // seen.
        state.keySet().forEach {
            val available = state.get(it).asJsonObject
            val chat = chatDelegate.getChat(it.toInt()).getOrNull()
            if (chat != null) {
                val callState = gson.fromJson(available, CallStateEntity::class.java)
                val ids = callState.users.map { it.id }

                // Only calls that include the current user record their session id; entries for
                // other chats are left as they are.
                if (ids.contains(userId)) {
                    sessionIds[chat.id] = callState.sessionId
                }

                seen[chat] = callState
            }
        }

        // The users of every call are passed in one request, so a user who is in two calls appears
        // twice.
        val file = usersRepository.refreshUsers(seen.flatMap { it.value.users }.map { it.id })

        // Thread members of each chat that are not in its call
        val needed = seen
            .flatMap { (chat, users) ->
                val callUserIds = users.users.map { it.id }.toSet()
                // For example, a chat with thread users 1, 2 and 3 and a call holding only 2 adds
                // 1 and 3; distinct then removes repeats across chats.
                chat.threadUsersAll.filter { it !in callUserIds }
            }
            .distinct()

        val loaded = usersRepository.loadUsers(needed)

        // The calls, the refreshed users and the loaded thread users are stored together, so the
        // state built below reflects all three.
        callsStateManager.withState {
            callsStateManager.setCalls(seen, file, loaded)
        }

        return synchronized(callsStateManager.lock) { callsStateManager.buildState() }
    }

    suspend fun handleCallAction(action: String, chatId: Int, sessionId: String?) {
        // The session id is stored before the action is checked, so it is kept even for an unknown
        // action.
        if (sessionId != null) {
            sessionIds[chatId] = sessionId
        }

        when (action) {
            "ANSWER_CALL" -> {
                // Without microphone permission the answer is skipped silently.
                if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    return
                }

                // A failed answer is logged only; the early return also skips the cleanup at the
                // end.
                runCatching {
                    withContext(dispatcherProvider.io()) { answerCallSuspend(chatId, false) }
                }.onFailure {
                    Timber.d(it)
                }
                return
            }

            "END_CALL",
            "DECLINE_CALL",
            -> runCatching {
                // End and decline both finish the call, and a failure is logged only, so the
                // cleanup below still runs.
                withContext(dispatcherProvider.io()) { finishActiveCall(chatId) }
            }.onFailure {
                Timber.d(it)
            }

            else -> return
        }

        // Stopping the monitor and clearing the speaking users under the lock keeps a concurrent
        // buildState from seeing half the change.
        synchronized(callsStateManager.lock) {
            callsStateManager.callMonitor.stopCalls()
            callsStateManager.speakingUserIds.clear()
        }
    }

    /** The calls' state fetched from the server (as refreshCalls), one fetch at a time. */
    suspend fun syncCalls(): CallState = CallStateCoroutine(this).invoke()

    /**
     * Runs the disconnect on the IO dispatcher and returns the state built afterwards.
     */
    suspend fun disconnect() = withContext(dispatcherProvider.io()) {
        disconnectClient()
    }

    private fun disconnectClient(): CallState {
        getClient()?.disconnectFromRoom()
        clientState.value = null
        return synchronized(callsStateManager.lock) { callsStateManager.buildState() }
    }

    internal suspend fun setPresence(status: PresenceStatus) {
        settings.setPresence(PresenceState(status.value))
    }

    internal suspend fun leaveActiveCallBlock(activeCallId: Int): CallState {
        leaveCall(activeCallId)
        return synchronized(callsStateManager.lock) { callsStateManager.buildState() }
    }

    /**
     * The chat id is passed on as the active call's id.
     */
    internal suspend fun finishActiveCallState(chatId: Int): CallState = leaveActiveCallBlock(chatId)

    /**
     * Declines a call the user is not in, and leaves the active call alone: the server gives the
     * call's access key, and the reject goes to the media server named with it.
     */
    internal suspend fun finishInactiveCallState(chatId: Int): CallState {
        // If the call request fails, nothing is sent to the media server, but the state is still
        // refreshed.
        callStateSource.call(CreateCallRequest(chatId)).getOrNull()?.let { response ->
            val request = LeaveCallRequest(response.accessKey, response.roomId, userSession.getUserId())
            // The leave address is built from the media server the response names, followed by
            // /leave.
            callStateSource.leaveOrReject("https://" + response.mediaServer + "/leave", request)
        }
        // The state is fetched again from the server, so the declined call's change shows in the
        // result.
        return refreshCalls()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
