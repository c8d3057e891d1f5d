/*
 * Result of a key lookup; Found hides its key from toString output.
 */
package unnamed

sealed interface KeySearchResult {
    data class Found internal constructor(val encryptedKey: String): KeySearchResult {
        override fun toString(): String = "Found(encryptedKey=***)"
    }

    data object NotFound: KeySearchResult
}
