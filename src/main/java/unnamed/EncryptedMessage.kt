/*
 * Parses a prefixed text format into a data payload and a list of fingerprint/key pairs;
 * isEncrypted only checks the prefix, while parse also needs the keys separator or returns null.
 */
package unnamed

data class EncryptedMessage(
    val encryptedData: String,
    val keyPairs: List<KeyEntry>,
) {
    companion object {
        private const val PREFIX = "<e2e>"
        private const val KEYS_SEPARATOR = "<keys>"

        fun isEncrypted(text: String): Boolean = text.startsWith(PREFIX)

        fun parse(text: String): EncryptedMessage? {
            if (!text.startsWith(PREFIX)) return null
            val noPrefix = text.removePrefix(PREFIX)
            val keysIndex = noPrefix.indexOf(KEYS_SEPARATOR)
            if (keysIndex == -1) return null
            val encryptedData = noPrefix.substring(0, keysIndex)
            val keysPart = noPrefix.substring(keysIndex + KEYS_SEPARATOR.length)
            // Entries split on "$", each at its first "&"; entries without "&" are dropped, so
            // "<e2e>D<keys>a&b$c" gives data "D" and one entry (a, b).
            val keyPairs = keysPart.split("$").mapNotNull { pair ->
                val ampIndex = pair.indexOf("&")
                if (ampIndex == -1) null
                else KeyEntry(
                    fingerprint = pair.substring(0, ampIndex),
                    encryptedAesKey = pair.substring(ampIndex + 1),
                )
            }
            return EncryptedMessage(encryptedData, keyPairs)
        }
    }

    data class KeyEntry(
        val fingerprint: String,
        val encryptedAesKey: String,
    )
}
