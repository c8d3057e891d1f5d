/*
 * Runs a block on a Room connection chosen by the read-only flag, wrapped with the transaction
 * flag, returning the block's result.
 */
package unnamed

import androidx.room.RoomDatabase

suspend fun PerformSuspendingContinuation(
    roomDatabase: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (Any?) -> Any?
): Any? {
    val connectionBlock =
        unnamed.TransactionPerformLambda(inTransaction, isReadOnly, roomDatabase, null, block)
    return roomDatabase.useConnection(isReadOnly, connectionBlock)
}
