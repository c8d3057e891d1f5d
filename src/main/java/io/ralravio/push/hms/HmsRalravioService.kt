/*
 * Receives HMS push callbacks and passes their work to a shared background coroutine scope, which
 * is resolved lazily from the app's Toothpick scope. Each data message is logged with its urgency
 * and timing, then handed to handlePush with its age and a staleness flag. New tokens are
 * registered through PushInteractor, and token errors are only logged.
 */
package io.ralravio.push.hms

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import io.ralravio.coroutines.CoroutineBackgroundScope
import io.ralravio.data.interactor.profile.PushInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toothpick.Toothpick
import timber.log.Timber
import unnamed.LogCategory
import unnamed.ProviderLogger
import unnamed.handlePush
import unnamed.tag
import unnamed.summary

class HmsRalravioService: HmsMessageService() {
    /**
     * Lazy, so the named CoroutineScope binding is looked up on the first callback rather than
     * when the service is constructed.
     */
    private val backgroundScope by lazy {
        Toothpick.openScope("app scope")
            .getInstance(
                CoroutineScope::class.java,
                CoroutineBackgroundScope::class.java.name
            )
    }


    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)

        if (message == null) return
        val map = message.dataOfMap
        val receivedAt = System.currentTimeMillis()
        ProviderLogger.logReceive(
            "hms",
            map["type"],
            message.urgency,
            message.originalUrgency,
            message.sentTime,
            receivedAt,
        )
        val sentTime = message.sentTime

        // Example: sent at 1000 ms and received at 42000 ms gives an age of 41000, which exceeds
        // 40000 and sets maybeExpired; a sentTime of 0 or less never sets it, whatever the age.
        val pushAge = receivedAt - sentTime
        // Pushes delivered more than 40 s after sending are flagged as stale
        val maybeExpired = sentTime > 0 && pushAge > 40_000

        // The application context is captured here rather than inside the coroutine, so the
        // launched work never uses the service itself as its context.
        val context = applicationContext
        backgroundScope.launch {
            handlePush(context, map, pushAge, maybeExpired)
        }
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        Timber.tag(LogCategory.PUSH)
        Timber.i("newToken provider=hms len=${token?.length ?: 0}")
        // Only the token length is logged; a null or empty token is never registered.
        if (token.isNullOrEmpty()) return

        backgroundScope.launch {
            // Any failure is caught and logged here, so it does not propagate into the shared
            // background scope.
            try {
                Toothpick.openScope("app scope")
                    .getInstance(PushInteractor::class.java)
                    .registerWithToken(token)
            } catch (t: Throwable) {
                Timber.tag(LogCategory.PUSH)
                Timber.w("register provider=hms fail ex=${t.summary()}")
            }
        }
    }

    override fun onTokenError(e: Exception?, data: Bundle?) {
        Timber.tag(LogCategory.PUSH)
        Timber.w("token provider=hms fail ex=${e?.summary() ?: "-"}")
    }

    override fun onTokenError(e: Exception?) {
        Timber.tag(LogCategory.PUSH)
        Timber.w("token provider=hms fail ex=${e?.summary() ?: "-"}")
    }
}
