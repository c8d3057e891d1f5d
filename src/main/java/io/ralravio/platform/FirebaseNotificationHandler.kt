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
import unnamed.CallClosed
import unnamed.CallTaken
import unnamed.DefaultError
import unnamed.IncomingCall
import unnamed.IncomingRoomSession
import unnamed.LogCategory
import unnamed.PushHandler
import unnamed.Result
import unnamed.StringResourceIds
import unnamed.SyncOnly
import unnamed.b2a
import unnamed.c1b
import unnamed.formatCallTitle
import unnamed.roomIdPattern
import unnamed.te2
import unnamed.toErrorLogString
import unnamed.withCategory
import unnamed.zz9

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
        if (!authRepository.isSignedIn()) {
            val tree = c1b.a
            tree.withCategory(LogCategory.PUSH)
            tree.f("handle type=${data["type"]} suppressed(signedOut)")
            return
        }

        // Process InfoDump messages from push notifications
        b2a { infoDumpRepository.processInfoDumpFromPush(data) }
            .i(infoDumpRepository.schedulers.io())
            .b(te2({ /* Success */ }, { }))

        val kmsEvent = pushMessageMapper.map(data)

        val summary = when (kmsEvent) {
            is PushEvent.ChatNotification -> showChatNotification(kmsEvent)
            is PushEvent.PostRead -> {
                val raw = kmsEvent.raw
                val repository = markPostReadUseCase.repository
                val outcome = withContext(repository.dispatchers.io()) {
                    repository.markPostRead(raw)
                }
                describeResult(outcome, "done")
            }
            is PushEvent.Badge -> {
                zz9.a(setBadgeUseCase.repository.context, kmsEvent.count)
                "done"
            }
            is IncomingRoomSession -> {
                syncCallsFromPushUseCase.repository.syncCalls()
                "done"
            }
            // Dismissal takes the same lock as parsing and posting, so it cannot interleave with a
            // fallback notification being posted.
            CallClosed, CallTaken -> {
                synchronized(incomingCallNotifier) { incomingCallNotifier.dismiss() }
                syncCallsFromPushUseCase.repository.syncCalls()
                "done"
            }
            SyncOnly -> {
                syncCallsFromPushUseCase.repository.syncCalls()
                "done"
            }
            PushEvent.Unknown -> "ignored"
        }

        // Both whens are used as values and must stay exhaustive; a new event type needs a branch
        // in each.
        val kind = when (kmsEvent) {
            is PushEvent.ChatNotification -> "chat"
            is PushEvent.PostRead -> "postRead"
            is PushEvent.Badge -> "badge"
            is IncomingRoomSession -> "callIncoming"
            CallClosed -> "callClosed"
            CallTaken -> "callTaken"
            SyncOnly -> "callSync"
            PushEvent.Unknown -> "unknown"
        }
        val message = "handle kind=$kind $summary"
        val tree = c1b.a
        tree.withCategory(LogCategory.PUSH)
        // Failures are logged at a higher level than regular outcomes.
        if (summary.startsWith("fail")) {
            tree.j(message)
        } else {
            tree.f(message)
        }
    }

    override fun parseIncomingCall(data: Map<String, String>): IncomingCall? {
        val event = pushMessageMapper.map(data)
        // Non-call pushes return null before the sign-in check, so they are never logged here.
        if (event !is IncomingRoomSession) return null
        // Sign-out guard: see handlePush — no session-scoped work after sign-out.
        if (!authRepository.isSignedIn()) {
            val tree = c1b.a
            tree.withCategory(LogCategory.CALL)
            tree.f("2. fgs skip signedOut")
            return null
        }
        val chatId: Int
        val sessionId: String
        val title: String
        val text: String
        // The same notifier lock guards postIncomingCall and call dismissal, so the duplicate
        // check and pending-session update cannot interleave with them.
        synchronized(incomingCallNotifier) {
            // A null roomId, no pattern match or a non-integer first group returns null from the
            // function; the lock is released on return.
            chatId = event.roomId?.trim()?.let { roomIdPattern.find(it) }
                ?.groupValues?.get(1)?.toIntOrNull()
                ?: run {
                    val tree = c1b.a
                    tree.withCategory(LogCategory.CALL)
                    tree.j("resolve skip badRoom room=${event.roomId} session=${event.sessionId}")
                    return null
                }
            // Null or empty session ids are rejected, so an empty id is never recorded as pending.
            sessionId = event.sessionId?.takeIf { it.isNotEmpty() } ?: run {
                val tree = c1b.a
                tree.withCategory(LogCategory.CALL)
                tree.j("resolve skip badRoom room=${event.roomId} session=${event.sessionId}")
                return null
            }

            // Skip a session that is already ringing or was resolved less than
            // PENDING_SESSION_TTL_MS ago.
            if ((incomingCallNotifier.ringing && incomingCallNotifier.ringingSession == sessionId) ||
                (sessionId == incomingCallNotifier.pendingSessionId &&
                    SystemClock.elapsedRealtime() - incomingCallNotifier.pendingSinceMs < PENDING_SESSION_TTL_MS)
            ) {
                val tree = c1b.a
                tree.withCategory(LogCategory.CALL)
                tree.f("resolve skip showing session=$sessionId")
                return null
            }

            val chatEntity = incomingCallNotifier.appStateLazy.value.repository.chatDao.getChatById(chatId)
            val chat = if (chatEntity != null) ChatEntityToDomainMapper.map(chatEntity) else null
            // Without a stored chat the title falls back to the generic incoming-call string and
            // the text is empty.
            title = chat?.xTitle ?: incomingCallNotifier.getContext().getString(StringResourceIds.call_incoming)
            text = chat?.let {
                formatCallTitle(
                    incomingCallNotifier.vibratorLazy.value,
                    it.pm,
                    chatId,
                    it.pmUserId(incomingCallNotifier.audioManagerLazy.value.userId) ?: 0
                )
            } ?: ""

            // With the check above, a repeat push for this session within 5,000 ms is skipped:
            // resolved at 10,000 ms elapsed, a repeat at 14,999 is dropped and one at 15,000 is
            // accepted.
            incomingCallNotifier.pendingSessionId = sessionId
            // elapsedRealtime is monotonic and includes deep sleep, so wall-clock changes cannot
            // stretch or shorten the window.
            incomingCallNotifier.pendingSinceMs = SystemClock.elapsedRealtime()
        }
        return IncomingCall(chatId, sessionId, title, text)
    }

    override fun postIncomingCall(call: IncomingCall) {
        synchronized(incomingCallNotifier) {
            // Checked again because the lock is released between parseIncomingCall and this call,
            // so ringing may have started meanwhile.
            if (incomingCallNotifier.ringing && incomingCallNotifier.ringingSession == call.sessionId) {
                val tree = c1b.a
                tree.withCategory(LogCategory.CALL)
                tree.a("L2 skip showing session=${call.sessionId}")
                return
            }
            // Cleared only when it matches, so a newer pending session keeps its skip window.
            if (call.sessionId == incomingCallNotifier.pendingSessionId) {
                incomingCallNotifier.pendingSessionId = null
            }
            val tree = c1b.a
            tree.withCategory(LogCategory.CALL)
            tree.f("L2 post chat=${call.chatId} session=${call.sessionId}")
            incomingCallNotifier.postFallbackNotification(call.chatId, call.sessionId, call.title, call.text)
        }
    }

    private suspend fun showChatNotification(event: PushEvent.ChatNotification): String {
        // Zero or negative chat ids skip the sync but can still produce a notification.
        if (event.chatId > 0) {
            syncChatUseCase.repository.syncChat(event.chatId)
        }
        // The open chat is still synced above; only its notification is suppressed.
        if (event.chatId == ActiveChat.currChatId) return "suppressed(activeChat)"
        val raw = event.raw
        val type = event.type
        val repository = createLocalNotificationUseCase.repository
        val outcome = withContext(repository.dispatchers.io()) {
            repository.createLocalNotification(raw, type)
        }
        return describeResult(outcome, "shown")
    }

    private fun describeResult(result: Result<Unit, DefaultError>, successLabel: String): String = when (result) {
        is Result.Success -> successLabel
        is Result.Failure -> "fail ${result.error.toErrorLogString()}"
    }

    private companion object {
        const val PENDING_SESSION_TTL_MS = 5_000L
    }
}
