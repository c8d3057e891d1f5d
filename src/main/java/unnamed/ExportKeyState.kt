package unnamed

import android.net.Uri

/**
 * The export key screen: the file's name and the password that encrypts the key, twice, each with
 * the error shown under it, and whether the key is being exported.
 */
data class ExportKeyState(
    @JvmField val fileName: String = "",
    @JvmField val fileNameError: String? = null,
    @JvmField val password: String = "",
    @JvmField val passwordError: String? = null,
    @JvmField val confirmPassword: String = "",
    @JvmField val confirmPasswordError: String? = null,
    @JvmField val isExporting: Boolean = false,
)

/** What the export key screen tells once the key file is written (its uri, to share), or why it was not. */
sealed class ExportKeyEffect {
    data class Saved(val uri: Uri) : ExportKeyEffect()

    data class Error(val message: String) : ExportKeyEffect()
}
