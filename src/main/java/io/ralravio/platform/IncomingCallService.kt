package io.ralravio.platform

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import toothpick.ktp.KTP
import unnamed.IncomingCallData

/**
 * The foreground service of a ringing call: shows the incoming-call notification (with the
 * full-screen intent to IncomingCallActivity and the answer and decline actions) while the call
 * rings. IncomingCallNotifier starts it and ends it.
 */
class IncomingCallService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val call = intent?.let { callFrom(it) }
        if (call == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        val notifier = notifier
        val notification = synchronized(notifier) { notifier.showRinging(call) }
        startForeground(IncomingCallNotifier.NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    private fun callFrom(intent: Intent): IncomingCallData? {
        val sessionId = intent.getStringExtra(EXTRA_SESSION_ID) ?: return null
        return IncomingCallData(
            chatId = intent.getIntExtra(EXTRA_CHAT_ID, 0),
            sessionId = sessionId,
            chatTitle = intent.getStringExtra(EXTRA_TITLE).orEmpty(),
            message = intent.getStringExtra(EXTRA_MESSAGE).orEmpty(),
        )
    }

    companion object {
        private const val EXTRA_CHAT_ID = "chatId"
        private const val EXTRA_SESSION_ID = "sessionId"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"

        /** The app scope's notifier (the service is made by Android, not by Toothpick). */
        val notifier: IncomingCallNotifier
            get() = KTP.openScope("app scope").getInstance(IncomingCallNotifier::class.java)

        @JvmStatic
        fun createIntent(context: Context, call: IncomingCallData): Intent =
            Intent(context, IncomingCallService::class.java)
                .putExtra(EXTRA_CHAT_ID, call.chatId)
                .putExtra(EXTRA_SESSION_ID, call.sessionId)
                .putExtra(EXTRA_TITLE, call.chatTitle)
                .putExtra(EXTRA_MESSAGE, call.message)
    }
}
