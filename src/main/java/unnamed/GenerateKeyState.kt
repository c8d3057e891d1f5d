package unnamed

/** The generate key screen: the new key's name, and whether the key is being generated. */
data class GenerateKeyState(
    @JvmField val keyName: String = "",
    @JvmField val isLoading: Boolean = false,
)

/** What the generate key screen tells once the key is generated, or why it was not. */
sealed class GenerateKeyEffect {
    object Success : GenerateKeyEffect()

    data class Error(val message: String) : GenerateKeyEffect()
}
