package unnamed

/** The connection status the app shows: connected, without network, or with an unhealthy backend. */
enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
    DEGRADED,
}
