/*
 * Collects unrelated helpers. An instance wraps Android's Trace: beginSection and endSection are
 * paired around a block of work, and over-long names are cut to fit. The companion holds shared
 * constants and static helpers: array conversion that copies what a collection's iterator actually
 * yields, a %s formatter that survives a throwing toString, Compose modifier builders, a closer
 * that keeps a pending exception primary, a bounded byte search over a buffered source, and
 * numeric mappings for rotations and encodings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Trace
import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import androidx.compose.runtime.Composable
import androidx.media3.common.ParserException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import javax.annotation.CheckForNull
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import org.checkerframework.dataflow.qual.Pure
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

class AppUtils : dz1, j00 {

    override fun b(): Int {
        return 2
    }

    // Trace section names are limited to 127 characters.
    fun beginSection(name: String) {
        Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
    }

    /**
     * Ends the most recent section begun on the calling thread, so each call must pair with an
     * earlier beginSection on that same thread.
     */
    fun endSection() {
        Trace.endSection()
    }

    fun isEnabled(): Boolean {
        return z4b.d()
    }

    companion object {
        /**
         * collectionToArray returns this for empty input, so all such results are one shared
         * instance with no slots.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val INSTANCE = AppUtils()

        @JvmField
        val LOCK = Any()

        @JvmField
        val OTHER_INSTANCE = AppUtils()

        @JvmField
        val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

        @JvmField
        val LOCK_G = Any()

        @JvmField
        val LOCK_H = Any()

        @JvmField
        val LOCK_I = Any()

        @JvmField
        val LOCK_J = Any()

        @JvmField
        val LOCK_K = Any()

        @JvmField
        val LOCK_L = Any()

        @JvmField
        val BUFFER = ByteArray(1024)

        @JvmField
        val BUFFER_INTS = IntArray(1024)

        /**
         * FileInputStream opens the file here, so a missing file fails at this call rather than on
         * the first read. The source gets the shared b2b.d, while wrapSource builds a new b2b for
         * each call.
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun fileSource(file: File): x55 {
            return x55(FileInputStream(file), b2b.d)
        }

        @JvmStatic
        fun wrapSource(stream: InputStream): x55 {
            return x55(stream, b2b())
        }

        @JvmStatic
        fun rotationToDegrees(rotation: Int): Int {
            // Any other value throws IllegalArgumentException.
            return when (rotation) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> {
                    throw IllegalArgumentException(bca.j(rotation, "Unsupported surface rotation: "))
                    0
                }
            }
        }

        /**
         * Trusts the iterator rather than size. The array starts with size slots, is trimmed if
         * the iterator runs out early, and grows if it yields more, so a collection that changes
         * during iteration still gives an exact-length array.
         */
        @e13
        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return EMPTY_ARRAY
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                return EMPTY_ARRAY
            }
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by half, capped near the maximum array size.
                    var newSize = (next * 3 + 1) ushr 1
                    // Example: next = 4 gives 13 ushr 1 = 6 slots. Once next * 3 + 1 no longer
                    // fits in 32 unsigned bits, the wrapped value is never larger than next, which
                    // switches to the cap 2147483645. At the cap, OutOfMemoryError is thrown.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ran out before the array filled, so the copy keeps only the
                    // next elements actually read.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }

        /**
         * Fills the caller's array when it has at least size slots, and otherwise reflectively
         * creates a new one with the same component type. Like collectionToArray, it relies on the
         * iterator rather than on size.
         */
        @e13
        @JvmStatic
        fun collectionToArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            if (size == 0) {
                // An empty collection writes null into slot 0 of a non-empty array to mark the end
                // of the contents. The other slots keep their old values.
                if (array.isNotEmpty()) {
                    array[0] = null
                    return array
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?>
                    if (size <= array.size) {
                        result = array
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array is longer than the contents, the slot after
                            // the last element becomes null: 3 elements in a 5-slot array leave
                            // slot 3 null and slot 4 untouched. A created or grown array is
                            // trimmed to exactly next elements instead.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return Arrays.copyOf(result, next)
                        }
                        index = next
                    }
                }
                // The iterator was empty although size was not zero, which is handled like an
                // empty collection.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun throwUnsupported() {
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun maxIntrinsic(modifier: ln6): ln6 {
            return modifier.g(z95(x95.Max, true, b75.a))
        }

        // Clamps the value to [0, 1]; values too far outside become NaN. Returns 1 if the stored value is valid.
        @JvmStatic
        fun storeClampedFraction(value: Float, out: FloatArray, index: Int): Int {
            var clamped = 0.0f
            if (!(value < 0.0f)) {
                clamped = value
            }
            if (clamped > 1.0f) {
                clamped = 1.0f
            }
            // Rounding noise passes: 1.0000005 is stored as 1.0 and returns 1. 1.5 or -0.5 misses
            // by more than 1.05e-06, so it is stored as NaN and returns 0. A NaN input passes
            // every test, is stored unchanged and returns 0.
            if (Math.abs(clamped - value) > 1.05e-06f) {
                clamped = Float.NaN
            }
            out[index] = clamped
            return if (!clamped.isNaN()) 1 else 0
        }

        /**
         * Each argument is turned into text in place in the vararg array first. Then the %s
         * placeholders are filled in order: "a %s b %s" with 1, 2, 3 gives "a 1 b 2 [3]".
         * Placeholders beyond the argument count stay literal.
         */
        @JvmStatic
        fun lenientFormat(@CheckForNull template: String?, @CheckForNull vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var argIndex = 0
            while (argIndex < values.size) {
                val arg = values[argIndex]
                val text: String
                if (arg == null) {
                    text = "null"
                } else {
                    text = try {
                        arg.toString()
                    } catch (e: Exception) {
                        val identity = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("c23")
                            .logp(
                                Level.WARNING, "c23", "lenientToString",
                                "Exception during lenientFormat for " + identity, e
                            )
                        ki2.h("<", identity, " threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
                values[argIndex] = text
                argIndex++
            }
            val format = template!!
            val builder = StringBuilder(format.length + values.size * 16)
            var start = 0
            var index = 0
            while (index < values.size) {
                val placeholder = format.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                builder.append(format, start, placeholder)
                builder.append(values[index])
                index++
                start = placeholder + 2
            }
            builder.append(format, start, format.length)
            // Arguments without a placeholder are appended in brackets.
            if (index < values.size) {
                builder.append(" [")
                builder.append(values[index])
                for (rest in index + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Identical references, including two nulls, are equal without calling equals. Otherwise a
         * null first gives false, and a non-null first decides through its own equals.
         */
        @JvmStatic
        fun safeEquals(@CheckForNull first: Any?, @CheckForNull second: Any?): Boolean {
            if (first !== second) {
                return first != null && first.equals(second)
            }
            return true
        }

        @Composable
        @JvmStatic
        fun ContentWithModifier(modifier: ln6, block: DrawScope.() -> Unit) {
            ks2.a(qid.o(modifier, block))
        }

        // Waits for a main-pass event of the masked types in which every change satisfies the check.
        @JvmStatic
        suspend fun awaitMatchingChange(scope: d60): wx7 {
            while (true) {
                val event: mx7 = scope.G1(ox7.Main)
                val changes: List<wx7> = event.a
                // An event whose flags share no bit with 0x42, or that has any change failing
                // nx7.a, is dropped and the loop waits for the next main-pass event. A matching
                // event yields its first change.
                if ((event.d and 0x42) != 0) {
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            return changes[0]
                        }
                        if (!nx7.a(changes[i])) {
                            break
                        }
                        i++
                    }
                }
            }
        }

        /**
         * Starts block through ia5.c with completion. If that call returned without suspending,
         * the continuation from ia5.b(block) is resumed with Unit at once; otherwise nothing more
         * happens here.
         */
        @JvmStatic
        fun startBlock(completion: eu6, block: Continuation<Unit>) {
            if (ia5.c(block, hu6.a, completion) !== COROUTINE_SUSPENDED) {
                val continuation = ia5.b(block)
                continuation.resume(Unit)
            }
        }

        /**
         * coroutineScope returns only after its children finish. An AnchoredDragFinishedSignal
         * ends the call normally, and any other exception propagates.
         */
        @JvmStatic
        suspend fun <I> runIgnoringDragFinished(ed: () -> I, vd: suspend (I) -> Unit) {
            try {
                coroutineScope(ab(ed, vd, null))
            } catch (signal: AnchoredDragFinishedSignal) {
            }
        }

        /**
         * An alpha of exactly 1 returns the modifier itself with nothing added. Any other alpha
         * goes through sk4.b with that value.
         */
        @JvmStatic
        fun withAlpha(modifier: ln6, alpha: Float): ln6 {
            if (alpha == 1.0f) {
                return modifier
            }
            return sk4.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 1044475)
        }

        @JvmStatic
        fun withBackground(modifier: ln6, color: Long, shape: jv9): ln6 {
            return modifier.g(x60(color, null, 1.0f, shape, b75.a, 2, null))
        }

        @JvmStatic
        fun withDefaultBackground(color: Long, modifier: ln6): ln6 {
            return withBackground(modifier, color, ry8.a)
        }

        @JvmStatic
        fun bufferSink(sink: l3a): ow8 {
            return ow8(sink)
        }

        @JvmStatic
        fun bufferSource(source: p9a): pw8 {
            return pw8(source)
        }

        @Pure
        @JvmStatic
        @Throws(ParserException::class)
        fun checkParse(message: String, condition: Boolean) {
            if (!condition) {
                throw ParserException.a(null, message)
            }
        }

        @JvmStatic
        fun clipTo(modifier: ln6, shape: jv9): ln6 {
            return sk4.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, 0L, 0L, 0, 1042431)
        }

        @JvmStatic
        fun clipToBounds(modifier: ln6): ln6 {
            return sk4.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 1044479)
        }

        /**
         * A null closeable does nothing. Without a pending cause, close is called directly, so its
         * own exception reaches the caller.
         */
        @JvmStatic
        fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable != null) {
                // With a pending cause, a failure while closing is added to the suppressed list of
                // the cause instead of replacing it.
                if (cause != null) {
                    try {
                        zab.v(closeable)
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                    return
                }
                if (closeable is AutoCloseable) {
                    closeable.close()
                } else if (closeable is ExecutorService) {
                    val service: ExecutorService = closeable
                    if (service !== ForkJoinPool.commonPool()) {
                        var terminated = service.isTerminated
                        if (!terminated) {
                            service.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                } else if (closeable is TypedArray) {
                    closeable.recycle()
                } else if (closeable is MediaMetadataRetriever) {
                    closeable.release()
                } else {
                    if (closeable !is MediaDrm) {
                        lh9.d()
                        return
                    }
                    closeable.release()
                }
            }
        }

        /**
         * Searches for bytes at positions before toIndex, reading up to 8192 more bytes into the
         * source's buffer after each miss. It returns the first match found, or -1 once the range
         * or the stream is exhausted. count is used as the pattern length when choosing where the
         * next search may begin.
         */
        @JvmStatic
        fun indexOfBytes(source: pw8, bytes: vn0, byteCount: Int, toIndex: Long): Long {
            val buffer = source.b_3
            val size = bytes.l()
            val count = byteCount.toLong()
            qid.l(size, 0L, count)
            // A closed source throws IllegalStateException.
            if (!source.c) {
                var start = 0L
                while (true) {
                    val found = b.a(source.b_3, bytes, start, toIndex, byteCount)
                    if (found != -1L) {
                        return found
                    }
                    val bufferSize = buffer.b_3
                    // A match not found so far must end beyond the buffered data, so it can begin
                    // no earlier than bufferSize - count + 1. With 100 bytes buffered and count 4,
                    // that is 97.
                    val nextStart = bufferSize - count + 1L
                    if (nextStart >= toIndex) {
                        return -1L
                    }
                    // A match may still start at the end of the buffer within the range.
                    if (bufferSize >= toIndex) {
                        // Offsets count back from the buffer end, and minOffset keeps the position
                        // bufferSize - offset below toIndex. Example: bufferSize 10, toIndex 8,
                        // count 4 and start 0 give minOffset 3 and offset 3, so only position 7 is
                        // tried. If no offset passes buffer.x, -1 comes back without reading more.
                        val minOffset = Math.max(1L, bufferSize - toIndex + 1L).toInt()
                        var offset = Math.min(count, buffer.b_3 - start + 1L).toInt() - 1
                        if (minOffset > offset) {
                            return -1L
                        }
                        while (!buffer.x(offset, bytes, buffer.b_3 - offset)) {
                            if (offset == minOffset) {
                                return -1L
                            }
                            offset--
                        }
                    }
                    if (source.a.read(buffer, 8192L) == -1L) {
                        break
                    }
                    start = Math.max(start, nextStart)
                }
                return -1L
            }
            error("closed")
            return 0L
        }

        @JvmStatic
        fun <T> verticalAnchored(modifier: ln6, state: cb, onStopped: (IntSize, Constraints) -> Pair<DraggableAnchors<T>, T>): ln6 {
            return modifier.g(u83(state, onStopped, uf7.Vertical))
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return k79.b().c(context, resId)
        }

        /**
         * Each listed encoding constant maps to a fixed value. Any other encoding gets
         * -2147483647, which no listed case returns.
         */
        @JvmStatic
        fun maxBitrateForEncoding(encoding: Int): Int {
            return when (encoding) {
                20 -> 63750
                30 -> 2250000
                5 -> 80000
                6 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                18 -> 768000
                else -> -2147483647
            }
        }

        /**
         * For inputs in [0, 360), the opposite-facing case adds 360 before the remainder so the
         * result stays nonnegative. Dest 90 and source 270 give 180 there, and (270 + 90) % 360 =
         * 0 in the same-facing case. The log text is built only when t16.h allows it for the tag.
         */
        @JvmStatic
        fun relativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
            val result: Int
            if (isOppositeFacing) {
                result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                result = (sourceRotationDegrees + destRotationDegrees) % 360
            }
            if (t16.h(2, t16.j("CameraOrientationUtil"))) {
                t16.a(
                    "CameraOrientationUtil",
                    cz0.n(
                        "getRelativeImageRotation: destRotationDegrees=", destRotationDegrees,
                        ", sourceRotationDegrees=", sourceRotationDegrees,
                        ", isOppositeFacing="
                    ).append(isOppositeFacing).append(", result=").append(result).toString()
                )
            }
            return result
        }

        @JvmStatic
        fun minIntrinsic(modifier: ln6): ln6 {
            return modifier.g(s95(x95.Min, true, b75.a))
        }

        @JvmStatic
        fun createLayoutModifier(holder: iq5, config: fq5, enabled: Boolean, orientation: uf7): ln6 {
            return gq5(holder, config, enabled, orientation)
        }

        /**
         * Signum 1 makes BigInteger read the 16-byte digest as positive, and toString(16) drops
         * leading zeros. padStart restores 32 hex digits: a digest starting with byte 0x0a would
         * otherwise give 31 characters.
         */
        @JvmStatic
        fun md5Hex(text: String): String {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = text.toByteArray(Charsets.UTF_8)
            val hash = digest.digest(bytes)
            val hex = BigInteger(1, hash).toString(16)
            return hex.padStart(32, '0')
        }

        @JvmStatic
        fun withCallback(modifier: ln6, callback: hd4): ln6 {
            return modifier.g(l54(callback))
        }
    }
}
