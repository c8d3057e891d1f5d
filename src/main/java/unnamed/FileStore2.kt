/*
 * Deserializes a value from a file, returning the serializer's default when the file is missing.
 * close only sets a flag, and any read after it throws.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileStore2<T>(val file: File, val serializer: Serializer<T>) : Store2<T> {

    val closed = AtomicBoolean(false)

    final override suspend fun read(): T {
        // After close, check throws IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            file.inputStream().use {
                serializer.readFrom(it)
            }
        } catch (e: FileNotFoundException) {
            // Retry if the file exists by now, otherwise fall back to the default value
            if (file.exists()) {
                return file.inputStream().use {
                    serializer.readFrom(it)
                }
            }
            serializer.defaultValue
        }
    }

    final override fun close() {
        closed.set(true)
    }
}
