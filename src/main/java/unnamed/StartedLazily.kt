/*
 * Sharing policy that emits START the first time the subscriber count rises above zero and never
 * emits STOP, so sharing keeps running once it has begun.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

class StartedLazily : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        LazilyStartedFlow(subscriptionCount)

    override fun toString(): String = "SharingStarted.Lazily"

    private class LazilyStartedFlow(private val subscriptionCount: StateFlow<Int>) : Flow<SharingCommand> {
        override suspend fun collect(collector: FlowCollector<SharingCommand>) {
            // The flag belongs to one collect call, so each collection of the command flow can
            // emit START once.
            val started = Ref.BooleanRef()
            subscriptionCount.collect { count ->
                if (count > 0 && !started.element) {
                    started.element = true
                    collector.emit(SharingCommand.START)
                }
            }
        }
    }
}
