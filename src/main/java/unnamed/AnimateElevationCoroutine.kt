/*
 * Collects the flow returned by b() on y85 into the given snapshot list, adding values of some
 * event types and removing the value held in the a property of others. Collection suspends until
 * that flow completes.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

internal object AnimateElevationCoroutine {
    internal class InteractionCollector(
        private val list: SnapshotStateList<x85>
    ) : FlowCollector<x85> {
        override suspend fun emit(value: x85) {
            // Types not listed here are ignored, and removing a value that isn't in the list
            // leaves the list unchanged.
            when (value) {
                is tt4 -> list.add(value)
                is ut4 -> list.remove(value.a)
                is v54 -> list.add(value)
                is w54 -> list.remove(value.a)
                is ra8.b -> list.add(value)
                is ra8.c -> list.remove(value.a)
                is ra8.a -> list.remove(value.a)
            }
        }
    }
}

internal suspend fun y85.animateElevation(interactions: SnapshotStateList<x85>) {
    b().collect(AnimateElevationCoroutine.InteractionCollector(interactions))
}
