/*
 * Runs a suspending block inside a Room transaction by passing a TransactionConnectionBlock to the
 * database's useConnection and returning its result.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation

private class PerformTransactionSuspending(
    private val db: RoomDatabase,
    private val block: Function1<
        Continuation<Any?>,
        Any?
    >
) {
    suspend fun run(): Any? = db.useConnection(
        false,
        TransactionConnectionBlock(true, false, db, null, block)
    )
}
