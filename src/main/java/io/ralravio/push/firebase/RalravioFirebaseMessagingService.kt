package io.ralravio.push.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.ralravio.coroutines.CoroutineBackgroundScope
import io.ralravio.data.interactor.profile.PushInteractor
import io.ralravio.platform.IncomingCallService
import io.ralravio.push.PushMessageMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toothpick.Toothpick
import unnamed.IncomingCall
import unnamed.IncomingRoomSession
import unnamed.LogCategory
import unnamed.ProviderLogger
import unnamed.PushNotificationHandler
import unnamed.c1b
import unnamed.cg2
import unnamed.withCategory

class RalravioFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Each dependency is looked up in "app scope" on first use, not when the service is created.
     */
    private val pushInteractor: PushInteractor by lazy {
        Toothpick.openScope("app scope")
            .getInstance(PushInteractor::class.java)
    }
    private val notificationHandler: PushNotificationHandler by lazy {
        Toothpick.openScope("app scope")
            .getInstance(PushNotificationHandler::class.java)
    }
    private val pushMessageMapper: PushMessageMapper by lazy {
        Toothpick.openScope("app scope")
            .getInstance(PushMessageMapper::class.java)
    }
    private val backgroundScope: CoroutineScope by lazy {
        // Qualified by the CoroutineBackgroundScope class name, not the unqualified CoroutineScope
        // binding.
        Toothpick.openScope("app scope")
            .getInstance(CoroutineScope::class.java, CoroutineBackgroundScope::class.java.name)
    }

    private fun startIncomingCallForeground(call: IncomingCall) {
        // Starting the foreground service may be refused; fall back to a plain notification.
        try {
            cg2.g(this, IncomingCallService.createIntent(this, call))
            val log = c1b.a
            log.withCategory(LogCategory.CALL)
            log.f("9. fgs start chat=${call.chatId} via=push")
        } catch (e: IllegalStateException) {
            val log = c1b.a
            log.withCategory(LogCategory.CALL)
            log.e(e, "9. fgs blocked -> notify")
            notificationHandler.showNotification(call)
        } catch (e: SecurityException) {
            val log = c1b.a
            log.withCategory(LogCategory.CALL)
            log.e(e, "9. fgs blocked -> notify")
            notificationHandler.showNotification(call)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Read once so the logged arrival time and the age check agree.
        val arrivedMs = System.currentTimeMillis()
        ProviderLogger.logReceive(
            provider = "fcm",
            type = message.data["type"],
            priority = message.priority,
            originalPriority = message.originalPriority,
            sentTimeMs = message.sentTime,
            arrivedMs = arrivedMs,
        )
        // Pushes older than 40 s do not start the call service.
        val ageMs = arrivedMs - message.sentTime
        // A sentTime of 0 or less skips the age check. Example: sent 1000, arrived 45000 gives age
        // 44000, which is skipped; an age of exactly 40000 still starts the service.
        if (message.sentTime > 0 && ageMs > 40000L) {
            // A stale push never creates a call; decoding here only chooses how the skip is
            // logged.
            val decoded = pushMessageMapper.map(message.data)
            if (decoded is IncomingRoomSession) {
                val log = c1b.a
                log.withCategory(LogCategory.CALL)
                log.j("1a. stale push age=${ageMs} -> skip fgs")
            } else {
                c1b.a.a("1a. stale push age=${ageMs} -> skip fgs")
            }
        } else {
            val call = notificationHandler.createCall(message.data)
            // Null means no call to start.
            if (call != null) {
                startIncomingCallForeground(call)
            }
        }
        val handler = notificationHandler
        // Runs for every push, stale or not; a failure is logged and never rethrown.
        backgroundScope.launch {
            try {
                handler.handle(message.data)
            } catch (throwable: Throwable) {
                val log = c1b.a
                log.withCategory(LogCategory.PUSH)
                log.e(throwable, "handle crashed")
            }
        }
    }

    override fun onNewToken(token: String) {
        val log = c1b.a
        log.withCategory(LogCategory.PUSH)
        // Only the token length is logged, never the token.
        log.f("newToken provider=fcm len=${token.length}")
        try {
            pushInteractor.registerPush()
        } catch (e: Exception) {
            val errorLog = c1b.a
            errorLog.withCategory(LogCategory.PUSH)
            errorLog.e(e, "newToken provider=fcm send crashed")
        }
    }
}
