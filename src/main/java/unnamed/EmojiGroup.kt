/*
 * Pairs one emoji category with the list of emojis under it.
 */
package unnamed

data class EmojiGroup(
    val category: EmojiCategory,
    val emojis: List<Emoji>,
)
