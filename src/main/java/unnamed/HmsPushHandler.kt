/*
 * Handles an incoming push. When the service is not ready, it parses an incoming call and shows it
 * through a foreground service. Otherwise it only logs the push, at a level set by its kind. In
 * both cases the push then goes to the shared PushHandler.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import io.ralravio.platform.IncomingCallService
import io.ralravio.push.IncomingRoomSession
import io.ralravio.push.PushMessageMapper
import toothpick.Toothpick
import timber.log.Timber

/**
 * Looks up an instance from the Toothpick scope named "app scope".
 */
private inline fun <reified T> appScope(): T =
    Toothpick.openScope("app scope").getInstance(T::class.java)

suspend fun handlePush(
    context: Context,
    map: Map<String, String>,
    originalSendTime: Long,
    isServiceReady: Boolean
) {
    val handler = appScope<PushHandler>()
    if (!isServiceReady) {
        // Parse errors are logged rather than thrown, so the general push handling below still
        // runs.
        val resolved = runCatching {
            handler.parseIncomingCall(map)
        }
        resolved.exceptionOrNull()?.let { t ->
            Timber.tag(LogCategory.CALL)
            Timber.e(t, "resolve crashed")
        }
        resolved.getOrNull()?.let { call ->
            startIncomingCallForeground(context, handler, call)
        }
    } else {
        if (appScope<PushMessageMapper>().map(map) is IncomingRoomSession) {
            Timber.tag(LogCategory.CALL)
            Timber.w("1a. stale push age=$originalSendTime -> skip fgs")
        } else {
            Timber.d("1a. stale push age=$originalSendTime -> skip fgs")
        }
    }
    // This runs for every push, whatever the branch above did, and a crash here is logged and
    // swallowed.
    runCatching {
        handler.handlePush(map)
    }.exceptionOrNull()?.let { t ->
        Timber.tag(LogCategory.PUSH)
        Timber.e(t, "handle crashed")
    }
}

private fun startIncomingCallForeground(context: Context, handler: PushHandler, call: IncomingCallData) {
    try {
        ContextCompat.startForegroundService(
            context,
            IncomingCallService.createIntent(context, call)
        )
        Timber.tag(LogCategory.CALL)
        Timber.i("9. fgs start chat=${call.chatId} via=push")
    } catch (e: IllegalStateException) {
        Timber.tag(LogCategory.CALL)
        Timber.e(e, "9. fgs blocked -> notify")
        handler.postIncomingCall(call)
    } catch (e: SecurityException) {
        Timber.tag(LogCategory.CALL)
        Timber.e(e, "9. fgs blocked -> notify")
        handler.postIncomingCall(call)
    }
}
