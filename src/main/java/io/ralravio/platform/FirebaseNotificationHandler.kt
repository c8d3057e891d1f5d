/*
 * Receives push payloads as string maps and acts on them. handlePush maps each payload to a
 * PushEvent, runs the matching chat, read, badge or call-sync step, and writes one log line with
 * the outcome. Incoming calls follow a two-step path: parseIncomingCall resolves the chat id,
 * session and texts and marks the session as pending, and postIncomingCall then posts the fallback
 * notification. Both steps lock on incomingCallNotifier and share its ringing, ringingSession,
 * pendingSessionId and pendingSinceMs fields. The CallClose/CallTake branch of handlePush takes
 * the same lock before it dismisses.
 */
package io.ralravio.platform

import android.os.SystemClock
import io.ralravio.core.data.auth.repository.AuthRepository
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.infoDump.InfoDumpRepository
import io.ralravio.core.domain.notification.CreateLocalNotificationUseCase
import io.ralravio.core.domain.notification.MarkPostReadUseCase
import io.ralravio.core.domain.notification.SetBadgeUseCase
import io.ralravio.core.domain.notification.SyncCallsFromPushUseCase
import io.ralravio.core.domain.notification.SyncChatUseCase
import io.ralravio.push.PushEvent
import io.ralravio.push.PushMessageMapper
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ActiveChat
import io.ralravio.push.CallClose
import io.ralravio.push.CallTake
import unnamed.DefaultError
import unnamed.IncomingCallData
import io.ralravio.push.IncomingRoomSession
import unnamed.LogCategory
import unnamed.PushHandler
import arrow.core.Either
import unnamed.StringResourceIds
import io.ralravio.push.SyncOnly
import unnamed.CallNotificationTexts
import unnamed.roomIdPattern
import unnamed.toErrorLogString
import unnamed.PostReadSuspendLambda
import unnamed.createLocalNotification
import me.leolin.shortcutbadger.ShortcutBadger
import unnamed.tag
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.internal.observers.ConsumerSingleObserver

class FirebaseNotificationHandler @Inject constructor(
    private val syncChatUseCase: SyncChatUseCase,
    private val createLocalNotificationUseCase: CreateLocalNotificationUseCase,
    private val markPostReadUseCase: MarkPostReadUseCase,
    private val setBadgeUseCase: SetBadgeUseCase,
    private val syncCallsFromPushUseCase: SyncCallsFromPushUseCase,
    private val infoDumpRepository: InfoDumpRepository,
    private val authRepository: AuthRepository,
    private val incomingCallNotifier: IncomingCallNotifier,
    private val pushMessageMapper: PushMessageMapper,
) : PushHandler {

    override suspend fun handlePush(data: Map<String, String>) {
        // Sign-out guard: a push arriving after sign-out must not trigger any
        // session-scoped work.
        if (!authRepository.isSignedIn) {
            val tree = Timber.Forest
            tree.tag(LogCategory.PUSH)
            tree.i("handle type=${data["type"]} suppressed(signedOut)")
            return
        }

        // Process InfoDump messages from push notifications
        Single.fromCallable { infoDumpRepository.processInfoDumpFromPush(data) }
            .subscribeOn(infoDumpRepository.schedulers.io())
            .subscribe(ConsumerSingleObserver({ /* Success */ }, { e ->
                val tree = Timber.Forest
                tree.tag(LogCategory.PUSH)
                tree.w(e, "infoDump process failed")
            }))

        // Mapping starts right after the InfoDump work is subscribed and does not wait for it, so
        // an InfoDump failure is only logged and never stops handling.
        val kmsEvent = pushMessageMapper.map(data)

        // Each branch yields a short summary: "done", "shown", "ignored", "suppressed(...)" or
        // "fail ..." from describeResult. Only the "fail" prefix changes the log level below.
        val summary = when (kmsEvent) {
            is PushEvent.ChatNotification -> showChatNotification(kmsEvent)
            is PushEvent.PostRead -> {
                val raw = kmsEvent.raw
                val repository = markPostReadUseCase.notificationsRepository
                // The read-state update runs on the repository's io dispatcher, and its Either
                // result becomes "done" or "fail <error>".
                val outcome = withContext(repository.dispatchers.io()) {
                    PostReadSuspendLambda(raw, repository)()
                }
                describeResult(outcome, "done")
            }
            is PushEvent.Badge -> {
                // Applies the pushed count as the launcher badge through ShortcutBadger, using the
                // repository's context.
                ShortcutBadger.applyCount(setBadgeUseCase.notificationsRepository.context, kmsEvent.count)
                "done"
            }
            is IncomingRoomSession -> {
                // Here an incoming call only schedules a calls sync; the call notification itself
                // is built through parseIncomingCall and postIncomingCall.
                syncCallsFromPushUseCase.syncRepository.enqueueCallsSync()
                "done"
            }
            CallClose, CallTake -> {
                // Dismissal holds the same lock as parseIncomingCall and postIncomingCall, so it
                // cannot interleave with them on another thread.
                synchronized(incomingCallNotifier) { incomingCallNotifier.dismiss() }
                syncCallsFromPushUseCase.syncRepository.enqueueCallsSync()
                "done"
            }
            SyncOnly -> {
                syncCallsFromPushUseCase.syncRepository.enqueueCallsSync()
                "done"
            }
            PushEvent.Unknown -> "ignored"
        }

        // A second when over the same event picks the log label. Both whens are expressions
        // without else, so a new event type must be added to each.
        val kind = when (kmsEvent) {
            is PushEvent.ChatNotification -> "chat"
            is PushEvent.PostRead -> "postRead"
            is PushEvent.Badge -> "badge"
            is IncomingRoomSession -> "callIncoming"
            CallClose -> "callClosed"
            CallTake -> "callTaken"
            SyncOnly -> "callSync"
            PushEvent.Unknown -> "unknown"
        }
        val message = "handle kind=$kind $summary"
        val tree = Timber.Forest
        tree.tag(LogCategory.PUSH)
        // Failures are logged at a higher level than regular outcomes.
        if (summary.startsWith("fail")) {
            tree.w(message)
        } else {
            tree.i(message)
        }
    }

    /**
     * Returns null for a non-call payload, when signed out, when the room id or session id cannot
     * be parsed, or for a duplicate session. Otherwise it records the session as pending and
     * returns the call data.
     */
    override fun parseIncomingCall(data: Map<String, String>): IncomingCallData? {
        val event = pushMessageMapper.map(data)
        // Non-call payloads return before the sign-in check, so only call pushes produce the
        // signedOut skip log.
        if (event !is IncomingRoomSession) return null
        // Sign-out guard: see handlePush — no session-scoped work after sign-out.
        if (!authRepository.isSignedIn) {
            val tree = Timber.Forest
            tree.tag(LogCategory.CALL)
            tree.i("2. fgs skip signedOut")
            return null
        }
        // These values are declared outside the lock and assigned inside it, so the returned data
        // is built from values read under the lock.
        val chatId: Int
        val sessionId: String
        val title: String
        val text: String
        synchronized(incomingCallNotifier) {
            // The trimmed room id must match roomIdPattern, and its first capture group must parse
            // as an Int. A missing room id, no match or a non-numeric group logs and returns null.
            chatId = event.roomId?.trim()?.let { roomIdPattern.find(it) }
                ?.groupValues?.get(1)?.toIntOrNull()
                ?: run {
                    val tree = Timber.Forest
                    tree.tag(LogCategory.CALL)
                    tree.w("resolve skip badRoom room=${event.roomId} session=${event.sessionId}")
                    return null
                }
            // A null or empty session id also returns null and logs the same line as a bad room.
            sessionId = event.sessionId?.takeIf { it.isNotEmpty() } ?: run {
                val tree = Timber.Forest
                tree.tag(LogCategory.CALL)
                tree.w("resolve skip badRoom room=${event.roomId} session=${event.sessionId}")
                return null
            }

            // Skip a session that is already ringing or was resolved less than
            // PENDING_SESSION_TTL_MS ago.
            if ((incomingCallNotifier.ringing && incomingCallNotifier.ringingSession == sessionId) ||
                (sessionId == incomingCallNotifier.pendingSessionId &&
                    SystemClock.elapsedRealtime() - incomingCallNotifier.pendingSinceMs < PENDING_SESSION_TTL_MS)
            ) {
                // Example: a session made pending at elapsedRealtime 10_000 is skipped at 14_999
                // (gap 4_999 < 5_000) but resolved anew at 15_000. A ringing session with the same
                // id is skipped at any time.
                val tree = Timber.Forest
                tree.tag(LogCategory.CALL)
                tree.i("resolve skip showing session=$sessionId")
                return null
            }

            // An unknown chat id still yields call data, with the generic incoming-call title and
            // an empty message.
            val chatEntity = incomingCallNotifier.appStateLazy.value.getChatById(chatId)
            val chat = if (chatEntity != null) ChatEntityToDomainMapper.toDomain(chatEntity) else null
            title = chat?.xTitle ?: incomingCallNotifier.getContext().getString(StringResourceIds.call_incoming)
            text = chat?.let {
                // The message is built from the chat's pm flag, the chat id, and the pm user id
                // looked up with audioManagerLazy's userId, or 0 when that lookup gives null.
                CallNotificationTexts.buildMessage(
                    incomingCallNotifier.vibratorLazy.value,
                    it.pm,
                    chatId,
                    it.pmUserId(incomingCallNotifier.audioManagerLazy.value.userId) ?: 0
                )
            } ?: ""

            // Marking the session as pending with the current time makes a repeat push for it
            // within PENDING_SESSION_TTL_MS return null above.
            incomingCallNotifier.pendingSessionId = sessionId
            incomingCallNotifier.pendingSinceMs = SystemClock.elapsedRealtime()
        }
        return IncomingCallData(chatId, sessionId, title, text)
    }

    /**
     * Takes data from parseIncomingCall and skips a session that is already ringing. Otherwise it
     * clears a matching pending marker and posts the fallback notification, all under the notifier
     * lock.
     */
    override fun postIncomingCall(call: IncomingCallData) {
        synchronized(incomingCallNotifier) {
            if (incomingCallNotifier.ringing && incomingCallNotifier.ringingSession == call.sessionId) {
                val tree = Timber.Forest
                tree.tag(LogCategory.CALL)
                tree.d("L2 skip showing session=${call.sessionId}")
                return
            }
            // The marker is cleared only when its session matches, so a marker for a newer session
            // stays in place.
            if (call.sessionId == incomingCallNotifier.pendingSessionId) {
                incomingCallNotifier.pendingSessionId = null
            }
            val tree = Timber.Forest
            tree.tag(LogCategory.CALL)
            tree.i("L2 post chat=${call.chatId} session=${call.sessionId}")
            incomingCallNotifier.postFallbackNotification(call.chatId, call.sessionId, call.chatTitle, call.message)
        }
    }

    /**
     * Chat sync is scheduled only for positive chat ids, and before the active-chat check, so the
     * open chat still syncs while its notification is suppressed.
     */
    private suspend fun showChatNotification(event: PushEvent.ChatNotification): String {
        if (event.chatId > 0) {
            syncChatUseCase.syncRepository.scheduleChatSync(event.chatId)
        }
        if (event.chatId == ActiveChat.currChatId) return "suppressed(activeChat)"
        val raw = event.raw
        val type = event.type
        val repository = createLocalNotificationUseCase.notificationsRepository
        // Notification creation runs on the repository's io dispatcher; success reads "shown".
        val outcome = withContext(repository.dispatchers.io()) {
            repository.createLocalNotification(raw, type)
        }
        return describeResult(outcome, "shown")
    }

    /**
     * Turns a use-case result into the log summary; handlePush looks for the "fail " prefix to log
     * at warning level.
     */
    private fun describeResult(result: Either<DefaultError, Unit>, successLabel: String): String = when (result) {
        is Either.Right -> successLabel
        is Either.Left -> "fail ${result.value.toErrorLogString()}"
    }

    private companion object {
        /**
         * Window in elapsed-realtime milliseconds during which a pending session id still counts
         * as a duplicate.
         */
        const val PENDING_SESSION_TTL_MS = 5_000L
    }
}
