/*
 * Serializes delivery to a downstream subscriber through the wip counter. A caller that moves wip
 * from 0 to 1 owns emission and hands a value straight to onDispatch. A caller that finds it busy
 * queues its value and increments the counter instead. Whoever holds the counter calls
 * DrainHelper.drainLoop, with this instance, when more work arrived meanwhile. emit and tryEmit
 * differ only in that tryEmit skips the direct path while older values wait in the queue. The
 * companion holds independent static helpers for byte parsing, texture matrices, type descriptors,
 * packed flag comparison, Compose dialogs, semantics trees and database invalidation flows; none
 * of them can touch instance state.
 */
package unnamed

import io.ralravio.R
import android.content.Context
import android.database.SQLException
import android.opengl.Matrix
import android.system.ErrnoException
import android.system.Os
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import java.io.Closeable
import java.io.EOFException
import java.io.FileDescriptor
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import io.reactivex.disposables.Disposable

/**
 * Receives T, buffers U in the queue and sends V downstream; subclasses decide in onDispatch how a
 * U reaches the subscriber.
 */
abstract class QueueDrainSubscriber<T, U : Any?, V : Any?>(
    @JvmField val downstream: Subscriber<in V>,
    @JvmField val queue: DrainQueue<U>) : Subscriber<T>
{

    /**
     * Indicates an active emission loop.
     */
    @JvmField val wip: AtomicInteger = AtomicInteger()

    /**
     * Volatile, so a value set on one thread is seen by whichever thread runs the emission loop;
     * this class never reads it, but drainLoop receives the instance.
     */
    @Volatile
    @JvmField var done: Boolean = false

    /**
     * Volatile for the same cross-thread visibility as done.
     */
    @Volatile
    @JvmField var cancelled: Boolean = false

    @JvmField var error: Throwable? = null

    /**
     * Tries to enter the emission loop.
     * @return true if quick-path enter succeeded.
     */
    fun tryEnter(): Boolean {
        // Every call increments, even a failed one, so a busy owner sees wip above its own count
        // and knows another pass is needed; only the caller that found 0 gets true.
        return wip.getAndIncrement() == 0
    }

    /**
     * Tries to acquire exclusive access for the emission loop.
     * @return `true` if exclusive access was acquired
     */
    fun tryAcquire(): Boolean {
        val w = wip
        // Unlike tryEnter, a failed attempt leaves wip untouched, so it records no pending work.
        // The plain get() first skips the compare-and-set when the loop is obviously busy.
        if (w.get() == 0 && w.compareAndSet(0, 1)) {
            return true
        }
        return false
    }

    /**
     * Handles a value delivered on the fast path of [emit] or [tryEmit].
     */
    open fun onDispatch(subscriber: Subscriber<in V>, value : U) {}

    /**
     * Delivers directly when no one holds wip, else queues; either way drainLoop runs only on the
     * thread that owns wip at that moment.
     */
    fun emit(object_: U, deliverLastEvent: Disposable)
    {
        val w = wip
        val a = downstream
        val q = queue
        // Fast path: this thread now holds wip at 1, so the onDispatch call cannot overlap another
        // fast-path dispatch.
        if (w.get() == 0 && w.compareAndSet(0, 1)) {
            onDispatch(a, object_)
            // Dropping back to 0 means no other caller queued anything during dispatch. Any other
            // value, e.g. 2 after one concurrent emit, means queued items remain and this thread
            // must drain them.
            if (w.addAndGet(-1) == 0) {
                return
            }
        } else {
            // Queue first, then increment: if the owner finishes between the two steps, tryEnter
            // sees 0 and this thread becomes the owner and drains its own item.
            q.offer(object_)
            if (!tryEnter()) {
                return
            }
        }
        // Reached only while this thread holds wip.
        DrainHelper.drainLoop(q, a, deliverLastEvent, this)
    }

    /**
     * Same protocol as emit, except a value never overtakes items already in the queue.
     */
    fun tryEmit(value: U, deliverLastEvent: Disposable)
    {
        val w = wip
        val a = downstream
        val q = queue
        if (w.get() == 0 && w.compareAndSet(0, 1)) {
            // With items waiting, dispatching now would deliver this value before older ones.
            if (q.isEmpty()) {
                onDispatch(a, value)
                if (w.addAndGet(-1) == 0) {
                    return
                }
            } else {
                // Still holding wip, so execution falls through to drainLoop, which sees the
                // queued items, this one last.
                q.offer(value)
            }
        } else {
            q.offer(value)
            if (!tryEnter()) {
                return
            }
        }
        DrainHelper.drainLoop(q, a, deliverLastEvent, this)
    }

    companion object {
        @JvmField var sharedLogger: SharedLogger? = null
        @JvmField var sharedConfig: SharedConfig? = null
        @JvmField var sharedExecutor: SharedExecutor? = null

        /**
         * Returns false if one of the first 16 code points of the source is a
         * control character other than white space, or if the data ends inside a code point.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun SourceBuffer.isValidUtf8(): Boolean
        {
            // Works on a peek of the source, so nothing is consumed. A lead byte of the form
            // 110xxxxx, 1110xxxx or 11110xxx makes require ask for 2, 3 or 4 bytes; e.g. a
            // trailing 0xE2 with fewer than 3 bytes left throws EOFException, which becomes false.
            return try
            {
                val buffer = peek()
                for (i in 0 until 16)
                {
                    // Fewer than 16 code points, including an empty source, with no control
                    // character is accepted.
                    if (buffer.exhausted()) return true
                    buffer.require(1)
                    val c = buffer.buffer.getByte(0)

                    if ((c.toInt() and 0xE0) == 0xC0)
                    {
                        buffer.require(2)
                    }
                    else if ((c.toInt() and 0xF0) == 0xE0)
                    {
                        buffer.require(3)
                    }
                    else if ((c.toInt() and 0xF8) == 0xF0)
                    {
                        buffer.require(4)
                    }

                    val codePoint = buffer.buffer.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint))
                    {
                        return false
                    }
                }
                true
            }
            catch (e: EOFException)
            {
                false
            }
        }

        /**
         * Formats a time interval in milliseconds to a M:SS string.
         */
        @JvmStatic
        fun formatDuration(intervalMillis: Long): String {
            // Negative input is clamped to 0, giving "0:00".
            var millis = intervalMillis
            if (millis < 0) millis = 0
            // Example: 125300 ms → 125 s → 2 minutes and 5 seconds → "2:05"; minutes are not
            // wrapped into hours, so 3600000 ms gives "60:00".
            val totalSeconds = millis / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60

            return "%d:%02d".format(minutes, seconds)
        }

        /**
         * Scales the alpha of the color by the fraction unless it is NaN or at least 1.
         */
        @JvmStatic
        fun Long.fractionOf(fraction: Float): Long
        {
            return if (fraction.isNaN() || fraction >= 1f)
            {
                this
            }
            else
            {
                ColorValues.withAlpha(this, ColorValues.alpha(this) * fraction)
            }
        }

        @JvmStatic
        fun Throwable.throwIfFatal() {
            // Rethrows only these error kinds; any other Throwable returns normally for the caller
            // to handle.
            if (
                this is VirtualMachineError ||
                this is ThreadDeath ||
                this is InterruptedException ||
                this is LinkageError ||
                this is CancellationException
            ) {
                throw this
            }
        }

        @JvmStatic
        fun addToList(list: Any?, element: Any?): Any?
        {
            // Grows a value from none to one to many: null plus a gives a itself, a plus b gives a
            // new list [a, b], and a list plus c appends c to that same list in place.
            if (list == null)
            {
                return element
            }
            else if (list is ArrayList<*>)
            {
                @Suppress("UNCHECKED_CAST")
                (list as ArrayList<Any?>).add(element)
                return list
            }
            else
            {
                val arrayList = ArrayList<Any?>(4)
                arrayList.add(list)
                arrayList.add(element)
                return arrayList
            }
        }

        @JvmStatic
        fun rotateAboutCenter(degrees: Float, textureTransform: FloatArray) {
            // Matrix calls multiply on the right, so points are moved by (-0.5, -0.5), rotated
            // about z, then moved back. The net rotation is about the texture centre (0.5, 0.5).
            Matrix.translateM(textureTransform, 0, .5f, .5f, 0f)
            Matrix.rotateM(textureTransform, 0, degrees, 0f, 0f, 1f)
            Matrix.translateM(textureTransform, 0, -.5f, -.5f, 0f)

        }

        @JvmStatic
        fun flipVertically(textureTransform: FloatArray) {
            // Same sandwich with a y scale of -1, mirroring about y = 0.5: y becomes 1 - y, so 0
            // maps to 1 and 0.25 to 0.75.
            Matrix.translateM(textureTransform, 0, 0f, .5f, 0f)
            Matrix.scaleM(textureTransform, 0, 1f, -1f, 1f)
            Matrix.translateM(textureTransform, 0, -0f, -.5f, 0f)
        }

        /**
         * Reads the 33-bit timestamp that follows the packet header at the given position.
         *
         * @param data The reference of the underlying data.
         * @param nextReadBitsIndex The position of the packet header in [data].
         * @param type The expected 13-bit packet id.
         * @return The parsed timestamp, or -9223372036854775807 if there is none.
         */
        @JvmStatic
        fun parseTimestamp(data: ParsableBytes, nextReadBitsIndex: Int, type: Int): Long
        {
            var localNextReadBitsIndex = nextReadBitsIndex
            data.setPosition(localNextReadBitsIndex)
            // The 3-byte header plus at least two more bytes must remain, else the no-timestamp
            // value is returned.
            if (data.bytesLeft() < 5)
            {
                return -9223372036854775807L
            }
            val auxiliaryData = data.readUnsignedInt24()
            // The top bit of the 24-bit header set means the packet is rejected.
            if (auxiliaryData and 0x800000 != 0)
            {
                return -9223372036854775807L
            }
            // Bits 8 to 20 of the header hold the 13-bit id compared with type.
            if ((auxiliaryData shr 8 and 0x1FFF) != type)
            {
                // packet id does not match
                return -9223372036854775807L
            }
            // Order matters: each readUnsignedByte advances the position, and short-circuiting
            // means nothing more is read once the 0x20 bit is clear. It reads a length byte that
            // must be at least 7, then a flags byte whose 0x10 bit must be set.
            if ((auxiliaryData and 0x20) != 0
                && data.readUnsignedByte() >= 7 && data.bytesLeft() >= 7
                && (data.readUnsignedByte() and 0x10) == 0x10
            )
            {
                var ptsBytes = ByteArray(6)
                data.readBytes(0, ptsBytes.size, ptsBytes)
                // Takes the first 33 bits of the six bytes: four whole bytes shifted to bits 32
                // down to 1, plus the top bit of the fifth. E.g. a first byte of 0x01 with the
                // rest zero gives 1 shl 25 = 33554432.
                return (((ptsBytes[0].toLong() and 0xFFL) shl 25) or ((ptsBytes[1].toLong() and 0xFFL) shl 17) or
                    ((ptsBytes[2].toLong() and 0xFFL) shl 9) or ((ptsBytes[3].toLong() and 0xFFL) shl 1) or
                    ((ptsBytes[4].toLong() and 0xFFL) shr 7))
            }
            return -9223372036854775807L
        }

        @JvmStatic
        @Composable
        fun rememberDialogState(
            showDialog: Boolean,
            isDarkTheme: Boolean,
            onDismiss: () -> Unit,
        ): DialogState
        {
            val theme = LocalDialogTheme.current
            val layoutDirection = LocalLayoutDirection.current

            // A new DialogState is built whenever any of the five keys changes. Reading theme and
            // layout direction from composition locals makes changes to them rebuild it too. Note
            // the constructor takes isDarkTheme before theme.
            return remember(
                onDismiss,
                showDialog,
                layoutDirection,
                theme,
                isDarkTheme
            )
            {
                DialogState(onDismiss, showDialog, layoutDirection, isDarkTheme, theme)
            }
        }

        @JvmStatic
        fun throwSqlError(code: Int, message: String) {
            // Always throws; e.g. code 5 and "busy" give "Error code: 5, message: busy".
            val errorMessage = buildString {
                append("Error code: ")
                append(code)
                append(", message: ")
                append(message)
            }
            throw SQLException(errorMessage)
        }


        @JvmStatic
        fun createShareScreenItem(): ScreenItem {
            // Returns a new item on each call, with an action that does nothing.
            return ScreenItem("share_screen", {}, true)
        }

        @JvmStatic
        fun Any.toIdentityString(): String
        {
            // Anonymous classes have an empty simple name, so their full name is used instead. The
            // identity hash is padded to at least 7 hex digits, e.g. "Foo@00001a2".
            return (if (javaClass.isAnonymousClass) javaClass.name else javaClass.simpleName) + "@" +
                "%07x".format(System.identityHashCode(this))
        }

        /**
         * Builds "name(elements...)" from the descriptor's elements.
         */
        @JvmStatic
        fun describeDescriptor(descriptor: TypeDescriptor): String
        {
            // E.g. a descriptor named Point with elements x and y gives "Point(x, y)"; no elements
            // give "Point()".
            return (0 until descriptor.elementsCount).joinToString(", ", descriptor.serialName + "(", ")") {
                descriptor.elementName(it)
            }
        }

        /**
         * Reports visible nodes that can be scrolled and recurses into them;
         * other visible nodes are searched through their children.
         */
        @JvmStatic
        fun collectScrollableNodes(node: SemanticsNode, level: Int, result: CandidateConsumer) {
            // Iterative depth-first search. Children are pushed, and the last one is popped first.
            val stack = MutableVector<SemanticsNode>(arrayOfNulls(16), 0)
            var children = node.children(false, false)
            while (true) {
                stack.addAll(stack.size, children)
                while (true) {
                    val size = stack.size
                    if (size == 0) {
                        return
                    }
                    val next = stack.removeAt(size - 1)
                    val hidden = isHidden(next)
                    val props = next.config
                    // Hidden nodes, invisible nodes and zero-area nodes are dropped with their
                    // whole subtree, since their children are never pushed.
                    if (hidden) {
                        continue
                    }
                    if (props.props.contains(SemanticsProperties.InvisibleToUser)) {
                        continue
                    }
                    // A visible node without a coordinator is treated as a broken tree and throws.
                    val coordinatesModifierNode = next.findCoordinator() ?: throw illegalState(
                        "Expected semantics node to have a coordinator."
                    )
                    val boundsInRoot = toIntRect(boundsInWindow(coordinatesModifierNode, true))
                    if (boundsInRoot.left >= boundsInRoot.right || boundsInRoot.top >= boundsInRoot.bottom) {
                        continue
                    }
                    val scrollAction = getOrNull(props, SemanticsActions.ScrollBy)
                    val scrollRange =
                        props.props.get(SemanticsProperties.VerticalScrollAxisRange) as ScrollAxisRange?

                    if (scrollAction != null && scrollRange != null &&
                        (scrollRange.maxValue.invoke() as Number).toFloat() > 0f)
                    {
                        // A scrollable node counts only if it has a ScrollBy action and a vertical
                        // range whose max is above 0.
                        val depth = level + 1
                        result.invoke(
                            ScrollCandidate(next, depth, boundsInRoot, coordinatesModifierNode)
                        )
                        // Descends with a fresh stack and depth + 1, so nested scrollables report
                        // a deeper level. The node's children are not pushed here, which avoids
                        // visiting them twice.
                        collectScrollableNodes(next, depth, result)
                        continue
                    }
                    // A non-scrollable visible node passes its children to the outer loop, which
                    // pushes them and resumes popping; the depth stays the same.
                    children = next.children(false, false)
                    break
                }
            }
        }

        @JvmStatic
        fun updateMentions(
            message: ChatMessage,
            currentUserId: Int,
            hasAdminMention: Boolean,
            groupChatIds: Set<Int>
        ): ChatMessage {
            // A message without parsed text is returned unchanged.
            val textParsed = message.textParsed ?: return message
            var hasChanged = false

            // Each mention flag is recomputed from the current inputs; items of other types pass
            // through untouched.
            val updatedItems = textParsed.map { item ->
                when (item.type) {
                    "mention_special" -> {
                        if (item.isMentionedUserAdmin != hasAdminMention) {
                            hasChanged = true
                            item.copy(isMentionedUserAdmin = hasAdminMention)
                        } else item
                    }

                    "mention" -> {
                        val targetId = item.id
                        val isTargetCurrentUser = (targetId == currentUserId)

                        if (item.isCurUserMentioned != isTargetCurrentUser) {
                            hasChanged = true
                            item.copy(isCurUserMentioned = isTargetCurrentUser)
                        } else item
                    }

                    "mention_group" -> {
                        // A group mention with a null id never counts as part of a group.
                        val isPartOfGroup = item.id != null && item.id in groupChatIds

                        if (item.isPartOfMentionedGroup != isPartOfGroup) {
                            hasChanged = true
                            item.copy(isPartOfMentionedGroup = isPartOfGroup)
                        } else item
                    }

                    else -> item
                }
            }

            // Returns the same instance when no flag changed, so callers can detect "no update" by
            // identity.
            return if (hasChanged) {
                message.copy(textParsed = updatedItems)
            } else {
                message
            }
        }

        /**
         * Returns the boxed class for a primitive class, else the class itself.
         */
        @JvmStatic
        fun wrapperType(type: Class<*>): Class<*>
        {
            // E.g. int.class gives Integer.class; a reference class such as String comes back as
            // is.
            if (type == Int::class.javaPrimitiveType) {
                return Int::class.javaObjectType
            }
            if (type == Float::class.javaPrimitiveType) {
                return Float::class.javaObjectType
            }
            if (type == Byte::class.javaPrimitiveType) {
                return Byte::class.javaObjectType
            }
            if (type == Double::class.javaPrimitiveType) {
                return Double::class.javaObjectType
            }
            if (type == Long::class.javaPrimitiveType) {
                return Long::class.javaObjectType
            }
            if (type == Char::class.javaPrimitiveType) {
                return Char::class.javaObjectType
            }
            if (type == Boolean::class.javaPrimitiveType) {
                return Boolean::class.javaObjectType
            }
            if (type == Short::class.javaPrimitiveType) {
                return Short::class.javaObjectType
            }
            // void maps to Void; any other non-primitive is returned unchanged.
            return if (type == Void.TYPE) Void::class.java else type
        }

        @JvmStatic
        @Composable
        fun ReceiveKeyReplaceDialog(onDismiss: () -> Unit, onConfirm: () -> Unit)
        {
            // Confirm is wired only to the buttons; dismissal goes to both the dialog and the
            // buttons.
            val title = stringResource(R.string.receive_key_replace_dialog_title)
            ConfirmationDialog(
                onDismiss,
                title = title,
                buttons = { ReplaceKeyDialogButtons(onConfirm, onDismiss) },
                style = DialogStyle.Default,
            )
        }

        @JvmStatic
        fun createEntry(value: Int): IntEntry
        {
            return IntEntry(value)
        }

        /**
         * Appends the JVM type descriptor of the class, e.g. "[I" or "Ljava/lang/String;".
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendDescriptor(builder: StringBuilder, type: Class<*>)
        {
            var current: Class<*> = type
            // One "[" per array dimension, then the element type; e.g. int[][] gives "[[I".
            while (current.isArray) {
                builder.append("[")
                current = current.componentType
            }
            if (current == Void.TYPE) {
                builder.append("V")
                return
            }
            if (current == Int::class.javaPrimitiveType) {
                builder.append("I")
                return
            }
            if (current == Long::class.javaPrimitiveType) {
                builder.append("J")
                return
            }
            if (current == Short::class.javaPrimitiveType) {
                builder.append("S")
                return
            }
            if (current == Byte::class.javaPrimitiveType) {
                builder.append("B")
                return
            }
            if (current == Boolean::class.javaPrimitiveType) {
                builder.append("Z")
                return
            }
            if (current == Char::class.javaPrimitiveType) {
                builder.append("C")
                return
            }
            if (current == Float::class.javaPrimitiveType) {
                builder.append("F")
                return
            }
            if (current == Double::class.javaPrimitiveType) {
                builder.append("D")
                return
            }
            // Every non-primitive becomes L, the binary name with dots turned into slashes, then
            // ";".
            builder.append("L")
            builder.append(current.name.replace('.', '/'))
            builder.append(";")
        }

        /**
         * Returns the header followed by two native-order longs: the delay from
         * header bytes 10-11 at 48 kHz in nanoseconds, and 80000000.
         */
        @JvmStatic
        fun buildInitializationData(header: ByteArray): ArrayList<ByteArray>
        {
            // Bytes 10 and 11 form a little-endian count, converted at 48000 per second.
            // Multiplying before dividing keeps precision: bytes 0x38 and 0x01 give 312 × 1e9 /
            // 48000 = 6500000. A header shorter than 12 bytes throws.
            val delayNs = ((header[11].toInt() and 0xFF) shl 8 or (header[10].toInt() and 0xFF)).toLong() *
                1000000000L / 48000L
            val list = ArrayList<ByteArray>(3)
            list.add(header)
            list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(delayNs).array())
            list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
            return list
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int)
        {
            // Zero and negative levels go to throwIllegalArgument.
            if (parallelism >= 1) {
                return
            }
            throwIllegalArgument("Expected positive parallelism level, but got $parallelism")
        }

        @JvmStatic
        fun closeFileDescriptor(descriptor: FileDescriptor)
        {
            try {
                // A close failure is logged and swallowed, so callers never see it.
                Os.close(descriptor)
            } catch (e: ErrnoException) {
                Log.e("ExifInterfaceUtils", "Error closing fd.", e)
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?)
        {
            // Null is a no-op. Runtime exceptions propagate, while checked exceptions from close
            // are dropped.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                    // ignored
                }
            }
        }

        @JvmStatic
        fun compareTimestamps(mediaPlayer: Long, mediaFlag: Long): Int
        {
            // Orders packed longs: bit 0, then the float in the high 32 bits, then bit 1.
            val firstFlagExist = isFirstFlag(mediaPlayer)
            val firstFlagExisted = isFirstFlag(mediaFlag)

            // A value with bit 0 set sorts before one without.
            if (firstFlagExist != firstFlagExisted) {
                return if (firstFlagExist) -1 else 1
            }

            val floatExist = extractHighFloat(mediaPlayer)
            val floatExisted = extractHighFloat(mediaFlag)

            // Equal floats give 0. A NaN difference also gives 0, because NaN converts to 0 as an
            // int.
            val result = Math.signum(floatExist - floatExisted).toInt()
            // The float order stands if either float is negative or both values agree on bit 1.
            // Otherwise the value with bit 1 set sorts first, even when its float is larger:
            // floats 2.0 and 1.0 with bit 1 only on the first return -1.
            if (Math.min(floatExist, floatExisted) < 0f || isSecondFlag(mediaPlayer) == isSecondFlag(
                    mediaFlag
                )
            ) {
                return result
            }

            return if (isSecondFlag(mediaPlayer)) -1 else 1
        }

        @JvmStatic
        fun Serializable.toLongArray(): LongArray? {
            // An IntArray is widened into a new array. A LongArray is returned as the same
            // instance. Anything else gives null.
            return when (this) {
                is IntArray -> LongArray(this.size) { this[it].toLong() }
                is LongArray -> this
                else -> null
            }
        }

        @JvmStatic
        fun createInvalidationFlow(
            db: Database,
            tables: Array<String>,
            computeFetcher: QueryCallable
        ): ObservedQuery {
            val tracker = db.invalidationTracker
            // Copies the array, so changes the caller makes to it later cannot affect the table
            // lookup.
            val tablesCopy = tables.copyOf()
            val observer = tracker.e
            val (tableNames, tableIds) = observer.resolveTables(tablesCopy)

            val rawSignals = BlockFlow {
                observer.observeTables(this, tableIds, true, tableNames)
            }

            val client = tracker.m
            // Only when the tracker's m is non-null is a second flow, built from its h and the
            // resolved table names, merged with the observer's signals.
            val kmpFlow = if (client != null) {
                FilteredInvalidationFlow(client.h, tableNames)
            } else {
                null
            }

            val mergedFlow = if (kmpFlow != null) {
                mergeFlows(rawSignals, kmpFlow)
            } else {
                rawSignals
            }

            val dbFlow = bufferFlow(mergedFlow, -1)

            return ObservedQuery(dbFlow, db, false, computeFetcher)
        }

        @JvmStatic
        fun execSql(sql: String, connection: SqlConnection)
        {
            // use closes the statement even if step throws; the result of step is discarded.
            connection.prepare(sql).use { it.step() }
        }

        @JvmStatic
        fun extractHighFloat(mediaFlag: Long): Float {
            // The upper 32 bits are reinterpreted as float bits, e.g. 0x3F800000 in the high half
            // gives 1.0f.
            val bits = (mediaFlag shr 32).toInt()
            return java.lang.Float.intBitsToFloat(bits)
        }

        /**
         * Returns the platform emoji consistency set, or an empty set if it is
         * unavailable or holds anything other than int arrays.
         */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*>
        {
            try {
                // Looked up by reflection; a null result yields the empty set.
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.EMPTY_SET
                val set = result as Set<*>
                // A single element that is not an IntArray rejects the whole set.
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                // Any Throwable, including a missing class or method or a failed cast, also yields
                // the empty set.
                return Collections.EMPTY_SET
            }
        }

        /**
         * Computes a packet's duration from its TOC byte and, for arbitrary frame counts, the following byte.
         */
        @JvmStatic
        fun getPacketDuration(toc: Byte, secondByte: Byte): Long {
            // The low two bits choose the frame count: 0 gives 1, 1 or 2 give 2, and 3 takes the
            // count from the low six bits of secondByte.
            val configInt = toc.toInt() and 0xFF
            val configFrameDuration = configInt and 0x3
            val frameCount : Int  = when (configFrameDuration) {
                0 -> 1
                1, 2 -> 2
                else -> secondByte.toInt() and 0x3F
            }
            val configSelector = configInt shr 3
            val configIndex = configSelector and 0x3
            // The top five bits select the per-frame length: 16 and above give 2500 shl the low
            // two bits; 12–15 give 10000 or 20000; below 12, an index of 3 gives 60000 and
            // otherwise 10000 shl the index. E.g. toc 0x83 with secondByte 0x05 gives 5 frames ×
            // 2500 = 12500.
            return if (configSelector >= 16) {
                frameCount.toLong() * ((2500 shl configIndex).toLong())
            } else if (configSelector >= 12) {
                frameCount.toLong() * ((10000 shl (configSelector and 0x1)).toLong())
            } else if (configIndex == 3) {
                frameCount.toLong() * 60000L
            } else {
                frameCount.toLong() * ((10000 shl configIndex).toLong())
            }
        }

        /**
         * Walks up from the delegate's layout node while the parent has a lookahead root.
         */
        @JvmStatic
        fun rootLookaheadDelegate(delegate: LookaheadDelegate): LookaheadDelegate
        {
            var node = delegate.coordinator.layoutNode
            // Jumps to the parent's lookahead root each step, ending at a node whose parent has
            // none. The final !! throws if that node's outer coordinator has no lookahead
            // delegate.
            while (node.parentNode()?.lookaheadRoot != null) {
                node = node.parentNode()!!.lookaheadRoot!!
            }
            return node.nodeChain.outerCoordinator.lookaheadDelegate()!!
        }

        @JvmStatic
        @Composable
        fun getStringResource(id: Int): String
        {
            // Reading the configuration ties this call to configuration changes.
            LocalConfiguration.current
            // An id that is not a string resource makes Resources throw.
            return LocalContext.current.resources.getString(id)
        }

        @JvmStatic
        fun descriptorHashCode(descriptor: TypeDescriptor, typeParams: Array<TypeDescriptor>): Int
        {
            // Combines the serial name, the type parameters, the element names and the element
            // kinds, each with multiplier 31; null names or kinds count as 0, and overflow simply
            // wraps.
            val result = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
            val elements = ElementDescriptors(descriptor)
            var namesHash = 1
            for (element in elements) {
                namesHash = namesHash * 31 + (element.serialName?.hashCode() ?: 0)
            }
            var kindHash = 1
            for (element in elements) {
                kindHash = kindHash * 31 + (element.kind?.hashCode() ?: 0)
            }
            return (result * 31 + namesHash) * 31 + kindHash
        }

        /**
         * Reads the Huawei app id from the manifest meta-data without its "appid=" prefix.
         */
        @JvmStatic
        fun getHuaweiAppId(context: Context): String
        {
            // A missing meta-data bundle or entry gives an empty string.
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 128)
            val metaData = applicationInfo.metaData
            val string = metaData?.getString("com.huawei.hms.client.appid")
            // The prefix is stripped only when present; e.g. "appid=123" gives "123", and "123"
            // stays "123".
            return (string ?: "").removePrefix("appid=")
        }

        @JvmStatic
        fun isSecondFlag(mediaFlag: Long): Boolean {
            // Reads bit 1 of the packed value; compareTimestamps uses it as the last tie-breaker.
            return (mediaFlag and 2) != 0L
        }

        @JvmStatic
        fun isFirstFlag(mediaFlag: Long): Boolean
        {
            // Reads bit 0, which compareTimestamps checks before anything else.
            return (mediaFlag and 1) != 0L
        }

    }
}
