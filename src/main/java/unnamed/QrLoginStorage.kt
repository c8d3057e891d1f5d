package unnamed

/** A QR sign-in that a link brought in while signed out; taking it clears it. */
interface QrLoginStorage {
    fun takeQrLogin(): PendingQrLogin?
}
