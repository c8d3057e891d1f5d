package unnamed

/** A QR sign-in waiting for the auth flow: its code and the frontend that issued it. */
class QrLoginPayload(val token: String, val url: String?) : SerialBase()
