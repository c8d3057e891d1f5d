/*
 * Holds an emoji string plus its skin-tone variants, which default to none.
 */
package unnamed

data class Emoji(val value: String, val skinTones: List<String> = emptyList())
