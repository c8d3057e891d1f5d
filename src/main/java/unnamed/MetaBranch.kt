/*
 * Holds an optional chat id, which is null unless one is given.
 */
package unnamed

data class MetaBranch(
    val chatId: Int? = null,
)
