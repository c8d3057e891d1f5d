package unnamed

/** The media server config for the call log: the servers only, never the TURN user or password. */
object ConfigRedactor {
    fun redacted(config: MediaServerConfig): String =
        "media=${config.mediaServer} turns=${config.turnsServer1},${config.turnsServer2}"
}
