/*
 * Turns call notification button broadcasts into a CallAction and applies it through
 * ApplyCallNotificationActionUseCase, using the chat and session extras. The work runs on the
 * app's background scope and the use case's io dispatcher, while goAsync keeps the broadcast
 * pending until it ends.
 */
package io.ralravio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.ralravio.core.domain.notification.ApplyCallNotificationActionUseCase
import io.ralravio.core.domain.notification.performAction
import io.ralravio.coroutines.CoroutineBackgroundScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toothpick.ktp.KTP
import unnamed.CallAction

class CallActionsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only the last dot-separated segment is matched, so a full action name ending in
        // ".END_CALL" becomes "END_CALL". A missing action or an unknown name returns without
        // doing any work.
        val action = intent.action
            ?.substringAfterLast('.')
            ?: return

        val callAction = when (action) {
            "ANSWER_CALL" -> CallAction.ANSWER
            "DECLINE_CALL" -> CallAction.DECLINE
            "END_CALL" -> CallAction.END
            else -> return
        }

        // A missing chatId arrives as 0, and sessionId may be null.
        val chatId = intent.getIntExtra("chatId", 0)
        val sessionId = intent.getStringExtra("sessionId")

        val scope = KTP.openScope("app scope")
        val interactor: ApplyCallNotificationActionUseCase = scope
            .getInstance(ApplyCallNotificationActionUseCase::class.java)
        val backgroundScope: CoroutineScope = scope
            .getInstance(
                CoroutineScope::class.java,
                CoroutineBackgroundScope::class.java.name
            )

        // Calling goAsync keeps the broadcast alive past onReceive, and the finally block always
        // finishes it, even when performAction throws.
        val pendingResult = goAsync()
        backgroundScope.launch {
            try {
                withContext(interactor.actionDispatcher.io()) {
                    interactor.performAction(callAction, chatId, sessionId)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }
}
