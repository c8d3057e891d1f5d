package unnamed

import java.io.Serializable

/**
 * The rename key screen's argument: the key's fingerprint and its current name. Serializable, so it
 * travels in the fragment arguments under "arguments".
 */
data class RenameKeyBundle(val fingerprint: String, val keyName: String) : Serializable
