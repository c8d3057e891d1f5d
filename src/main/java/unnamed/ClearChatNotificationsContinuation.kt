// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ralravio.core.domain.chat.MarkReadUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A two-argument coroutine body with no label field, because its body never suspends and finishes
 * in a single call.
 */
class ClearChatNotificationsContinuation(
    private val markReadUseCase: MarkReadUseCase,
    private val chatId: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Builds a fresh instance with the same use case and chat id, bound to the given completion;
     * the value argument is ignored.
     */
    public override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = ClearChatNotificationsContinuation(
        markReadUseCase,
        chatId,
        completion as Continuation<Any?>,
    )

    /**
     * Each call makes a new instance through create and runs it at once with a success result.
     */
    public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ClearChatNotificationsContinuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result argument is ignored, and the deletion goes straight to the repository's DAO,
        // keyed only by chatId.
        markReadUseCase.notificationsRepository.notificationDao.deleteNotificationForChatId(chatId)
        return Unit
    }
}
