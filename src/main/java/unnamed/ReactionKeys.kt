package unnamed

/**
 * The key two spellings of one reaction share: the emoji without its variation selector U+FE0F
 * (a heart may come with or without it).
 */
object ReactionKeys {
    fun normalize(reaction: String): String = reaction.replace("\uFE0F", "")
}
