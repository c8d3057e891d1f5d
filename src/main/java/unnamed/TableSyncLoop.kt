/*
 * Walks the per-table change list in order and, by table index, calls the tracker's c for ADD and
 * d for REMOVE on the given connection, skipping NO_OP entries.
 */
package unnamed

internal class TableSyncLoop(
    private val tables: Array<TableChange>,
    private val tracker: TriggerBasedInvalidationTracker,
    private val connection: RoomConnection
) {

    suspend fun run() {
        for (i in tables.indices) {
            when (tables[i]) {
                TableChange.ADD -> TriggerBasedInvalidationTracker.c(tracker, connection, i)
                TableChange.REMOVE -> TriggerBasedInvalidationTracker.d(tracker, connection, i)
                TableChange.NO_OP -> Unit
            }
        }
    }
}
