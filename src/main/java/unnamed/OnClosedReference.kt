/*
 * Wraps a database so that calling it with no arguments runs its onClosed.
 */
package unnamed

import androidx.room.RoomDatabase

// Ссылка на функцию RoomDatabase.onClosed
class OnClosedReference(private val receiver: RoomDatabase) : () -> Unit {
    override operator fun invoke() {
        receiver.onClosed()
    }
}
