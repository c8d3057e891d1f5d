package unnamed

import io.ralravio.R
import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import androidx.annotation.RequiresApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.ralravio.core.domain.call.CallMediaController
import io.ralravio.core.domain.call.GetCallStateUseCase
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import io.ralravio.receiver.CallActionsReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.webrtc.VideoSink
import timber.log.Timber

/**
 * Drives system picture-in-picture: a small call window sized to the remote video with an
 * end-call button, shown when the app goes to the background during a video call.
 */
class CallPipController(
    private val activity: Activity,
    private val getCallStateUseCase: GetCallStateUseCase,
    private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    private val callMediaController: CallMediaController,
    dispatcher: DispatcherProvider,
) : DefaultLifecycleObserver {

    private val scope = CoroutineScope(SupervisorJob() + dispatcher.main())
    private val supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    private var call: PipCall? = null

    /**
     * Read from the frame callback as well as lifecycle callbacks.
     */
    @Volatile
    private var resumed = false

    // Ratio of the last remote frame that reshaped the window, clamped into the allowed range.
    @Volatile
    private var videoRatio: Rational? = null

    // Ratio last applied to the PiP window. It is kept while the window can't be reshaped
    // so live frames don't resize a shown PiP window.
    private var appliedRatio: Rational? = null

    // Whether the PiP window is currently shown. While it is, the stored params must not be
    // re-applied or the window would snap back to the stored video/screen ratio.
    @Volatile
    private var windowOpen = false

    // Initial window ratio, derived from the screen size.
    private val screenRatio = run {
        val metrics = Resources.getSystem().displayMetrics
        // Falls back to the minimum ratio when the display reports an empty size.
        frameRatio(metrics.widthPixels, metrics.heightPixels) ?: Rational(MIN_RATIO_NUMERATOR, RATIO_DENOMINATOR)
    }

    private var job: Job? = null

    private val frameSink = VideoSink { frame ->
        if (canReshape()) {
            val ratio = frameRatio(frame.rotatedWidth, frame.rotatedHeight)
            if (ratio != null && reshapesWindow(ratio)) {
                videoRatio = ratio
                // The frame callback only stores the ratio; applying params is posted to scope.
                scope.launch { updateParams() }
            }
        }
    }

    fun onModeChanged(windowOpen: Boolean) {
        this.windowOpen = windowOpen
    }

    // Android 12+ enters PiP automatically through auto-enter; older versions enter here.
    fun onUserLeaveHint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) enter()
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        // Back in the foreground: PiP is no longer showing.
        windowOpen = false
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
    }

    /**
     * Enters picture-in-picture now, independent of the activity being resumed. Returns whether
     * PiP was entered.
     */
    fun enter(): Boolean {
        if (!canEnter()) {
            Timber.tag(LogCategory.CALL)
            Timber.i("pip refused call=${call != null} video=${call?.remoteVideo} inPip=${activity.isInPictureInPictureMode}")
            return false
        }
        // supported already implies API 26+; this check keeps the API 26 calls in enterPip
        // guarded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        return enterPip()
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!supported) return
        // Frames are observed only between onStart and onStop; the sink is removed again in
        // onStop.
        callMediaController.addRemoteVideoSink(frameSink)
        job = scope.launch {
            getCallStateUseCase.observeCallState()
                .map { it.pipCall() }
                .distinctUntilChanged()
                .collect { callValue ->
                    call = callValue
                    // Without remote video the stored frame ratio is dropped, so the next params
                    // fall back to the screen ratio.
                    if (callValue == null || !callValue.remoteVideo) videoRatio = null
                    updateParams()
                }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (!supported) return
        // Stops following call state while stopped; onStart starts a new collection.
        job?.cancel()
        job = null
        callMediaController.removeRemoteVideoSink(frameSink)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After this the scope is dead, so the controller can't be restarted.
        scope.cancel()
    }

    private fun updateParams() {
        if (!supported || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        applyParams()
    }

    private fun applyParams() {
        try {
            activity.setPictureInPictureParams(params())
        } catch (th: Throwable) {
            Timber.tag(LogCategory.CALL)
            Timber.e(th, "pip params fail")
        }
    }

    /**
     * Entering is refused while the window is open or the activity is already in PiP, so enter()
     * can't stack requests.
     */
    private fun canEnter(): Boolean =
        supported &&
                call?.remoteVideo == true &&
                !activity.isFinishing &&
                !windowOpen &&
                !activity.isInPictureInPictureMode

    private fun enterPip(): Boolean =
        try {
            // A successful enter marks the window open at once, so frames arriving before the mode
            // change is reported don't reshape it.
            activity.enterPictureInPictureMode(params()).also { windowOpen = it }
        } catch (th: Throwable) {
            Timber.tag(LogCategory.CALL)
            Timber.e(th, "pip enter fail")
            false
        }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun params(): PictureInPictureParams {
        val ratio = windowRatio()
        // Recorded on every build so windowRatio can keep this ratio while the window can't be
        // reshaped.
        appliedRatio = ratio
        Timber.tag(LogCategory.CALL)
        Timber.i("pip ratio=$ratio")
        return PictureInPictureParams.Builder()
            .setAspectRatio(ratio)
            .setActions(listOfNotNull(endCallAction()))
            .apply {
                // Auto-enter is an API 31+ feature; on older devices enter() is called
                // explicitly from onUserLeaveHint instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Auto-enter is on only while the other side sends video, matching canEnter.
                    setAutoEnterEnabled(call?.remoteVideo == true)
                }
            }
            .build()
    }

    // The window ratio: the screen-derived ratio until a frame reshapes it, then the video
    // ratio. Kept at the previously applied ratio while the window can't be reshaped.
    private fun windowRatio(): Rational {
        if (canReshape()) return targetRatio()
        return appliedRatio ?: targetRatio()
    }

    private fun targetRatio(): Rational = videoRatio ?: screenRatio

    // The window is reshaped only while the activity is resumed and PiP is not shown.
    private fun canReshape(): Boolean = resumed && !windowOpen

    // A frame ratio reshapes the window only when it differs from the current video ratio
    // by more than RATIO_TOLERANCE.
    private fun reshapesWindow(ratio: Rational): Boolean {
        // With no video ratio yet, any valid frame ratio reshapes the window.
        val current = videoRatio ?: return true
        // For example, a current ratio of 16/9 (about 1.78) and a new one of 1.9 give about 1.07,
        // inside the 0.1 tolerance, so nothing changes; 4/3 gives 0.75 and reshapes.
        val relative = ratio.toFloat() / current.toFloat()
        return relative < 1f - RATIO_TOLERANCE || relative > 1f + RATIO_TOLERANCE
    }

    // Maps a frame's pixel size to its ratio clamped into [MIN_RATIO, MAX_RATIO];
    // null for an empty size.
    private fun frameRatio(width: Int, height: Int): Rational? {
        if (width <= 0 || height <= 0) return null
        val ratio = width.toFloat() / height
        return when {
            // For example, 600x1600 (0.375) becomes 45/100, and 2560x1000 (2.56) becomes 235/100.
            ratio < MIN_RATIO -> Rational(MIN_RATIO_NUMERATOR, RATIO_DENOMINATOR)
            ratio > MAX_RATIO -> Rational(MAX_RATIO_NUMERATOR, RATIO_DENOMINATOR)
            else -> Rational(width, height)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun endCallAction(): RemoteAction? {
        val callValue = call ?: return null
        val intent = Intent(activity, CallActionsReceiver::class.java)
            .setAction(activity.packageName + ".END_CALL")
            .putExtra("chatId", callValue.chatId)
            .putExtra("sessionId", callValue.sessionId)
        // A fixed request code with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras with the current call's ids.
        val pendingIntent = PendingIntent.getBroadcast(
            activity,
            END_CALL_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val title = activity.getString(R.string.call_end)
        return RemoteAction(
            Icon.createWithResource(activity, DrawableResourceIds.ic_call_hangup_24),
            title,
            title,
            pendingIntent,
        )
    }

    private fun CallState.pipCall(): PipCall? {
        // An active call takes precedence over an outgoing one; with neither there is no PiP call.
        val currentCall = activeCall ?: outgoingCall ?: return null
        return PipCall(
            chatId = currentCall.chatId,
            sessionId = currentCall.sessionId,
            remoteVideo = currentCall.isInterlocutorSharingVideo(getCurrentUserIdUseCase.getCurrentUserId()),
        )
    }

    data class PipCall(
        val chatId: Int,
        val sessionId: String,
        val remoteVideo: Boolean,
    )

    private companion object {
        private const val END_CALL_REQUEST_CODE = 101

        // A frame ratio is clamped into [0.45, 2.35] before use as the window ratio.
        private const val MIN_RATIO_NUMERATOR = 45
        private const val MAX_RATIO_NUMERATOR = 235
        private const val RATIO_DENOMINATOR = 100
        private const val MIN_RATIO = MIN_RATIO_NUMERATOR.toFloat() / RATIO_DENOMINATOR
        private const val MAX_RATIO = MAX_RATIO_NUMERATOR.toFloat() / RATIO_DENOMINATOR

        // Relative ratio change required to re-shape the window.
        private const val RATIO_TOLERANCE = 0.1f
    }
}
