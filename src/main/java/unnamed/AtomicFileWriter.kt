package unnamed

import java.io.File

/**
 * An implementation of [DataWriter], which writes data directly to the target file and
 * syncs it to the disk before the file is closed.
 *
 * @param file The target file to write all data to
 * @param serializer The serializer responsible for writing objects into the target file
 */
internal class AtomicFileWriter<T>(
    file: File,
    serializer: Serializer<T>
) : FileStore<T>(file, serializer), DataWriter<T> {
    override suspend fun writeData(value: T) {
        // Writing after the scope is closed throws IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }
        file.outputStream().use { stream ->
            serializer.writeTo(value, OutputStreamWrapper(stream))
            // Forces the written bytes to the storage device before use closes the stream.
            stream.fd.sync()
        }
    }
}
