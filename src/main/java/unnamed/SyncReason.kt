package unnamed

/** What made the app ask for a sync; it goes with the request into the sync log. */
enum class SyncReason {
    ColdStart,
    ScreenOpened,
    UserAction,
    PullToRefresh,
    SocketConnected,
    Push,
}
