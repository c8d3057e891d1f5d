// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads the value for key from the first Preferences snapshot of the storage's data flow, and
 * returns defaultValue when there is none.
 */
class GetSyncContinuation(
    private val javaDataStorage: JavaDataStorage,
    private val key: Preferences.Key<Any>,
    private val defaultValue: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Records the step: 0 before the read starts, and 1 once it has started and this instance may
     * be resumed with its result.
     */
    private var label = 0

    public override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> = GetSyncContinuation(
        javaDataStorage,
        key,
        defaultValue,
        completion as Continuation<Any?>,
    )

    public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as GetSyncContinuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val first: Any?
        if (label == 0) {
            val data = javaDataStorage.c.data
            // Set before the read starts so that a later resume takes the label == 1 branch
            // instead of starting the read again.
            label = 1
            // When the first value is not ready, this suspends and is resumed with it later.
            first = suspend { data.firstOrNull() }.startCoroutineUninterceptedOrReturn(this)
            if (first === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else if (label == 1) {
            // On resume, getOrThrow rethrows any failure from the read; otherwise it yields the
            // snapshot.
            first = result.getOrThrow()
        } else {
            // Any label other than 0 or 1 means resume was called without a prior invoke.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val fr: Preferences? = first as Preferences?
        if (fr == null) return defaultValue
        val item: Any? = fr.get(key)
        // A key absent from the snapshot also yields defaultValue.
        if (item == null) return defaultValue
        return item
    }
}
