package unnamed

/**
 * One mirror probe: the addresses the host resolved to, the DNS, connect and TLS times, the status
 * code, or the failure when the request did not complete. A step that never ran stays null.
 */
data class ProbeResult(
    val url: String,
    val addresses: List<String>,
    val dnsMs: Long?,
    val connectMs: Long?,
    val tlsVersion: String?,
    val tlsMs: Long?,
    val code: Int?,
    val totalMs: Long,
    val error: Throwable?,
)
