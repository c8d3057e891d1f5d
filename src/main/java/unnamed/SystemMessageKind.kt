package unnamed

/** How AppActivity shows a system message: as an alert dialog or as a toast. */
enum class SystemMessageKind {
    ALERT,
    TOAST,
}
