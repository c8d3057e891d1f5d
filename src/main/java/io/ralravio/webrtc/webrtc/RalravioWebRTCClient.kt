package io.ralravio.webrtc.webrtc

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import io.ralravio.core.device.AppInfoProvider
import io.ralravio.core.di.EitherOkHttp
import io.ralravio.webrtc.webrtc.audio.legacy.AudioManagerEvents
import io.ralravio.webrtc.webrtc.audio.legacy.IAppRTCAudioManager
import io.ralravio.webrtc.webrtc.entity.CallEvent as ParticipantEvent
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.EglBase
import org.webrtc.SessionDescription
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.AudioDeviceModule
import toothpick.Toothpick
import unnamed.AccessKeyUpdater
import unnamed.AudioRoute as AudioDevice
import unnamed.AudioDeviceFactory as AudioDeviceModuleFactory
import unnamed.AudioDeviceState
import unnamed.AudioManagerOwner
import unnamed.CallConfig
import unnamed.CallEndReason
import unnamed.CallsEvents as CallEvents
import unnamed.CallMessageParser
import arrow.core.Either as CallResult
import unnamed.CameraController
import unnamed.CallEvent as EventData
import unnamed.CallFrameType as FrameType
import unnamed.LocalOffer
import unnamed.LogCategory
import timber.log.Timber
import unnamed.MediaServerConfig
import unnamed.PeerConnectionManager as RalravioPeerConnectionFactory
import unnamed.SignalingMessage as PendingMessage
import unnamed.ReconnectPolicy
import unnamed.PendingMessageQueue as ResendQueue
import unnamed.RestartPolicy
import unnamed.RoomClient
import unnamed.ResolveAction as SdpAnswerRoute
import unnamed.SdpAnswerRouter
import unnamed.SdpOfferTransport
import unnamed.MessageFactory as SignalingMessages
import unnamed.SignalingQueue
import unnamed.MeetingCommand as XCallCommand
import unnamed.SessionResult as XCallError
import com.google.gson.JsonElement as XCallResponse
import unnamed.XCallTransport
import unnamed.ResultFactory as XCallTransportFactory
import unnamed.tag
import unnamed.AudioDeviceMapper
import io.ralravio.webrtc.webrtc.AccessResult as AccessKeyResult
import io.ralravio.webrtc.webrtc.UserPeerConnection as ChoirmasterConnection
import io.ralravio.webrtc.webrtc.WebRtcLogger as CallLog
import unnamed.withQueryParameter
import com.google.gson.JsonObject
import okhttp3.Request

/**
 * Constructor parameters come from injection, and the lateinit fields below are filled by the
 * Toothpick root-scope injection at the start of init.
 */
class RalravioWebRTCClient @Inject constructor(
    private val callConfig: CallConfig,
    private val callMessageParser: CallMessageParser,
    private val appInfo: AppInfoProvider,
    private val accessKeyUpdater: AccessKeyUpdater,
) : RoomClient, ChoirmasterConnection.PeerConnectionDelegate {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var callEvents: CallEvents

    @Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * A separately qualified client, used only by sdpOfferTransport.
     */
    @Inject
    @field:EitherOkHttp
    lateinit var sdpOkHttpClient: OkHttpClient

    @Inject
    lateinit var xCallTransportFactory: XCallTransportFactory

    /**
     * Replaced on every createChoirmasterConnection; onLocalOfferCreated compares it by identity
     * with the offering connection, so answers for an older connection are not applied to it.
     */
    private var choirmasterConnection: ChoirmasterConnection? = null
    private var audioDeviceModule: AudioDeviceModule? = null
    private var localAudioTrack: AudioTrack? = null
    private var localVideoTrack: VideoTrack? = null
    private var audioSource: AudioSource? = null
    private var videoSource: VideoSource? = null
    /**
     * The remote track that the sinks in remoteSet are currently attached to; it is set to null
     * whenever the connection is rebuilt or torn down.
     */
    private var currentRemoteVideoTrack: VideoTrack? = null
    private var hbJob: Job? = null
    /**
     * Heartbeat sequence number, incremented before each send, so the first heartbeat carries 1;
     * stopHB sets it back to 0.
     */
    private var hbCounter = 0
    private var resendJob: Job? = null
    /**
     * The current socket; listener callbacks coming from any other socket are ignored by identity
     * checks.
     */
    private var webSocket: WebSocket? = null

    /**
     * Volatile because Approve writes it on the signalling thread, while the transport lambdas
     * read it on the threads that send requests.
     */
    @Volatile
    private var httpSessionAuthKey: String? = null

    private val handlerThread = HandlerThread(SIGNALING_THREAD_NAME)
    /**
     * Set only at the very end of disconnect; restart and reconnect paths check it so they do
     * nothing once the call has ended.
     */
    private val finished = AtomicBoolean(false)
    /**
     * Guards releaseMediaResources so the factory, audio module and thread are released once, even
     * if disconnect runs twice.
     */
    private val mediaReleased = AtomicBoolean(false)

    /**
     * SupervisorJob keeps a failing child, such as the heartbeat loop, from cancelling the resend
     * loop or reconnects; disconnect cancels the whole scope.
     */
    private val clientScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Lazy, so the transport is built on first use after injection; the lambda reads the key on
     * each call, so a key stored by a later Approve is picked up.
     */
    private val sdpOfferTransport: SdpOfferTransport by lazy {
        SdpOfferTransport(
            sdpOkHttpClient,
            callConfig.mediaServerConfig.mediaServer,
            { httpSessionAuthKey },
        )
    }
    private val xCallTransport: XCallTransport by lazy {
        xCallTransportFactory.create(callConfig.mediaServerConfig.mediaServer) { httpSessionAuthKey }
    }
    private val restartPolicy = RestartPolicy()
    private val callLog = CallLog()
    private val signalingQueue = SignalingQueue(clientScope)
    private val audioDeviceFlow = MutableStateFlow<AudioDeviceState?>(null)
    /**
     * Forwards audio manager callbacks into audioDeviceFlow.
     */
    private val audioManagerEvents = AudioManagerEvents { device, set -> audioManagerEventsLambda(device, set) }
    /**
     * Local and remote sinks registered by the UI; they outlive the tracks so they can be
     * reattached after hardRestart or an Initial frame rebuilds the connection.
     */
    private val localSet = HashSet<VideoSink>()
    private val remoteSet = HashSet<VideoSink>()
    /**
     * The first callback sends the video stream-change command, the second mirrors the camera
     * state into callEvents.
     */
    private val camera = CameraController(::sendCameraChangedMessage) { enabled ->
        if (enabled) {
            callEvents.enableVideo()
        } else {
            callEvents.disableVideo()
        }
    }
    private val resendQueue = ResendQueue(RETRY_COUNT)
    /**
     * Request ids already handled; a repeated frame with one of these ids is only confirmed again
     * and not processed.
     */
    private val repliedMessages = mutableSetOf<String>()
    /**
     * Lock held while a frame's request is confirmed and handled.
     */
    private val syncFromServerObject = Any()
    /**
     * True until disconnect runs on an unfinished call; onFailure and reconnectWithFreshKey read
     * it to choose between reconnecting and ending the call.
     */
    private var reconnect = true
    private val reconnectPolicy = ReconnectPolicy()

    private val handler: Handler
    private var ralravioPeerConnectionFactory: RalravioPeerConnectionFactory
    private lateinit var audioManagerOwner: AudioManagerOwner

    /**
     * Injection runs first because context is used just below; the thread must be started before
     * its looper can back the Handler, and the audio device module must exist before the peer
     * connection factory is given it. The resend loop runs from construction on, before any socket
     * exists.
     */
    init {
        Toothpick.openRootScope().inject(this)
        handlerThread.start()
        handler = Handler(handlerThread.looper)

        audioDeviceModule = AudioDeviceModuleFactory.INSTANCE.createJavaAudioDevice(context)
        ralravioPeerConnectionFactory = RalravioPeerConnectionFactory(context)
        ralravioPeerConnectionFactory.createRtcConfig(callConfig.mediaServerConfig)
        ralravioPeerConnectionFactory.createPeerConnection(audioDeviceModule!!)

        startSyncTimer()
        audioManagerOwner = AudioManagerOwner(context)
        audioManagerOwner.start(audioManagerEvents)
    }

    private val webSocketListener = object : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Reset on the signalling thread, so the next failure starts again from the policy's
            // first delay.
            handler.post {
                reconnectPolicy.reset()
                callLog.wsOpen()
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            handler.post {
                // After connectToWs has replaced the socket, frames still arriving from the old
                // one are dropped here.
                if (webSocket !== this@RalravioWebRTCClient.webSocket) return@post
                try {
                    handleSocketMessage(text)
                } catch (e: Exception) {
                    // Only the frame length is logged, not its content; one bad frame does not
                    // stop later ones.
                    log().e(e, "frame handle fail len=${text.length}")
                }
            }
        }

        // Binary frames are only logged.
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            handler.post {
                log().d("frame bytes len=${bytes.size}")
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            log().d("ws closing code=$code")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            callLog.wsClosed(code)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // Runs on an OkHttp thread, not the handler. Inside the object, this is the listener,
            // the same lock connectToWs holds while swapping sockets, so a failure of a socket
            // that is just being assigned is not taken for a stale one.
            if (synchronized(this) { webSocket !== this@RalravioWebRTCClient.webSocket }) return
            // After leaving the room a socket failure ends the call instead of reconnecting
            if (reconnect) {
                // attempt + 1 is logged as the number of the attempt about to be scheduled.
                callLog.wsFail(t, reconnectPolicy.attempt + 1)
                scheduleReconnect()
                return
            }
            log().d("ws fail after leave ${t.javaClass.simpleName}")
            disconnect(CallEndReason.ERROR)
        }
    }

    /**
     * Maps the legacy device set and selected device to AudioDeviceState; the StateFlow holds only
     * the latest pair.
     */
    private fun audioManagerEventsLambda(
        device: IAppRTCAudioManager.RtcAudioDevice,
        set: Set<IAppRTCAudioManager.RtcAudioDevice>,
    ) {
        audioDeviceFlow.value = AudioDeviceState(
            set.map { AudioDeviceMapper.toAudioDevice(it) }.toSet(),
            AudioDeviceMapper.toAudioDevice(device),
        )
    }

    /**
     * Builds the socket URL with the room id and user id as path segments. silent is the negation
     * of pm, so pm = true sends silent=false; the two support flags are always sent as true.
     */
    private fun connectToWs(
        config: MediaServerConfig,
        roomId: String,
        userId: Int,
        accessKey: String,
        pm: Boolean,
    ) {
        val url = "wss://${config.mediaServer}/$roomId/$userId"
            .withQueryParameter("access_key", accessKey)
            .withQueryParameter("silent", (!pm).toString())
            .withQueryParameter(DSUPPORT, "true")
            .withQueryParameter("mixer_support", "true")

        val request = Request.Builder().url(url).build()

        log().d("ws connect host=${request.url.host}")
        // A socket still open (reconnectSocket during a call) is closed first; the listener ignores
        // its later callbacks. The lock keeps a new socket's failure from being read as stale.
        synchronized(webSocketListener) {
            // Code 1000 is the normal-closure code of the WebSocket protocol.
            webSocket?.close(1000, null)
            webSocket = okHttpClient.newWebSocket(request, webSocketListener)
        }
    }

    /**
     * Disposes the previous source before creating a new one. On an exception localAudioTrack
     * keeps whatever it held before, and getChoirmasterConnection creates no peer connection when
     * it is null.
     */
    private fun createAudioTrack() {
        try {
            audioSource?.dispose()
            val source = ralravioPeerConnectionFactory.createAudioSource()
            audioSource = source
            localAudioTrack = ralravioPeerConnectionFactory.createAudioTrack(source!!)?.also {
                it.setEnabled(true)
            }
            log().d("audio track created")
        } catch (e: Exception) {
            log().e(e, "audio track create fail")
        }
    }

    /**
     * The old connection is disconnected first and the remote track cleared, so addRemoteVideoSink
     * and onRemoteVideoTrackAvailable bind to the new connection's track; the new connection then
     * sends its offer.
     */
    private fun createChoirmasterConnection() {
        log().d("choirmaster connection create")
        choirmasterConnection?.disconnect()
        currentRemoteVideoTrack = null
        choirmasterConnection = getChoirmasterConnection()
        choirmasterConnection?.createOfferAndSend()
    }

    /**
     * The camera is released before a new capturer is opened. When no capturer is available the
     * error is caught below and localVideoTrack stays null, so no peer connection is created for
     * this connection.
     */
    private fun createVideoTrack() {
        releaseCamera()
        try {
            localVideoTrack?.dispose()
            localVideoTrack = null
            videoSource?.dispose()
            videoSource = null
            val capturer = ralravioPeerConnectionFactory.createLocalVideoCapture()
                ?: error("no camera")
            val source = ralravioPeerConnectionFactory.createVideoSource(capturer)
            videoSource = source
            localVideoTrack = ralravioPeerConnectionFactory.createVideoTrack(source!!)?.also {
                it.setEnabled(true)
            }
            camera.attach(capturer)
            log().d("video track created")
        } catch (e: Exception) {
            log().e(e, "video track create fail")
        }
    }

    /**
     * Can be reached from the signalling thread, OkHttp's failure callback or a reconnect
     * coroutine. Sinks are detached and tracks disposed first; the finally block then sends leave,
     * clears state and cancels the scope; the socket is closed after that and the native objects
     * are released last.
     */
    private fun disconnect(reason: CallEndReason) {
        callLog.end(reason)
        val wasFinished = finished.get()

        // reconnect is cleared only on the first, unfinished teardown.
        if (!wasFinished) {
            reconnect = false
        }

        releaseCamera()

        try {
            localSet.forEach { sink ->
                try {
                    localVideoTrack?.removeSink(sink)
                } catch (e: IllegalStateException) {
                    log().d("sink remove fail ${e::class.java.simpleName}")
                }
            }
            localSet.clear()

            // Prefers the track the sinks were attached to and falls back to the connection's own
            // remote track.
            val remoteTrack = currentRemoteVideoTrack ?: choirmasterConnection
                ?.remoteVideoTrack
            remoteSet.forEach { sink ->
                try {
                    remoteTrack?.removeSink(sink)
                } catch (e: IllegalStateException) {
                    log().d("sink remove fail ${e::class.java.simpleName}")
                }
            }
            remoteSet.clear()
            currentRemoteVideoTrack = null
            camera.reset()

            audioManagerOwner.stop()
            audioSource?.dispose()
            localVideoTrack?.dispose()
            videoSource?.dispose()

            choirmasterConnection?.disconnect()
            audioSource = null
            videoSource = null
            localVideoTrack = null
            stopHB()
        } catch (e: Exception) {
            log().e(e, "teardown fail")
        } finally {
            // The leave message is sent from the finally block so it still goes out when teardown
            // throws, and before webSocket.close() below, which writes the queued messages first.
            sendLeave()
            callEvents.clearState()
            stopHB()
            resendJob?.cancel()
            clientScope.cancel()
        }

        webSocket?.close(1000, null)
        // Also quits the signalling thread, so runnables posted after this point do not run.
        releaseMediaResources()
        finished.set(true)
    }

    /**
     * Hands the command to signalingQueue; the transport's result is not looked at.
     */
    private fun dispatch(command: XCallCommand) {
        signalingQueue.submit {
            xCallTransport.send(command)
        }
    }

    /**
     * Creates fresh audio and video tracks for each new connection. The peer connection is created
     * and attached only when both tracks exist; the delegate is held through a WeakReference.
     */
    private fun getChoirmasterConnection() =
        ChoirmasterConnection(
            callConfig.choirmasterId,
            callConfig.myUserId,
            WeakReference(this),
            callLog,
        ).also {
            createAudioTrack()
            createVideoTrack()
            ralravioPeerConnectionFactory.createChoirmasterPeerConnection(
                localAudioTrack ?: return@also,
                localVideoTrack ?: return@also,
                it,
            )?.also { peerConnection ->
                it.peerConnection = peerConnection
            }
        }

    /**
     * A confirmId removes the matching pending message from resendQueue. A requestId is first
     * confirmed, then checked against repliedMessages, then handled by frame type, all under
     * syncFromServerObject.
     */
    private fun handleSocketMessage(value: String) {
        with(callMessageParser.parseMessage(value)) {
            confirmId?.let { confirmId ->
                log().d("confirm $confirmId removed=${resendQueue.confirm(confirmId)}")
            }
            requestId?.let { requestId ->
                synchronized(syncFromServerObject) {
                    // Every request is confirmed; one that was already handled is only confirmed again
                    if (!(sendMessage(SignalingMessages.INSTANCE.confirmMessage(requestId)))) {
                        log().d("confirm resent request=$requestId")
                        return
                    }

                    if (requestId in repliedMessages) {
                        log().d("confirm resent request=$requestId")
                        return
                    }

                    repliedMessages.add(requestId)
                    when (val type = type) {
                        is FrameType.Approve -> {
                            // A frame without a key keeps the stored one; an empty key only
                            // produces a warning and the heartbeat starts anyway.
                            type.httpSessionAuthKey?.let { httpSessionAuthKey = it }
                            if (httpSessionAuthKey.isNullOrEmpty()) {
                                log().w("approve without session key")
                            }
                            sendDeviceData()
                            startHB()
                        }

                        is FrameType.Message -> processMessageTypeMessage(type.eventData)
                        // The server ended the call, so the teardown reason is REMOTE.
                        FrameType.Disconnect -> {
                            stopHB()
                            disconnect(CallEndReason.REMOTE)
                            callEvents.onDisconnect()
                        }

                        is FrameType.Unknown -> callLog.unknownFrame(type.message.length)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Resetting restartPolicy makes the next ICE failures start again with soft restarts.
     */
    private fun hardRestart() {
        if (finished.get()) return
        callLog.iceRestart(true)
        restartPolicy.reset()
        createChoirmasterConnection()
        // The new local track gets the stored sinks; the remote ones follow in
        // onRemoteVideoTrackAvailable.
        localSet.toList().forEach(::addLocalVideoSink)
    }

    private fun isChoirmaster(userId: Int) = userId == callConfig.choirmasterId

    private fun log(): Timber.Forest = Timber.also { it.tag(LogCategory.CALL) }

    /**
     * Events about the choirmaster are not reported as participant events.
     */
    private fun processMessageTypeMessage(event: EventData) {
        when (event) {

            is EventData.Join -> {
                if (isChoirmaster(event.user)) return

                callEvents.onUserIn(event.user)
                callEvents.onAudioAndVideoChanged(event.user, event.audio, event.video)
                callEvents.onNetworkQualityChanged(event.user, event.networkQuality)
                callEvents.onClientTypeChanged(event.user, event.appType)
                if (event.handIsUp) callEvents.onUserHandRaised(event.user)
                else callEvents.onUserHandLowered(event.user)
            }

            is ParticipantEvent -> when (event) {

                is ParticipantEvent.StreamChange -> callEvents.onAudioAndVideoChanged(
                    event.userId,
                    event.audio,
                    event.video,
                )

                is ParticipantEvent.MuteByAdmin -> handler.post { setMicrophoneMute(true) }
                is ParticipantEvent.UserSpeakStarted -> callEvents.userSpeakStarted(event.userId)
                is ParticipantEvent.UserSpeakStopped -> callEvents.userSpeakStopped(event.userId)
                is ParticipantEvent.DeviceInfo -> {
                    callEvents.onClientTypeChanged(event.userId, event.appType)
                    event.networkQuality?.let { callEvents.onNetworkQualityChanged(event.userId, it) }
                }

                is ParticipantEvent.DisableVideo -> {
                    disableCamera()
                    callEvents.disableVideo()
                }

                is ParticipantEvent.UserHandWasUp -> callEvents.onUserHandRaised(event.userId)
                is ParticipantEvent.UserHandWasDown -> callEvents.onUserHandLowered(event.userId)
                is ParticipantEvent.HandDownByAdmin -> sendHandDown()
                is ParticipantEvent.UserSendReaction -> {
                    // The user's own reactions are not reported back.
                    if (event.userId != callConfig.myUserId) {
                        callEvents.onUserReaction(event.userId, event.reaction)
                    }
                }

                else -> Unit
            }

            is EventData.Initial -> {
                // Ignored when no socket exists, for example after disconnect.
                if (webSocket == null) return

                // The user list leaves out both the choirmaster and this user, but the state loop
                // below leaves out only the choirmaster. With choirmasterId 1, myUserId 7 and
                // users 1, 7 and 9, initialUsers gets [9] and state events go to 7 and 9.
                callEvents.initialUsers(
                    event.users.filter { !isChoirmaster(it.id) }
                        .filter { it.id != callConfig.myUserId }
                        .map { it.id }
                )

                event.users.filter { !isChoirmaster(it.id) }.forEach {
                    // A missing audio or video value counts as off.
                    callEvents.onAudioAndVideoChanged(it.id, it.audio == true, it.video == true)
                    callEvents.onNetworkQualityChanged(it.id, it.networkQuality)
                    callEvents.onClientTypeChanged(it.id, it.appType)
                    if (it.handIsUp == true) callEvents.onUserHandRaised(it.id)
                    else callEvents.onUserHandLowered(it.id)
                }
                // The room state arrives again after each reconnect, so the connection is rebuilt
                // here and the stored sinks and camera state are restored.
                createChoirmasterConnection()
                localSet.toList().forEach(::addLocalVideoSink)
                remoteSet.toList().forEach(::addRemoteVideoSink)
                camera.restoreAfterReconnect()
            }

            is EventData.RoomClosed -> {
                disconnect(CallEndReason.REMOTE)
                callEvents.onDisconnect()
            }

            is EventData.Leave -> {
                if (isChoirmaster(event.userId)) return
                callEvents.onUserOut(event.userId)
            }

            is EventData.Unknown -> callLog.unknownEvent(event.message.length)
            else -> Unit
        }
    }

    /**
     * Runs on an IO coroutine. The flags are checked again after the suspending key fetch, because
     * the call may have ended meanwhile. Unavailable takes the next delay from the policy, Denied
     * ends the call.
     */
    private suspend fun reconnectWithFreshKey() {
        if (!reconnect || finished.get()) return

        val chatId = callConfig.chatId
        val result = accessKeyUpdater.getAccessKey(chatId)
        // The call may have ended while the key was being fetched
        if (!reconnect || finished.get()) return

        when (result) {
            is AccessKeyResult.Granted -> connectToWs(
                config = callConfig.mediaServerConfig,
                roomId = callConfig.roomId,
                userId = callConfig.myUserId,
                accessKey = result.key,
                pm = callConfig.pm,
            )

            is AccessKeyResult.Unavailable -> {
                callLog.accessKeyUnavailable(result.reason, reconnectPolicy.attempt)
                scheduleReconnect()
            }

            is AccessKeyResult.Denied -> {
                callLog.accessKeyDenied(result.reason)
                disconnect(CallEndReason.ERROR)
            }
        }
    }

    /**
     * release reports failure as a result; the failure is only logged.
     */
    private fun releaseCamera() {
        camera.release().exceptionOrNull()?.let { t ->
            log().e(t, "camera release fail")
        }
    }

    /**
     * Releases the factory, then the audio module, then the signalling thread; an audio module
     * failure is logged and the remaining steps still run.
     */
    private fun releaseMediaResources() {
        if (!mediaReleased.compareAndSet(false, true)) return
        ralravioPeerConnectionFactory.release()
        runCatching { audioDeviceModule?.release() }
            .onFailure { log().e(it, "audio module release fail") }
        audioDeviceModule = null
        handlerThread.quitSafely()
    }

    /**
     * Whatever tick returns is sent on the current socket; nothing is sent when there is no
     * socket.
     */
    private fun resendSocketMessages() {
        log().d("resend count=${resendQueue.size()}")
        resendQueue.tick().forEach { webSocket?.send(it) }
    }

    /**
     * A null delay means the policy has given up, so the call ends with ERROR. Otherwise the
     * camera is suspended, the UI is told, and after the delay the reconnect is launched from the
     * signalling thread.
     */
    private fun scheduleReconnect() {
        val delayMs = reconnectPolicy.nextDelayMs() ?: run {
            disconnect(CallEndReason.ERROR)
            return
        }
        try {
            camera.suspendForReconnect()
            callEvents.disableVideo()
            callEvents.onReconnect()
            handler.postDelayed({ launchReconnect() }, delayMs)
        } catch (e: Exception) {
            disconnect(CallEndReason.ERROR)
            log().e(e, "ws reconnect fail")
        }
    }

    private fun launchReconnect() {
        clientScope.launch {
            reconnectWithFreshKey()
        }
    }

    /**
     * Called by the camera controller whenever the camera is enabled or disabled.
     */
    private fun sendCameraChangedMessage(enable: Boolean) {
        dispatch(XCallCommand.StreamChangeVideo(enable, "video"))
    }

    /**
     * The OS text is the release and API level, for example release 14 and SDK 34 give "14 (API
     * 34)"; the app text is the version name followed by the version code in parentheses.
     */
    private fun sendDeviceData() {
        val sb = buildString {
            append(Build.VERSION.RELEASE)
            append(" (API ")
            append(Build.VERSION.SDK_INT)
            append(")")
        }

        val versionName = appInfo.versionName
        val appContext = appInfo.context
        var versionCode = -1
        try {
            versionCode = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode
        } catch (e: Exception) {
            // the version code stays -1 when the package info is not available
        }

        val version = buildString {
            append(versionName)
            append(" (")
            append(versionCode)
            append(")")
        }

        dispatch(
            XCallCommand.DeviceInfo(
                "mobile",
                "android",
                sb,
                version,
            )
        )
    }

    private fun sendLeave() {
        sendMessage(SignalingMessages.INSTANCE.leaveMessage())
    }

    /**
     * Cancelling the old job first keeps a repeated Approve from running two heartbeat loops;
     * heartbeats go out every HB_INTERVAL_MS, 5 s.
     */
    private fun startHB() {
        hbJob?.cancel()
        hbJob = clientScope.launch {
            while (isActive) {
                hbCounter++
                sendMessage(SignalingMessages.INSTANCE.hbMessage(hbCounter))
                delay(HB_INTERVAL_MS)
            }
        }
    }

    // Periodically resends messages the server has not confirmed yet
    private fun startSyncTimer() {
        // The delay comes first, so the first check runs one second after construction.
        resendJob?.cancel()
        resendJob = clientScope.launch {
            while (isActive) {
                delay(RESEND_INTERVAL)
                if (resendQueue.size() > 0) resendSocketMessages()
            }
        }
    }

    private fun stopHB() {
        hbJob?.cancel()
        hbJob = null
        hbCounter = 0
    }

    /**
     * The sink is stored even while no local track exists, and is attached when localSet is
     * replayed after a rebuild.
     */
    fun addLocalVideoSink(sink: VideoSink) {
        localVideoTrack?.addSink(sink)
        localSet.add(sink)
    }

    /**
     * When no remote track is cached, the connection's track is cached here, so later removals use
     * the same track.
     */
    fun addRemoteVideoSink(sink: VideoSink) {
        remoteSet.add(sink)
        log().d("sink add remote")
        val remoteTrack = currentRemoteVideoTrack ?: choirmasterConnection?.remoteVideoTrack
            ?.also { currentRemoteVideoTrack = it }
        remoteTrack?.addSink(sink)
    }

    /**
     * The first connection uses the access key from the call config; reconnects fetch a fresh one.
     */
    override fun connectToRoom() {
        connectToWs(
            config = callConfig.mediaServerConfig,
            roomId = callConfig.roomId,
            userId = callConfig.myUserId,
            accessKey = callConfig.accessKey,
            pm = callConfig.pm,
        )
    }

    fun disableCamera() {
        camera.disable()
    }

    override fun disconnectFromRoom() {
        disconnect(CallEndReason.LOCAL)
    }

    fun enableCamera() {
        camera.enable()
    }

    override fun getEglBaseContext(): EglBase.Context =
        ralravioPeerConnectionFactory.eglContext.eglBaseContext

    /**
     * Holds null until the audio manager reports its first device state.
     */
    fun observeAudioDeviceFlow(): StateFlow<AudioDeviceState?> = audioDeviceFlow.asStateFlow()

    override fun onErrorUserConntection(userId: Int, message: String) {
        callEvents.onUserErrorConnection(userId, message)
    }

    /**
     * Does nothing when no audio manager is currently running.
     */
    fun onGetBluetoothPermissions() {
        audioManagerOwner.current?.startBluetoothManager()
        audioManagerOwner.current?.updateAudioDeviceState()
    }

    /**
     * Only failures of the choirmaster's connection matter; handling moves to the signalling
     * thread.
     */
    override fun onIceConnectionFailed(userId: Int) {
        if (finished.get() || userId != callConfig.choirmasterId) return
        handler.post(::handleIceFailure)
    }

    /**
     * A restored choirmaster connection makes the next failure start again with soft restarts.
     */
    override fun onIceConnectionRestored(userId: Int) {
        if (userId != callConfig.choirmasterId) return
        restartPolicy.reset()
    }

    /**
     * The offer goes out over HTTP through signalingQueue, a failed send is logged, and the
     * routing of the result happens on the signalling thread. SdpAnswerRouter decides from whether
     * the client is still current, whether the offer was an ICE restart, and the send result.
     */
    override fun onLocalOfferCreated(client: ChoirmasterConnection, offer: LocalOffer) {
        signalingQueue.submit {
            val result = sdpOfferTransport.sendOffer(offer)
            if (result is CallResult.Left) {
                callLog.sdpOfferFail(result.value)
            }

            handler.post {
                // Only the answer for the current connection is applied
                val isCurrentChoirmaster = (choirmasterConnection === client)
                // The answer's type string is converted by its canonical name, for example
                // "answer" to SessionDescription.Type.ANSWER.
                when (val route = SdpAnswerRouter.route(isCurrentChoirmaster, offer.iceRestart, result)) {
                    is SdpAnswerRoute.ApplyAnswer -> client.setRemoteAnswer(
                        SessionDescription(
                            SessionDescription.Type.fromCanonicalForm(
                                route.answer.type
                            ),
                            route.answer.sdp,
                        )
                    )

                    SdpAnswerRoute.HardRestart -> hardRestart()
                    SdpAnswerRoute.Drop -> callLog.sdpOfferStale()
                    else -> Unit
                }
            }
        }
    }

    /**
     * restartPolicy decides between rebuilding the connection and a soft restart, which is a new
     * offer with the ICE-restart flag set.
     */
    private fun handleIceFailure() {
        if (finished.get()) return
        if (restartPolicy.shouldHardRestart()) {
            hardRestart()
        } else {
            callLog.iceRestart(false)
            restartPolicy.onSoftAttempt()
            choirmasterConnection?.createOfferAndSend(true)
        }
    }

    /**
     * The parameter shadows the field, so the field is always read through this. The same track
     * again does nothing; a new track takes over every sink from the old one.
     */
    override fun onRemoteVideoTrackAvailable(
        currentRemoteVideoTrack: VideoTrack
    ) {
        log().d("remote video track sinks=${remoteSet.size}")

        val currentTrack = this.currentRemoteVideoTrack
        if (currentTrack == currentRemoteVideoTrack) return
        currentTrack?.let { track ->
            remoteSet.forEach { sink ->
                try {
                    track.removeSink(sink)
                } catch (e: IllegalStateException) {
                    log().d("sink remove fail ${e::class.java.simpleName}")
                }
            }
        }

        remoteSet.forEach { sink ->
            try {
                // Any failure is caught per sink, so one bad sink does not stop the others.
                currentRemoteVideoTrack.addSink(sink)
            } catch (e: Exception) {
                log().e(e, "sink add fail")
            }
        }

        this.currentRemoteVideoTrack = currentRemoteVideoTrack
    }

    override fun onSuccessUserConnection(userId: Int) {
        callEvents.onSuccessUserConnection(userId)
    }

    /** Restarts the peer connection on the signalling thread (the call settings' first reconnect). */
    fun restartConnection() {
        handler.post { hardRestart() }
    }

    /** Reconnects the signalling socket with a fresh access key (the call settings' second reconnect). */
    fun reconnectSocket() {
        launchReconnect()
    }

    /**
     * The finally block drops the sink from localSet even when removal throws, so it is never
     * reattached by a later rebuild.
     */
    fun removeLocalVideoSink(sink: VideoSink) {
        try {
            log().d("sink remove local")
            localVideoTrack?.removeSink(sink)
        } catch (e: IllegalStateException) {
            log().d("sink remove fail ${e::class.java.simpleName}")
        } finally {
            localSet.remove(sink)
        }
    }

    fun removeRemoteVideoSink(sink: VideoSink) {
        try {
            log().d("sink remove remote")
            currentRemoteVideoTrack?.removeSink(sink)
        } catch (e: IllegalStateException) {
            log().d("sink remove fail ${e::class.java.simpleName}")
        } finally {
            remoteSet.remove(sink)
        }
    }

    /**
     * The hand state is mirrored locally at once, without waiting for the command's result.
     */
    fun sendHandDown() {
        dispatch(XCallCommand.HandDown)
        callEvents.handUp(false)
    }

    fun sendHandUp() {
        dispatch(XCallCommand.HandUp)
        callEvents.handUp(true)
    }

    /**
     * A message with a request_id is queued in resendQueue under that id before sending, so it
     * stays pending for the resend loop even when this send fails. Returns false when there is no
     * socket or OkHttp does not accept the frame.
     */
    override fun sendMessage(message: JsonObject): Boolean {
        if (message.has(REQUEST_ID)) {
            message.get(REQUEST_ID).asString.let { requestId ->
                resendQueue.put(
                    requestId,
                    PendingMessage(message.toString()),
                )
            }
        }
        return webSocket?.send(message.toString()) ?: false
    }

    /**
     * Sent straight through the transport, not signalingQueue; the caller gets the error or the
     * JSON response.
     */
    suspend fun sendReaction(unicode: String): CallResult<XCallError, XCallResponse> =
        xCallTransport.send(XCallCommand.Reaction(unicode))

    fun setAppForeground(foreground: Boolean) {
        log().i("app foreground=$foreground")
        camera.setAppForeground(foreground)
    }

    fun setAudioDevice(audioDevice: AudioDevice) {
        audioManagerOwner.current?.selectAudioDevice(AudioDeviceMapper.toRtcAudioDevice(audioDevice))
    }

    /**
     * The audio command carries the opposite of the mute flag: muting sends
     * StreamChangeAudio(false).
     */
    fun setMicrophoneMute(bMute: Boolean) {
        audioDeviceModule?.setMicrophoneMute(bMute)
        callEvents.onMicrophoneMuteChanged(bMute)
        dispatch(XCallCommand.StreamChangeAudio(!bMute))
    }

    fun switchCamera() {
        camera.switch()
    }

    companion object {
        const val AUDIO = "audio"
        const val REQUEST_ID = "request_id"
        private const val SIGNALING_THREAD_NAME = "call-signaling"
        private const val HB_INTERVAL_MS = 5_000L
        private const val RESEND_INTERVAL = 1_000L
        private const val RETRY_COUNT = 5
        private const val DSUPPORT = "d_support"
    }
}
