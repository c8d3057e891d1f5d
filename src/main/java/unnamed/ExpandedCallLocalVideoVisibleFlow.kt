/*
 * Maps each value of an upstream flow to ExpandedCallState.localVideoVisible, wrapping the
 * downstream collector so that every emission is cast and then forwarded.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Простой mapped wrapper поверх потока состояния.
 */
public class ExpandedCallLocalVideoVisibleFlow(
    private val upstream: Flow<*>,
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(
            MappedStateCollector(collector),
        )
    }

    private class MappedStateCollector(
        private val collector: FlowCollector<Boolean?>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A value that is not an ExpandedCallState makes this cast throw inside collect.
            collector.emit((value as ExpandedCallState).localVideoVisible)
        }
    }
}
