package io.ralravio.platform

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.domain.call.NeedShowIncomingCallUseCase
import io.ralravio.receiver.CallActionsReceiver
import io.ralravio.ui.incomingcall.IncomingCallActivity
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import toothpick.ktp.KTP
import unnamed.ChatsLocalRepository
import unnamed.DrawableIds
import unnamed.IncomingCallData
import unnamed.IncomingCallTask
import unnamed.LogCategory
import unnamed.SessionPreferences
import unnamed.StringResourceIds
import unnamed.tag

/**
 * The incoming-call notification: starts IncomingCallService for a ringing call, shows it, and ends
 * it. It also keeps what the call-state handler (AndroidCallNotificationsHandler) and the push
 * handler check before they post: the ringing session, the session a post is in flight for
 * (pending), and the session whose incoming-call screen is shown. Callers read and change these
 * only while holding the notifier's monitor.
 */
@Singleton
class IncomingCallNotifier @Inject constructor(private val context: Context) {

    @JvmField var ringing = false
    @JvmField var ringingSession: String? = null
    @JvmField var pendingSessionId: String? = null
    @JvmField var pendingSinceMs = 0L

    /** The session whose incoming-call screen is shown. */
    @JvmField var currentSession: String? = null

    /** The same session, as IncomingCallActivity sets it. */
    var currentCallSessionId: String?
        get() = currentSession
        set(value) {
            currentSession = value
        }

    @JvmField val handler = Handler(Looper.getMainLooper())

    /** The ring timeout of the ringing call; dismiss takes it off the handler. */
    @JvmField var pendingRunnable: IncomingCallTask? = null

    private var ringingCall: IncomingCallData? = null

    // Looked up in the app scope when first used: the call state's chain (CallsRepository ->
    // CallsStateManager -> AndroidCallNotificationsHandler) builds this notifier, and
    // NeedShowIncomingCallUseCase takes CallsRepository.
    @JvmField val audioManagerLazy: Lazy<SessionPreferences> = lazy { appScopeInstance(SessionPreferences::class.java) }
    @JvmField val vibratorLazy: Lazy<UsersRepository> = lazy { appScopeInstance(UsersRepository::class.java) }
    @JvmField val keyguardLazy: Lazy<NeedShowIncomingCallUseCase> = lazy {
        appScopeInstance(NeedShowIncomingCallUseCase::class.java)
    }
    /** The stored chats, where the push handler finds the title of a ringing call's chat. */
    @JvmField val appStateLazy: Lazy<ChatsLocalRepository> = lazy { appScopeInstance(ChatsLocalRepository::class.java) }

    fun getContext(): Context = context

    /**
     * Rings [call] through IncomingCallService. Until the service shows it, the session counts as
     * in flight (pendingSessionId, pendingSinceMs). When the service may not start, the call is
     * shown as a plain notification.
     */
    fun startCallService(call: IncomingCallData) {
        pendingSessionId = call.sessionId
        pendingSinceMs = SystemClock.elapsedRealtime()
        try {
            ContextCompat.startForegroundService(context, IncomingCallService.createIntent(context, call))
            log().i("9. fgs start chat=${call.chatId} via=state")
        } catch (e: IllegalStateException) {
            log().e(e, "9. fgs blocked -> notify")
            postFallbackNotification(call.chatId, call.sessionId, call.chatTitle, call.message)
        } catch (e: SecurityException) {
            log().e(e, "9. fgs blocked -> notify")
            postFallbackNotification(call.chatId, call.sessionId, call.chatTitle, call.message)
        }
    }

    /** Shows a ringing call as a plain notification, without the foreground service. */
    fun postFallbackNotification(chatId: Int, sessionId: String, title: String, text: String) {
        val notification = showRinging(IncomingCallData(chatId, sessionId, title, text))
        notificationManager().notify(NOTIFICATION_ID, notification)
    }

    /**
     * Marks [call] as the ringing call and gives the notification that shows it, with its
     * full-screen intent. The call stops ringing after RING_TIMEOUT_MS; after FULL_SCREEN_CHECK_MS a
     * check logs whether the screen came up.
     */
    fun showRinging(call: IncomingCallData): Notification {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        ringing = true
        ringingSession = call.sessionId
        ringingCall = call
        if (pendingSessionId == call.sessionId) {
            pendingSessionId = null
        }
        val timeout = IncomingCallTask(this, call.sessionId, 1)
        pendingRunnable = timeout
        handler.postDelayed(timeout, RING_TIMEOUT_MS)
        handler.postDelayed(IncomingCallTask(this, call.sessionId, 0), FULL_SCREEN_CHECK_MS)
        log().i("10. ringing chat=${call.chatId} session=${call.sessionId}")
        return buildNotification(call, fullScreen = true)
    }

    /** Once the incoming-call screen shows, the notification is posted again without its full-screen intent. */
    fun updateNotification() {
        synchronized(this) {
            val call = ringingCall
            if (!ringing || call == null) return
            notificationManager().notify(NOTIFICATION_ID, buildNotification(call, fullScreen = false))
        }
    }

    /** Ends the ringing call's notification and service, if any. */
    fun dismiss() {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
        if (ringing) {
            log().i("dismiss session=$ringingSession")
        }
        ringing = false
        ringingSession = null
        ringingCall = null
        context.stopService(Intent(context, IncomingCallService::class.java))
        notificationManager().cancel(NOTIFICATION_ID)
    }

    private fun buildNotification(call: IncomingCallData, fullScreen: Boolean): Notification {
        createChannel()
        val screen = Intent(context, IncomingCallActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("chatId", call.chatId)
            .putExtra("sessionId", call.sessionId)
            .putExtra("title", call.chatTitle)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val screenIntent = PendingIntent.getActivity(context, call.chatId, screen, flags)
        // Its own action, so that it is a PendingIntent apart from the screen's.
        val answer = Intent(screen).setAction(context.packageName + ".ANSWER_CALL").putExtra("autoAnswer", true)
        val answerIntent = PendingIntent.getActivity(context, call.chatId, answer, flags)
        val decline = Intent(context, CallActionsReceiver::class.java)
            .setAction(context.packageName + ".DECLINE_CALL")
            .putExtra("chatId", call.chatId)
            .putExtra("sessionId", call.sessionId)
        val declineIntent = PendingIntent.getBroadcast(context, call.chatId, decline, flags)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(DrawableIds.ic_stat)
            .setContentTitle(call.chatTitle)
            .setContentText(call.message)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setContentIntent(screenIntent)
            .addAction(DrawableIds.ic_call_end_new, context.getString(StringResourceIds.call_decline), declineIntent)
            .addAction(DrawableIds.ic_call_answer, context.getString(StringResourceIds.call_answer), answerIntent)
        if (fullScreen) {
            builder.setFullScreenIntent(screenIntent, true)
        }
        return builder.build()
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT < 26) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(StringResourceIds.call_incoming),
            NotificationManager.IMPORTANCE_HIGH,
        )
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), attributes)
        notificationManager().createNotificationChannel(channel)
    }

    private fun notificationManager() =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun log(): Timber.Tree {
        val tree = Timber.Forest
        tree.tag(LogCategory.CALL)
        return tree
    }

    private fun <T> appScopeInstance(type: Class<T>): T = KTP.openScope("app scope").getInstance(type)

    companion object {
        const val NOTIFICATION_ID = 202
        const val CHANNEL_ID = "incoming_call_ring"
        const val RING_TIMEOUT_MS = 35_000L
        const val FULL_SCREEN_CHECK_MS = 1_500L
    }
}
