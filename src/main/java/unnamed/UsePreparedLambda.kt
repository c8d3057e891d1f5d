/*
 * Prepares a statement on the connection's delegate, runs a block on it and returns the block's
 * result.
 */
package unnamed

import androidx.room.coroutines.PassthroughConnection
import androidx.sqlite.SQLiteStatement

class UsePreparedLambda(
    private val connection: PassthroughConnection,
    private val sql: String,
    private val block: (SQLiteStatement) -> Any?,
) {

    suspend operator fun invoke(): Any? {
        // use closes the statement whether the block returns or throws, so the block must not keep
        // the statement.
        return connection.delegate.prepare(sql).use { stmt -> block(stmt) }
    }

}
