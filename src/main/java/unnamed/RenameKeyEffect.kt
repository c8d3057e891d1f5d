package unnamed

/** What the rename key screen tells once the key is renamed, or why it was not. */
sealed class RenameKeyEffect {
    object Done : RenameKeyEffect()

    data class Error(val message: String) : RenameKeyEffect()
}
