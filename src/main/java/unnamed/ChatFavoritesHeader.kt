/*
 * Holds a header title and whether favorites are shown.
 */
package unnamed

data class ChatFavoritesHeader(
    val title: String,
    val showFavorites: Boolean
)
