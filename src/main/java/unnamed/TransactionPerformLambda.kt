/*
 * Runs block on this connection's DatabaseConnection, either directly or inside a transaction,
 * DEFERRED for reads and IMMEDIATE for writes. A write that starts the outermost transaction calls
 * invalidationTracker.d() first and schedules a tracker refresh afterwards.
 */
package unnamed

import androidx.room.RoomDatabase

suspend fun <R> RoomConnection.TransactionPerformLambda(inTransaction: Boolean, isReadOnly: Boolean, db: RoomDatabase, block: (DatabaseConnection) -> R): R {
    if (!inTransaction) {
        return block((this as ConnectionHolder).databaseConnection())
    }
    val mode = if (isReadOnly) {
        RoomConnection.TransactionMode.DEFERRED
    } else {
        RoomConnection.TransactionMode.IMMEDIATE
    }
    // Nested writes inside an already active transaction skip this call.
    if (!isReadOnly && !isTransactionActive()) {
        db.invalidationTracker.d()
    }
    return withTransaction(mode) {
        block((this as ConnectionHolder).databaseConnection())
    }.also {
        if (isReadOnly) {
            return@also
        }
        if (!isTransactionActive()) {
            // Schedules a refresh of the invalidation tracker once the transaction has ended
            val invalidationTracker = db.invalidationTracker
            invalidationTracker.e.e(invalidationTracker.i, invalidationTracker.j)
        }
    }
}
