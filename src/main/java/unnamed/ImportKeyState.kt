package unnamed

/** The import key screen: the key file's password, the error shown under it, and whether the key is being imported. */
data class ImportKeyState(
    @JvmField val password: String = "",
    @JvmField val passwordError: String? = null,
    @JvmField val isLoading: Boolean = false,
)

/** What the import key screen tells once the key is imported, or why it was not. */
sealed class ImportKeyEffect {
    object Imported : ImportKeyEffect()

    data class ShowError(val message: String) : ImportKeyEffect()
}
