/*
 * Streams a file into an OkHttp request in 8 KiB reads and reports the running byte count after
 * each read.
 */
package unnamed

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * A file sent as a request body; [onProgress] gets the bytes written so far after each segment.
 */
class FileRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val onProgress: (Long) -> Unit,
) : RequestBody() {

    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { source ->
            var written = 0L
            while (true) {
                // Each pass reads at most SEGMENT_SIZE bytes straight into the sink's buffer, and
                // -1 marks the end of the file. Flushing before the report keeps the count in step
                // with what has been handed on.
                val read = source.read(sink.buffer, SEGMENT_SIZE)
                if (read == -1L) break
                written += read
                sink.flush()
                onProgress(written)
            }
        }
    }

    private companion object {
        const val SEGMENT_SIZE = 8192L
    }
}
