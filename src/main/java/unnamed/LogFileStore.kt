package unnamed

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

/// Handles writing to and rotating log files on disk.
class LogFileStore(
    private val logDir: File,
    scope: CoroutineScope,
    private val maxFileSize: Long = 524_288,
    private val maxFileCount: Int = 3,
    private val maxQueueSize: Int = 2_000,
    flushIntervalMs: Long = 1_000,
) : FileStore {
    /// Writer with its own buffer (8KB default).
    private var writer: BufferedWriter? = null
    private var currentSize = 0L
    private var lastMessage: String? = null
    private var repeatCount = 0
    private val droppedCount = AtomicInteger()
    private val queueLock = Any()
    private val queue = ArrayDeque<LogEntry>()
    /// Signal channel — one entry means "drain now". CONFLATED so at most one
    /// signal is pending however many log calls are issued ahead of it.
    private val flushChannel: Channel<Unit> = Channel(Channel.CONFLATED)
    @JvmField val lock = ReentrantLock()
    /// Most recent prefix passed to drainQueue. Used by writeRepeatSummary so
    /// the "…×N" trailer line carries the same prefix as the entry it follows.
    private var lastPrefix: String = ""

    init {
        /// Drain on demand — only when a flush has been requested via the channel.
        scope.launch {
            // Each signal drains the whole queue, so a conflated signal loses no entries.
            for (unit in flushChannel) {
                try {
                    lock.withLock {
                        drainQueue()
                    }
                } catch (e: CancellationException) {
                    // Rethrow so cancelling the scope ends the loop instead of being swallowed.
                    throw e
                } catch (e: Exception) {
                    /// On failure, drop the writer so the next write reopens it.
                    lock.withLock {
                        closeWriter()
                    }
                }
            }
        }

        /// Periodically flushes buffered entries to disk.
        scope.launch {
            while (isActive) {
                delay(flushIntervalMs)
                try {
                    flush()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    lock.withLock {
                        closeWriter()
                    }
                }
            }
        }
    }

    /// Drains the pending queue, flushes, and copies the existing log files to [destDir].
    /// Returns the list of copied files.
    override fun read(destDir: File): ArrayList<File> = lock.withLock {
        drainQueue()
        writeRepeatSummary()
        flushWriter()
        destDir.mkdirs()
        listLogFiles()
            .filter { it.exists() }
            .mapTo(ArrayList()) { srcFile ->
                val destFile = File(destDir, srcFile.name)
                srcFile.copyTo(destFile, overwrite = true)
                destFile
            }
    }

    /// Enqueues an entry for async disk write. Enqueue is cheap: a synchronized
    /// append to the deque plus a channel signal — no writes happen here.
    fun enqueue(entry: LogEntry) {
        synchronized(queueLock) {
            // The queue is bounded: when full, the oldest entry is discarded and counted.
            if (queue.size >= maxQueueSize) {
                queue.removeFirst()
                droppedCount.incrementAndGet()
            }
            queue.addLast(entry)
        }
        // Fire the signal — CONFLATED drops it if another is already pending.
        flushChannel.trySend(Unit)
    }

    private fun rotatedFile(index: Int) = File(logDir, "app.$index.log")

    override fun clear() = lock.withLock {
        drainQueue()
        closeWriter()
        listLogFiles().forEach { it.delete() }
        currentSize = 0
        lastMessage = null
        lastPrefix = ""
        repeatCount = 0
        // Reset under queueLock so it cannot interleave with a drop and count in enqueue.
        synchronized(queueLock) { droppedCount.set(0) }
    }

    private fun closeWriter() {
        runCatching { writer?.close() }
        writer = null
    }

    fun drainQueue() {
        while (true) {
            val entry = synchronized(queueLock) {
                if (queue.isEmpty()) null else queue.removeFirst()
            } ?: break

            // The drop count is reset as it is read, so each overflow is reported once, ahead of
            // the first entry that survived it.
            val dropped = droppedCount.getAndSet(0)
            if (dropped > 0) {
                // Close any pending run first so its trailer stays next to the lines it counts.
                writeRepeatSummary()
                writeLine("${entry.prefix} W APP [log] dropped=$dropped")
            }

            val message = entry.message
            val prefix = entry.prefix
            // Identical consecutive messages are only counted. The prefix still advances, so the
            // trailer carries the prefix of the last repeat.
            if (message == lastMessage) {
                repeatCount++
                lastPrefix = prefix
                continue
            }

            writeRepeatSummary()

            writeLine("$prefix $message")
            lastMessage = message
            lastPrefix = prefix
            if (entry.flush) flushWriter()
        }
    }

    /// Returns the rotated paths oldest-first: app.N.log down to app.1.log, then app.log.
    private fun listLogFiles(): List<File> =
        (maxFileCount downTo 1).map { rotatedFile(it) } + File(logDir, "app.log")

    override fun flush() = lock.withLock {
        drainQueue()
        writeRepeatSummary()
        flushWriter()
    }

    fun flushWriter() {
        try {
            writer?.flush()
        } catch (e: IOException) {
            closeWriter()
        }
    }

    fun writeRepeatSummary() {
        if (repeatCount == 0) return
        writeLine("$lastPrefix …×$repeatCount")
        repeatCount = 0
    }

    private fun openWriter(): Writer {
        writer?.let { return it }
        if (!logDir.isDirectory && !logDir.mkdirs()) {
            throw IOException("no log directory")
        }
        val file = File(logDir, "app.log")
        // Appending continues an existing app.log, so its length seeds the size used for rotation.
        currentSize = file.length()
        val w = BufferedWriter(OutputStreamWriter(FileOutputStream(file, true), Charsets.UTF_8))
        writer = w
        return w
    }

    private fun writeLine(text: String) {
        /// Size in UTF-8 bytes plus one for the newline.
        val byteSize = text.toByteArray(Charsets.UTF_8).size.toLong() + 1
        try {
            var w = openWriter()

            // Rotate only when the file already holds data, so a single line larger than
            // maxFileSize is still written to an empty file instead of rotating on every call.
            // With the 524_288 default, currentSize 524_280 plus a 10-byte line gives 524_290 and
            // rotates.
            if (currentSize > 0 && currentSize + byteSize > maxFileSize) {
                closeWriter()
                // Deleting the oldest file first frees its slot for the shift below.
                rotatedFile(maxFileCount).delete()
                // Counting down moves app.2 to app.3 before app.1 takes app.2, so no file is
                // renamed onto one not yet moved.
                for (i in maxFileCount - 1 downTo 1) {
                    rotatedFile(i).takeIf { it.exists() }?.renameTo(rotatedFile(i + 1))
                }
                File(logDir, "app.log").renameTo(rotatedFile(1))
                currentSize = 0
                w = openWriter()
            }
            w.write(text)
            w.write("\n")
            currentSize += byteSize
        } catch (e: IOException) {
            closeWriter()
        }
    }

    companion object {
        const val UNSET_INDEX = 0
    }
}
