package unnamed

/** A QR sign-in: frontend + "#/qr-login/<code>"; host is the frontend that issued it. */
data class QrLoginLink(val code: String, val host: String?) : InnerLink()
