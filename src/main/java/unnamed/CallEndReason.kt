package unnamed

/** Why a call ended: left here, ended by the server, or broken. The label is what the call log writes. */
enum class CallEndReason(val label: String) {
    LOCAL("local"),
    REMOTE("remote"),
    ERROR("error"),
}
