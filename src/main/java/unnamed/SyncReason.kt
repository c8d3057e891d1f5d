package unnamed

/** What made the app ask for a sync; it goes with the request into the sync log. */
enum class SyncReason(
    /** Whether the user waits on this sync (the list shows it as loading). */
    val isUserVisible: Boolean,
) {
    ColdStart(true),
    ScreenOpened(true),
    UserAction(true),
    PullToRefresh(true),
    SocketConnected(false),
    Push(false),
}
