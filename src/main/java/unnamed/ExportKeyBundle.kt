package unnamed

import java.io.Serializable

/**
 * The export key screen's argument: the key to export. Serializable, so it travels in the
 * fragment arguments under "arguments".
 */
data class ExportKeyBundle(val fingerprint: KeyItem) : Serializable
