/*
 * Turns each IntArray from tracker.i into the set of resolved names of tracked tables whose entry
 * changed since the previous array. It first calls tracker.h.a(tableIds), and if that returns true
 * it runs tracker.f() on the context from ModifierExt. The finally block always calls
 * tracker.h.b(tableIds) when collection ends.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

public final class TableInvalidationFlow(
    private val tracker: TriggerBasedInvalidationTracker,
    private val tableIds: IntArray,
    private val emitInitialState: Boolean,
    private val resolvedTableNames: Array<String>
) {
    public suspend fun collectInto(flowCollector: FlowCollector<Set<String>>) {
        if (tracker.h.a(tableIds)) {
            val coroutineContext: CoroutineContext = ModifierExt.getCoroutineContext(tracker.a, false)
            withContext(coroutineContext) {
                tracker.f()
            }
        }
        try {
            // Table versions seen on the previous invalidation, null until the first one arrives
            var previousVersions: IntArray? = null
            tracker.i.collect { value: IntArray ->
                if (previousVersions == null) {
                    if (emitInitialState) {
                        flowCollector.emit(resolvedTableNames.toSet())
                    }
                } else {
                    val arrayList = ArrayList<String>()
                    resolvedTableNames.forEachIndexed { i, tableName ->
                        val intRef = checkNotNull(previousVersions)
                        val tableId = tableIds[i]
                        // Both arrays are indexed by table id, not by i. For example, with
                        // tableIds = [2, 5] and only entry 2 changing, just resolvedTableNames[0]
                        // is emitted.
                        if (intRef[tableId] != value[tableId]) {
                            arrayList.add(tableName)
                        }
                    }
                    // Nothing is emitted when no tracked table changed.
                    if (arrayList.isNotEmpty()) {
                        flowCollector.emit(arrayList.toSet())
                    }
                }
                previousVersions = value
            }
        } finally {
            tracker.h.b(tableIds)
        }
    }
}
