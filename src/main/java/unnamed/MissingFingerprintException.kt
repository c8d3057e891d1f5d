package unnamed

import android.content.res.Resources

/** No local key is stored, so there is no fingerprint to act on; shown as its message. */
class MissingFingerprintException(message: String) : IllegalStateException(message), ErrorMessage {
    override fun resolve(resources: Resources): String = message.orEmpty()
}
