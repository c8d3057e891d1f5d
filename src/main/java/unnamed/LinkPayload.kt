package unnamed

/** Text shared from another app. */
class LinkPayload(val link: String) : SerialBase()
