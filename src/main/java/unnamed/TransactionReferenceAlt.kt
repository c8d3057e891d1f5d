package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction

// Вторая ссылка на ту же suspend-функцию
class TransactionReferenceAlt(private val receiver: RoomDatabase) : suspend (suspend () -> Any?) -> Any? {
    /**
     * Does the same as TransactionReference: forwards to receiver.withTransaction and returns its result.
     */
    override suspend operator fun invoke(block: suspend () -> Any?): Any? {
        return receiver.withTransaction(block)
    }
}
