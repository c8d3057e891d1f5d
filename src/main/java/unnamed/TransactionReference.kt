package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction

// Ссылка на suspend-функцию, выполняющую блок для базы
class TransactionReference(private val receiver: RoomDatabase) : suspend (suspend () -> Any?) -> Any? {
    /**
     * Hands the block to receiver.withTransaction and returns its result as it is.
     */
    override suspend operator fun invoke(block: suspend () -> Any?): Any? {
        return receiver.withTransaction(block)
    }
}
