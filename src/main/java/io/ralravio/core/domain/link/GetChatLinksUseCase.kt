/*
 * Searches a chat for posts matching "/has link" from the given offset, then turns every link
 * token in those posts' parsed text into a ChatLink with title, domain and preview data.
 * getChatLinks runs only the search on the IO dispatcher. collectLinks then fetches the posts on
 * the caller's context and removes duplicate URLs.
 */
package io.ralravio.core.domain.link

import io.ralravio.core.data.post.repository.PostsRepositoryV2
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.withContext
import unnamed.ApiService
import unnamed.ChatLink
import unnamed.ChatLinksPage
import unnamed.PostUid
import arrow.core.Either
import unnamed.TextUtils2
import unnamed.DefaultError

class GetChatLinksUseCase @Inject constructor(
    private val postsRepository: PostsRepositoryV2,
    private val api: ApiService,
) {
    companion object {
        const val DEFAULT_OFFSET = 0
    }

    suspend fun getChatLinks(
        chatId: Int,
        offset: Int,
        limit: Int
    ): Either<DefaultError, ChatLinksPage> {
        return when (val result = withContext(postsRepository.dispatchers.io()) {
            searchPostUids(postsRepository, api, "/has link", chatId, offset)
        }) {
            is Either.Right -> {
                // hasMore counts matched posts, not links, so a page of posts can yield more or
                // fewer links than limit.
                val postUids = result.value
                Either.Right(
                    ChatLinksPage(
                        links = collectLinks(postUids),
                        hasMore = postUids.size >= limit
                    )
                )
            }
            is Either.Left -> result
        }
    }

    suspend fun collectLinks(postUids: List<PostUid>): List<ChatLink> {
        if (postUids.isEmpty()) return emptyList()

        // Grouping by chatId makes one getPostsByNums call per chat, and a post number repeated
        // within a chat is requested once. Keying the result by PostUid lets each searched uid
        // find its post.
        val postsByUid = postUids.groupBy { it.chatId }
            .flatMap { (chatId, uids) ->
                postsRepository.getPostsByNums(chatId, uids.map { it.postNo }.toSet())
            }
            .associateBy { PostUid(it.chatId, it.postNo) }

        // Walking postUids keeps search order, and any uid whose post was not returned is dropped.
        return postUids.mapNotNull { uid ->
            val post = postsByUid[uid] ?: return@mapNotNull null
            val parsedLinks = post.textParsed.orEmpty().filter { it.type == "link" }
            // True only when exactly one token yields a non-blank unescaped URL.
            val singleCanonicalLink = parsedLinks.mapNotNull { token ->
                TextUtils2.unescapeHtml(token.link ?: token.value)?.takeIf { it.isNotBlank() }
            }.size == 1

            parsedLinks.mapNotNull { token ->
                val url = TextUtils2.unescapeHtml(token.link ?: token.value)?.takeIf { it.isNotBlank() }
                    ?: return@mapNotNull null
                // A preview matches a link when its url equals the link, or when it has no url and
                // the post has a single link. This keeps a url-less preview from being attached to
                // several links.
                val previewMeta = post.meta?.preview?.takeIf {
                    it.url == url || singleCanonicalLink && it.url == null
                }

                ChatLink(
                    url = url,
                    title = previewMeta?.title?.takeIf { it.isNotBlank() }
                        ?: token.domain?.takeIf { it.isNotBlank() }
                        ?: runCatching { URI(url).host.removePrefix("www.") }.getOrNull()?.takeIf { it.isNotBlank() },
                    domain = token.domain?.takeIf { it.isNotBlank() }
                        ?: runCatching { URI(url).host.removePrefix("www.") }.getOrNull()?.takeIf { it.isNotBlank() },
                    description = previewMeta?.description,
                    imageUrl = previewMeta?.image,
                    chatId = post.chatId,
                    postNo = post.postNo
                )
            }
        }.flatten().fold(linkedMapOf<String, ChatLink>()) { acc, link ->
            acc.putIfAbsent(link.url, link)
            // putIfAbsent into a LinkedHashMap keeps the first link seen for each URL and
            // preserves order.
            acc
        }.values.toList()
    }
}
