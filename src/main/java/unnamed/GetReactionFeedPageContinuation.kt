package unnamed

import arrow.core.Either
import arrow.core.raise.either
import io.ralravio.core.domain.reaction.GetReactionFeedPageUseCase

/**
 * Loads one page of the "on my post" reaction feed, groups its items by post
 * and attaches the chat info and the post to each group.
 */
internal suspend fun GetReactionFeedPageUseCase.getReactionFeedPage(page: Int): Either<DefaultError, List<ReactionFeedEntry>> =
	either {
		// A Left from the repository ends the block here and becomes the result.
		val items = feedRepository.getReactionFeed("on_my_post", null, page).bind()
		// An empty page skips loading posts and chats.
		if (items.isEmpty()) {
			emptyList()
		} else {
			val itemsByPost =
				items.groupBy {
					PostUid(
						chatId = it.chatId,
						postNo = it.postNo
					)
				}
			val postsByKey = loadPostsByKey(itemsByPost.keys)

			val chatIds = items.map { it.chatId }.distinct().toList()
			val chatInfoById = loadPostsById(chatIds)

			// One entry per distinct chatId and postNo. Chat info and post are null when the
			// loaded maps lack the key.
			itemsByPost.map { (key, group) ->
				ReactionFeedEntry(
					key.chatId,
					key.postNo,
					group.mapNotNull { it.timeCreated }.maxOrNull(),
					chatInfoById[key.chatId],
					postsByKey[key],
				)
			}
		}
	}
