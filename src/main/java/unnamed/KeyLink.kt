package unnamed

/** An account activation key: frontend + "#/activate/<key>". */
data class KeyLink(val key: String) : InnerLink()
