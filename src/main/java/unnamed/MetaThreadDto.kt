/*
 * Carries an optional thread title, null unless one is given.
 */
package unnamed

data class MetaThreadDto(
    val title: String? = null
)
