/*
 * Empties the named tables on the given connection, then, only when the connection check is false,
 * checkpoints the WAL and vacuums the file.
 */
package unnamed

import androidx.room.RoomDatabase

private suspend fun RoomDatabase.performClear(
    connection: c7b,
    hasForeignKeys: Boolean,
    tableNames: Array<String>
) {
    if (!connection.a()) {
        invalidationTracker.d()
    }
    connection.d(c7b.a.IMMEDIATE) {
        clearTables(hasForeignKeys, tableNames)
    }
    // Same check as before the deletes; when it is true the call ends here.
    if (connection.a()) return

    // Контрольная точка WAL и сжатие файла базы
    connection.a("PRAGMA wal_checkpoint(FULL)")

    connection.a("VACUUM")

    invalidationTracker.let {
        it.e.e(it.i, it.j)
    }
}
