@file:JvmName("SqlChunks")

package unnamed

/**
 * Splits ids into lists short enough for one SQL `IN (...)` clause: SQLite allows 999 bound
 * parameters a statement, and a query binds a few values beside the list.
 */
fun <T> Iterable<T>.chunkedForSqlIn(): List<List<T>> = chunked(SQL_IN_CHUNK_SIZE)

const val SQL_IN_CHUNK_SIZE = 900
