/*
 * Holds an optional title, null unless given.
 */
package unnamed

data class MetaThread(
    val title: String? = null
)
