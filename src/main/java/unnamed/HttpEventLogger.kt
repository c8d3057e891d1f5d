/*
 * An OkHttp EventListener that times the DNS, TLS, connect and whole-call phases with
 * diagnostics.nanoTime. It logs first-seen DNS resolutions and handshakes, and throttled warnings
 * for error status codes and failed calls. It also reports each call's outcome to an optional
 * health reporter. callStart resets the health flags and snapshots the generation. Whichever of
 * responseHeadersEnd, callEnd or callFailed reports first sets healthReported, so the later events
 * skip reporting.
 */
package unnamed

import io.ralravio.core.network.diagnostics.HttpDiagnostics
import io.ralravio.core.network.health.HttpHealthReporter
import java.io.IOException
import java.io.InterruptedIOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Response
import timber.log.Timber

internal class HttpEventLogger(
    private val diagnostics: HttpDiagnostics,
    private val logStatus: Boolean,
    private val hasAuthenticator: Boolean = false,
    private val health: HttpHealthReporter? = null,
) : EventListener() {

    private val log: Timber.Tree
        get() = Timber.tag(LogCategory.HTTP)

    /**
     * Holds the address, described exception and milliseconds since connectStart of the latest
     * failed connect attempt. connectEnd clears it, and callFailed reads it.
     */
    data class ConnectFailure(
        val ip: String,
        val ex: String,
        val ms: Long,
    )

    @Volatile
    private var lastConnectFailure: ConnectFailure? = null

    /**
     * This is set at construction, so elapsedMs(callStartNs) has a base even before callStart
     * runs. callStart resets it.
     */
    private var callStartNs = diagnostics.nanoTime()
    /**
     * The NOT_STARTED value (-1) marks that dnsStart has not run. Together with dnsFinished, it
     * lets callFailed tell a resolve failure from a connect failure.
     */
    private var dnsStartNs = NOT_STARTED
    private var dnsFinished = false
    private var connectStartNs = NOT_STARTED
    private var secureConnectStartNs = NOT_STARTED
    private var healthTracked = false
    private var healthReported = false
    /**
     * The generation is snapshotted at callStart and passed back with every health report for the
     * call.
     */
    private var healthGeneration = 0

    /**
     * Integer division truncates. For example, a start of 1_000_000_000 ns and a now of
     * 1_250_999_999 ns gives 250 ms.
     */
    private fun elapsedMs(startNs: Long) = (diagnostics.nanoTime() - startNs) / 1_000_000L

    /**
     * A null from throttle drops the warning. Otherwise its suffix is appended, and because the
     * function is inline, buildMsg is evaluated only when the warning is kept.
     */
    private inline fun warn(key: String, buildMsg: () -> String) {
        val suffix = diagnostics.throttle.throttle(key) ?: return
        log.w(buildMsg() + suffix)
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStartNs = diagnostics.nanoTime()
        dnsFinished = false
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        runCatching {
            dnsFinished = true
            // Null host addresses are dropped and the set removes duplicates. isNewResolution
            // decides whether this resolution is logged.
            val ips = inetAddressList.mapNotNull { it.hostAddress }.toSet()
            if (diagnostics.isNewResolution(domainName, ips)) {
                log.i("dns host=$domainName ips=${ips.size} ms=${elapsedMs(dnsStartNs)}")
            }
        }
    }

    override fun secureConnectStart(call: Call) {
        secureConnectStartNs = diagnostics.nanoTime()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        runCatching {
            val host = call.request().url.host
            if (diagnostics.isFirstHandshake(host)) {
                // The version shows as "-" when there is no handshake or no TLS version.
                log.i("tls host=$host ver=${handshake?.tlsVersion?.javaName ?: "-"} " +
                        "ms=${elapsedMs(secureConnectStartNs)}")
            }
        }
    }

    override fun callStart(call: Call) {
        callStartNs = diagnostics.nanoTime()
        runCatching {
            healthReported = false
            // With no health reporter the call is not tracked. healthReported is cleared first, so
            // it is reset even if isTracked throws.
            healthTracked = health?.isTracked(call.request()) ?: false
            if (healthTracked) healthGeneration = health?.generation ?: 0
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStartNs = diagnostics.nanoTime()
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException,
    ) {
        runCatching {
            // This falls back to hostString when the socket address was never resolved to an IP.
            val ip = inetSocketAddress.address?.hostAddress ?: inetSocketAddress.hostString
            lastConnectFailure = ConnectFailure(ip, ThrowableUtils.describe(ioe), elapsedMs(connectStartNs))
        }
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        // A successful connect clears the earlier failure, so callFailed does not blame a route
        // that was later connected.
        lastConnectFailure = null
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        runCatching {
            val code = response.code
            if (healthTracked && !healthReported) {
                // The reporter's return value decides whether the call counts as reported. A false
                // result leaves reporting to callEnd or callFailed.
                healthReported = health?.onResponseCode(code, healthGeneration) ?: false
            }
            // Status codes below 400 are never logged. For example, 399 is skipped, while 400 and
            // above are logged only when logStatus is true.
            if (!logStatus || code < FIRST_ERROR_CODE) return@runCatching

            val request = response.request
            val method = request.method
            val url = request.url

            // 401 при наличии Authenticator логируется только для адресов, где AuthChecker.isAuthNext.
            if (hasAuthenticator && code == UNAUTHORIZED && !AuthChecker.isAuthNext(url)) {
                return@runCatching
            }
            val domainPath = UrlFormatter.routeKey(url)
            // The throttle key groups by code, method and route key, while the logged URL drops
            // only the query.
            val suffix = diagnostics.throttle.throttle("$code $method $domainPath") ?: return@runCatching
            log.w("$code $method ${UrlFormatter.withoutQuery(url)} ms=${elapsedMs(callStartNs)}$suffix")
        }
    }

    override fun callEnd(call: Call) {
        if (healthTracked && !healthReported) {
            // The flag is set before the call, so an exception from onCallSucceeded still marks
            // the call as reported.
            healthReported = true
            runCatching { health?.onCallSucceeded(healthGeneration) }
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        runCatching {
            // Отменённый вызов не логируется, если это не тайм-аут вызова.
            val callTimeout = ioe is InterruptedIOException && ioe.message == "timeout"
            if (call.isCanceled() && !callTimeout) return@runCatching

            val req = call.request()
            val url = req.url
            val method = req.method
            val cf = lastConnectFailure
            if (cf != null) diagnostics.onConnectFailed(url.host)
            // DNS начат, но не завершён — сбой резолва, а не соединения.
            val dnsFailed = dnsStartNs != NOT_STARTED && !dnsFinished
            // A DNS failure is never reported to the health reporter. It is only logged below.
            if (healthTracked && !healthReported && !dnsFailed) {
                healthReported = true
                health?.onCallFailed(ioe, healthGeneration)
            }
            if (dnsFailed) {
                warn("dnsFail ${url.host} ${ioe::class.java.name}") {
                    "dnsFail host=${url.host} ex=${ThrowableUtils.describe(ioe)} ms=${elapsedMs(dnsStartNs)}"
                }
                return@runCatching
            }
            // This appends the address of the last failed connect when one was recorded and not
            // cleared by connectEnd.
            val suffix = if (cf != null) " connect=${cf.ip}" else ""
            warn("fail $method ${UrlFormatter.routeKey(url)}") {
                "fail $method ${UrlFormatter.withoutQuery(url)} ex=${ThrowableUtils.describe(ioe)}" +
                        "$suffix ms=${elapsedMs(callStartNs)}"
            }
        }
    }

    private companion object {
        const val NOT_STARTED = -1L
        const val FIRST_ERROR_CODE = 400
        const val UNAUTHORIZED = 401
    }
}
