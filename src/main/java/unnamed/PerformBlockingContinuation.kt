/*
 * Runs a caller block on a Room connection inside the given coroutine context, optionally within a
 * transaction, and returns the block's result. The block receives whatever c() yields on the
 * connection cast to hu8.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

class PerformBlockingContinuation(
    private val context: CoroutineContext,
    private val db: RoomDatabase,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
    private val block: (SQLiteConnection) -> Any?
) {
    suspend operator fun invoke(): Any? {
        return withContext(context) {
            // A transaction is used only if one was requested and the database is either outside
            // compatibility mode or not already in a transaction. For example, compatibility mode
            // plus an open transaction runs the block directly.
            val useTransaction = (!db.inCompatibilityMode() || !db.inTransaction()) && inTransaction

            db.useConnection(isReadOnly) { connection ->
                if (!useTransaction){
                    return@useConnection block.invoke((connection as hu8).c())
                }
                // A writer syncs the invalidation tracker first when no transaction is open yet
                if (!isReadOnly && !connection.a()){
                    db.invalidationTracker.d()
                }

                // Read-only work gets a DEFERRED transaction and writes an IMMEDIATE one.
                val result = connection.d(
                    if (isReadOnly) c7b.a.DEFERRED else c7b.a.IMMEDIATE
                ){
                    block.invoke((this as hu8).c())
                }

                // Read-only calls return here and skip the invalidation tracker step below.
                if(isReadOnly){
                    return@useConnection result
                }

                if (!connection.a()){
                    val invalidationTracker = db.invalidationTracker
                    invalidationTracker.e.e(invalidationTracker.i, invalidationTracker.j)
                }
                return@useConnection result
            }
        }
    }
}
