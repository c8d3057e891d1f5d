/*
 * Runs a block either directly or in a connection transaction: DEFERRED for reads and IMMEDIATE
 * for writes. It calls invalidationTracker members before and after a write that opens the
 * outermost transaction.
 */
package unnamed

import androidx.room.RoomDatabase

suspend fun RoomConnection.InTransactionPerformContinuation(inTransaction: Boolean, isReadOnly: Boolean, thisInternalPerform: RoomDatabase, block: suspend () -> Any?): Any? {
    val thisTransactionPerform = this
    if (!inTransaction) {
        return block()
    } else {
        val transactionMode: RoomConnection.TransactionMode = if (isReadOnly) {
            RoomConnection.TransactionMode.DEFERRED
        } else {
            RoomConnection.TransactionMode.IMMEDIATE
        }
        val z = isReadOnly
        // Nested transactions and read-only ones skip this tracker call.
        if (!z && !thisTransactionPerform.inTransaction()) {
            thisInternalPerform.invalidationTracker.d()
        }
        val b = thisTransactionPerform.withTransaction(transactionMode) { block() }
        // Reads return at once and skip the tracker step after the transaction.
        if (isReadOnly) {
            return b
        }
        // This check runs after withTransaction returns, so inTransaction() is false only if no
        // enclosing transaction remains.
        if (!z && !thisTransactionPerform.inTransaction()) {
            val tracker = thisInternalPerform.invalidationTracker
            tracker.e.e(tracker.i, tracker.j)
        }
        return b
    }
}
