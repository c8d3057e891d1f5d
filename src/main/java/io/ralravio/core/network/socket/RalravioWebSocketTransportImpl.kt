/*
 * Opens one OkHttp WebSocket per collection of connect and turns the listener callbacks into
 * WebSocketEvent values on a buffered flow. Each connect bumps a shared generation counter, which
 * has two effects. Callbacks from older generations are dropped. The socket used by send and close
 * is installed or cleared only for a matching generation. Cancelling the collector cancels the
 * socket through awaitClose. Failures are logged by cause, with quiet ones throttled per root
 * cause and HTTP code.
 */
package io.ralravio.core.network.socket

import io.ralravio.core.di.WsOkHttp
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import unnamed.LogThrottle
import timber.log.Timber
import unnamed.LogCategory
import unnamed.RequestFactory
import okhttp3.WebSocketListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.trySendBlocking
import unnamed.summary
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import unnamed.tag
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.Response

/**
 * WebSocket transport over [okHttpClient] that exposes frames and lifecycle events as a flow.
 * Each connection is tagged with a generation so that callbacks from stale sockets are ignored.
 */
class RalravioWebSocketTransportImpl internal constructor(
    @WsOkHttp private val okHttpClient: OkHttpClient,
    private val requestFactory: RequestFactory,
    private val failThrottle: LogThrottle,
) : Transport {

    /**
     * The injected constructor builds a LogThrottle with a window of 5 * 60 * 1000 = 300000 ms.
     * The internal constructor accepts any throttle.
     */
    @Inject
    constructor(
        @WsOkHttp okHttpClient: OkHttpClient,
        requestFactory: RequestFactory,
    ) : this(
        okHttpClient = okHttpClient,
        requestFactory = requestFactory,
        failThrottle = LogThrottle(FAIL_THROTTLE_WINDOW_MS),
    )

    /**
     * Incremented once per connect. Any listener whose generation differs from this value is
     * stale.
     */
    private val generation = AtomicLong(0)
    /**
     * Holds the socket opened by the newest generation, or null when there is none.
     */
    private val currentSocket = AtomicReference<GenerationSocket?>(null)
    /**
     * Generation that close() was last called on. A later failure of that generation is logged at
     * debug level only.
     */
    private val closingGeneration = AtomicLong(0)

    private fun log(): Timber.Tree = Timber.tag(LogCategory.WS)

    /**
     * For example, a difference of 250_000_000 ns gives 250 ms.
     */
    private fun elapsedMs(startNs: Long): Long = (System.nanoTime() - startNs) / 1_000_000

    /**
     * Follows the cause chain for at most 16 steps, which bounds long or cyclic chains. For
     * example, an IOException caused by a SocketTimeoutException gives "SocketTimeoutException".
     */
    private fun Throwable.rootCauseSimpleName(): String {
        var c: Throwable = this
        var i = 0
        while (i < MAX_CAUSE_DEPTH && c.cause != null) {
            c = c.cause!!
            i++
        }
        return c.javaClass.simpleName
    }

    /**
     * The checks run in a fixed order: our own cancel, then a failure after our close, then a loud
     * warning, then a throttled warning. When the throttle returns null, the line is suppressed;
     * otherwise its suffix is appended. With no response, the key looks like "wsfail
     * SocketTimeoutException -".
     */
    private fun logConnectionFailure(
        gen: Long,
        quiet: Boolean,
        t: Throwable,
        response: Response?,
        cancelled: Boolean,
    ) {
        val code = response?.code ?: "-"
        if (cancelled) {
            log().d("cancelled gen=$gen")
            return
        }
        if (gen == closingGeneration.get()) {
            log().d("fail after close gen=$gen ex=${t.summary()}")
            return
        }
        if (!quiet) {
            log().w("fail gen=$gen ex=${t.summary()} http=$code")
            return
        }
        val key = "wsfail ${t.rootCauseSimpleName()} $code"
        val suffix = failThrottle.throttle(key) ?: return
        log().w("fail gen=$gen ex=${t.summary()} http=$code$suffix")
    }

    /**
     * A closed channel means the collector has gone, so that drop is only a debug line.
     */
    private fun <T> logFailure(result: ChannelResult<T>, kind: String) {
        if (!result.isFailure) return
        if (result.isClosed) {
            log().d("dropped frame: $kind (channel already closed)")
        } else {
            log().e("dropped frame: $kind")
        }
    }

    // Tries a non-blocking send first and falls back to a blocking send when it fails.
    private fun sendOrWait(producer: ProducerScope<WebSocketEvent>, event: WebSocketEvent, kind: String) {
        // trySend fails when the 64-slot buffer is full or the channel is closed. On a full
        // buffer, trySendBlocking then blocks OkHttp's reader thread until space frees up, which
        // applies backpressure to incoming frames. On a closed channel the blocking send also
        // fails and is logged at debug.
        val result = producer.trySend(event)
        if (!result.isFailure) return
        if (!result.isClosed) {
            failThrottle.throttle(BUFFER_FULL_KEY)?.let {
                log().w("reader blocked: frame buffer full$it")
            }
        }
        logFailure(producer.trySendBlocking(event), kind)
    }

    private fun clearSocket(gen: Long) {
        // Clears only the entry of this generation, so tearing down an old connection never drops
        // a newer socket.
        currentSocket.updateAndGet { if (it?.generation == gen) null else it }
    }

    private fun installSocket(gen: Long, socket: WebSocket) {
        // Keeps an already installed newer socket. For example, with generation 5 current,
        // installing generation 4 leaves generation 5 in place.
        currentSocket.updateAndGet { current ->
            if (current != null && gen < current.generation) current
            else GenerationSocket(generation = gen, socket = socket)
        }
    }

    private class SocketListener(
        private val impl: RalravioWebSocketTransportImpl,
        private val myGeneration: Long,
        private val startedAtNs: Long,
        private val producer: ProducerScope<WebSocketEvent>,
        private val quiet: Boolean,
        private val cancelledByUs: AtomicBoolean,
    ) : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (impl.isStale(myGeneration)) return
            val ms = impl.elapsedMs(startedAtNs)
            impl.log().i("open gen=$myGeneration ms=$ms")
            impl.installSocket(myGeneration, webSocket)
            impl.sendOrWait(producer, WebSocketEvent.Opened, "Opened")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (impl.isStale(myGeneration)) return
            impl.sendOrWait(producer, WebSocketEvent.Text(text), "Text")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Replies with the normal close code 1000 to finish the close handshake. This runs
            // without a staleness check, so old sockets also complete closing.
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (impl.isStale(myGeneration)) return
            impl.log().i("closed gen=$myGeneration code=$code reason=$reason")
            impl.clearSocket(myGeneration)
            impl.sendOrWait(producer, WebSocketEvent.Closed(code, reason), "Closed")
            // Closing the producer ends the flow for the collector after the Closed event.
            producer.close()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (impl.isStale(myGeneration)) return
            // cancelledByUs is read at failure time. awaitClose sets it before calling
            // ws.cancel(), so the failure that cancel triggers is logged as "cancelled".
            impl.logConnectionFailure(myGeneration, quiet, t, response, cancelledByUs.get())
            impl.clearSocket(myGeneration)
            impl.sendOrWait(producer, WebSocketEvent.Failed(t), "Failed")
            producer.close()
        }
    }

    /**
     * The body runs on each collection. Incrementing the generation first makes every earlier
     * connection stale at once, even before this one opens. Frames pass through a buffer of 64.
     */
    override fun connect(quiet: Boolean): Flow<WebSocketEvent> = callbackFlow {
        val gen = generation.incrementAndGet()
        val cancelledByUs = AtomicBoolean(false)
        val startedAtNs = System.nanoTime()
        val listener = SocketListener(
            impl = this@RalravioWebSocketTransportImpl,
            myGeneration = gen,
            startedAtNs = startedAtNs,
            producer = this,
            quiet = quiet,
            cancelledByUs = cancelledByUs,
        )
        val request = requestFactory.createRequest()
        val connectMsg = "connect gen=$gen host=${request.url.host}"
        if (quiet) log().d(connectMsg) else log().i(connectMsg)
        val ws = okHttpClient.newWebSocket(request, listener)
        // Suspends until the channel closes or the collector is cancelled. The flag is set before
        // cancel so the resulting failure is classed correctly.
        awaitClose {
            cancelledByUs.set(true)
            clearSocket(gen)
            ws.cancel()
        }
    }.buffer(FRAME_BUFFER_CAPACITY)

    override fun send(payload: String): Boolean {
        // Returns false when no socket is installed; otherwise returns OkHttp's own result.
        val socket = currentSocket.get()?.socket ?: return false
        return socket.send(payload)
    }

    override fun close(code: Int, reason: String) {
        val s = currentSocket.get() ?: return
        // The generation is recorded before closing so that its failure path logs quietly.
        // currentSocket is left to onClosed or onFailure to clear.
        closingGeneration.set(s.generation)
        s.socket.close(code, reason)
    }

    // A callback is stale once a newer connection has been started.
    private fun isStale(gen: Long): Boolean {
        return generation.get() != gen
    }

    data class GenerationSocket(
        val generation: Long,
        val socket: WebSocket,
    )

    companion object {
        private const val BUFFER_FULL_KEY = "buffer-full"
        private const val FAIL_THROTTLE_WINDOW_MS = 5 * 60 * 1000L
        private const val FRAME_BUFFER_CAPACITY = 64
        private const val MAX_CAUSE_DEPTH = 16
    }
}
