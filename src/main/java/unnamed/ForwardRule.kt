package unnamed

/** The chat's forwarding mode, as the server's mode_forward_rule string (null when not set). */
data class ForwardRule(val mode: String?) {
    companion object {
        fun from(mode: String?): ForwardRule = ForwardRule(mode)
    }
}
