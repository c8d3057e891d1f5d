package unnamed

/** A shared encryption key: frontend + "#/key/<key>". */
data class KeyLink(val key: String) : InnerLink()
