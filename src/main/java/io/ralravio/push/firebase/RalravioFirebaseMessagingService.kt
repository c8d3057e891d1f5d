/*
 * Handles incoming Firebase Cloud Messaging (FCM) messages and token refreshes. For each message,
 * it logs the arrival and then checks the push's age. A push sent more than 40 s earlier is only
 * logged. Otherwise the payload is checked for an incoming call, and if one is found the call
 * foreground service is started. Every message, stale or not, is then passed to the full push
 * handler on a background coroutine. Dependencies are resolved lazily from the "app scope"
 * Toothpick scope, and a new token triggers push re-registration.
 */
package io.ralravio.push.firebase

import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.ralravio.coroutines.CoroutineBackgroundScope
import io.ralravio.data.interactor.profile.PushInteractor
import io.ralravio.platform.IncomingCallService
import io.ralravio.push.PushMessageMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toothpick.Toothpick
import unnamed.IncomingCallData
import io.ralravio.push.IncomingRoomSession
import unnamed.LogCategory
import unnamed.ProviderLogger
import unnamed.PushHandler
import unnamed.tag
import timber.log.Timber

class RalravioFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Lazy, so the lookup happens on first use rather than when the system constructs the service.
     */
    private val pushInteractor: PushInteractor by lazy {
        Toothpick.openScope("app scope")
            .getInstance(PushInteractor::class.java)
    }
    private val notificationHandler: PushHandler by lazy {
        Toothpick.openScope("app scope")
            .getInstance(PushHandler::class.java)
    }
    private val pushMessageMapper: PushMessageMapper by lazy {
        Toothpick.openScope("app scope")
            .getInstance(PushMessageMapper::class.java)
    }
    /**
     * The qualifier name picks the background scope binding out of the CoroutineScope bindings.
     */
    private val backgroundScope: CoroutineScope by lazy {
        Toothpick.openScope("app scope")
            .getInstance(CoroutineScope::class.java, CoroutineBackgroundScope::class.java.name)
    }

    /**
     * If the foreground service start throws, the success log is skipped and a plain notification
     * is posted instead, so the call is still shown.
     */
    private fun startIncomingCallForeground(call: IncomingCallData) {
        // Starting the foreground service may be refused; fall back to a plain notification.
        try {
            ContextCompat.startForegroundService(this, IncomingCallService.createIntent(this, call))
            val log = Timber.Forest
            log.tag(LogCategory.CALL)
            log.i("9. fgs start chat=${call.chatId} via=push")
        } catch (e: IllegalStateException) {
            val log = Timber.Forest
            log.tag(LogCategory.CALL)
            log.e(e, "9. fgs blocked -> notify")
            notificationHandler.postIncomingCall(call)
        } catch (e: SecurityException) {
            val log = Timber.Forest
            log.tag(LogCategory.CALL)
            log.e(e, "9. fgs blocked -> notify")
            notificationHandler.postIncomingCall(call)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Captured once so the receive log and the age check use the same timestamp.
        val arrivedMs = System.currentTimeMillis()
        ProviderLogger.logReceive(
            "fcm",
            message.data["type"],
            message.priority,
            message.originalPriority,
            message.sentTime,
            arrivedMs,
        )
        // Pushes older than 40 s do not start the call service.
        val ageMs = arrivedMs - message.sentTime
        // A non-positive sentTime skips the age check, so the push is treated as fresh. For
        // example, an age of 45000 ms is stale, while exactly 40000 ms is not.
        if (message.sentTime > 0 && ageMs > 40000L) {
            // Decoding here only chooses the log level: a stale call session is logged as a
            // warning under CALL, and any other push at debug.
            val decoded = pushMessageMapper.map(message.data)
            if (decoded is IncomingRoomSession) {
                val log = Timber.Forest
                log.tag(LogCategory.CALL)
                log.w("1a. stale push age=${ageMs} -> skip fgs")
            } else {
                Timber.Forest.d("1a. stale push age=${ageMs} -> skip fgs")
            }
        } else {
            // A null result means the payload is not an incoming call, so no service is started.
            val call = notificationHandler.parseIncomingCall(message.data)
            if (call != null) {
                startIncomingCallForeground(call)
            }
        }
        // Reading the lazy property here resolves the handler on the calling thread, before the
        // coroutine starts.
        val handler = notificationHandler
        // The coroutine is not awaited, so this method returns without waiting for push handling
        // to finish.
        backgroundScope.launch {
            try {
                handler.handlePush(message.data)
            } catch (throwable: Throwable) {
                val log = Timber.Forest
                log.tag(LogCategory.PUSH)
                log.e(throwable, "handle crashed")
            }
        }
    }

    /**
     * Only the token length is logged, and registerPush receives no token argument.
     */
    override fun onNewToken(token: String) {
        val log = Timber.Forest
        log.tag(LogCategory.PUSH)
        log.i("newToken provider=fcm len=${token.length}")
        try {
            pushInteractor.registerPush()
        } catch (e: Exception) {
            val errorLog = Timber.Forest
            errorLog.tag(LogCategory.PUSH)
            errorLog.e(e, "newToken provider=fcm send crashed")
        }
    }
}
