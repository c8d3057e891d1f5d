package unnamed

/**
 * Where the profile settings screen's data comes from: nothing yet, the server, or the cached
 * contacts (STALE, also what server data becomes while the e-mail is being changed).
 */
enum class ProfileSource {
    NONE,
    NETWORK,
    STALE,
}
