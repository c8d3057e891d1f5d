/*
 * Brings triggers in line with table counts. Under the run lock it marks syncing, then works out
 * under the sync lock which tables flipped, and applies those changes through TableSyncLoop inside
 * execute with Mode.IMMEDIATE.
 */
package unnamed

import kotlin.concurrent.withLock

internal class TriggerSyncAction(private val tracker: TriggerBasedInvalidationTracker) {

    suspend fun RoomConnection.syncTriggers() {
        // A closed connection returns before needsSync is read, so that flag stays set.
        if (isClosed()) return

        val states = tracker.h
        states.runLock.withLock {
            states.isSyncing = true
            // Work out, per table, whether its triggers must be added, removed or left alone
            val changedTables: Array<TableChange>? = states.syncLock.withLock {
                if (!states.needsSync) {
                    return@withLock null
                }
                states.needsSync = false

                var hasTableChange = false
                val ops = Array(states.tableCounts.size) { index ->
                    val count = states.tableCounts[index]
                    val currentTrackingState = states.triggerStates[index]
                    // A table should have triggers exactly when its count is positive. For
                    // example, count 2 with triggers off flips the state on and yields ADD, while
                    // count 0 with triggers on yields REMOVE.
                    val op = if (count > 0 != currentTrackingState) {
                        states.triggerStates[index] = !currentTrackingState
                        hasTableChange = true
                        if (currentTrackingState) TableChange.REMOVE else TableChange.ADD
                    } else {
                        TableChange.NO_OP
                    }

                    op
                }
                // When no table flipped, the result is null and execute is never called.
                if (hasTableChange) {
                    ops
                } else {
                    null
                }
            }
            try {
                if (changedTables != null && changedTables.isNotEmpty()) {
                    execute(Mode.IMMEDIATE) {
                        val sync = TableSyncLoop(changedTables, tracker, this@syncTriggers)
                        sync.run()
                    }
                }
            } finally {
                // This runs in finally, so a failing execute still clears the syncing flag.
                states.isSyncing = false
            }
        }
    }
}
