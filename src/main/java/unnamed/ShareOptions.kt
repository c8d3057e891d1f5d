package unnamed

/** How long a shared key stays on the server, and whether it may be received only once. */
data class ShareOptions(val ttl: ShareKeyTtl, val onceOnly: Boolean)
