/*
 * Samples a flow periodically. A conflated producer keeps only the newest upstream value, and a
 * ticker fires every periodMillis. A select loop emits the pending value on each tick, if one
 * arrived since the last emission. Upstream nulls are wrapped in a sentinel, so a null lastValue
 * can mean nothing is pending. The loop ends when the values channel closes, and an upstream
 * failure is rethrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.selects.select

internal class SampleCoroutine<T>(
    private val periodMillis: Long,
    private val thisSample: Flow<T?>
) {
    /**
     * Sentinel for a null upstream item, compared by identity.
     */
    private val nullValue = Any()
    private val done = Any()

    suspend operator fun invoke(scope: CoroutineScope, downstream: FlowCollector<T?>) {
        val values = scope.produce(Channel.CONFLATED) {
            // use nullValue when null value received from flow
            thisSample.collect { send(it ?: nullValue) }
        }

        val ticker = scope.produce(Channel.RENDEZVOUS) {
            while (true) {
                delay(periodMillis)
                send(Unit)
            }
        }

        var lastValue: Any? = null
        while (lastValue != done) {
            select<Unit> {
                values.onReceiveCatching { result ->
                    if (result.isFailure) {
                        result.exceptionOrNull()?.let { throw it }
                        // Stops the ticker's endless loop once the upstream has finished.
                        ticker.cancel(ChildCancelledException())
                        lastValue = done
                    } else {
                        lastValue = result.getOrNull()
                    }
                }

                ticker.onReceive {
                    // If values a then b arrive before a tick, the tick emits only b, and the next
                    // tick emits nothing unless a new value arrived.
                    val value = lastValue ?: return@onReceive
                    lastValue = null // Consume the value
                    // null value is translated back to emission of null value
                    downstream.emit(if (value === nullValue) null as T else value as T)
                }
            }
        }
    }
}
