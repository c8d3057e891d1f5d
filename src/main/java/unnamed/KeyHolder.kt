package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec

/**
 * The master key being set up for encrypted preferences (EncryptedPrefsFactory): its keystore
 * alias and, once chosen, its key spec.
 */
class KeyHolder(context: Context) {
    @JvmField val alias: String = "_androidx_security_master_key_"

    @JvmField var spec: KeyGenParameterSpec? = null
}
