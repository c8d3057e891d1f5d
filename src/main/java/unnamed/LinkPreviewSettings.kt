/*
 * Holds a set of domain strings that is empty by default.
 */
package unnamed

data class LinkPreviewSettings(
    val hiddenDomains: Set<String> = emptySet()
)
