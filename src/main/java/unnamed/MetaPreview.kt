/*
 * Url, title, description and image strings, each nullable and null when omitted.
 */
package unnamed

data class MetaPreview(
    val url: String? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
)
