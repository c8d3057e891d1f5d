/*
 * Reads the ids of invalidated tables from the tracker inside an immediate transaction. It returns
 * an empty set when the database is invalid or when the read throws SQLException.
 */
package unnamed

import android.database.SQLException

internal class TriggerInvalidatedTableIdsCoroutine(
    private val owner: TriggerBasedInvalidationTracker,
) {
    /**
     * Passes the open transaction to the tracker, so the read happens inside it.
     */
    private class NotifyInvalidationCoroutine(private val owner: TriggerBasedInvalidationTracker) {
        suspend operator fun invoke(transaction: RoomTransaction): Set<String> {
            return owner.readInvalidatedTableIds(transaction)
        }
    }

    suspend operator fun invoke(db: RoomDb): Set<String> {
        if (db.isInvalid()) return emptySet()
        return try {
            db.withTransaction(RoomDb.Mode.IMMEDIATE) {
                NotifyInvalidationCoroutine(owner).invoke(this@withTransaction)
            }
        } catch (ex: SQLException) {
            emptySet()
        }
    }
}
