/*
 * One page of chat links plus a hasMore flag.
 */
package unnamed

data class ChatLinksPage(val links: List<ChatLink>, val hasMore: Boolean)
