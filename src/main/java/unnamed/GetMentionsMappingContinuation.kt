/*
 * Calls the mentions API with the given params, turns each returned mention and its optional meta
 * into domain types, and converts a failure through the repository's error mapper. It works in two
 * passes: the first maps success values and passes the raw error through untouched, and the second
 * maps that error to the domain type.
 */
package unnamed

import arrow.core.Either
import io.ralravio.core.data.mentions.MentionsRepositoryV2
import io.ralravio.core.data.post.mapper.PostEventMapper

/**
 * Loads mentions for [params], maps the API models to domain mentions
 * and the error to the domain error.
 */
internal suspend fun getMentionsMapping(
	repository: MentionsRepositoryV2,
	params: Map<String, String>,
): Either<DefaultError, List<Mention>> {
	val result = when (val response = repository.api.getMentions(params)) {
		is Either.Right -> {
			val value = response.value
			val mentions = value.mentions
			// A null mentions list gives a success with an empty list, not an error.
			Either.Right(
				(mentions ?: emptyList())
					.map { mention ->
						val meta = mention.meta
						// The arguments are positional, so their order must match Mention's
						// constructor parameters.
						Mention(
							mention.postNumner,
							mention.isGroup,
							mention.isKeyword,
							mention.isPerson,
							mention.isPm,
							mention.isRead,
							mention.isReply,
							mention.mentionId,
							mention.organizationId,
							mention.postId,
							mention.postNo,
							mention.status,
							mention.text,
							mention.threadId,
							mention.timeCreated,
							mention.timeEdited,
							mention.userId,
							meta?.let {
								// Missing meta gives a null MentionMeta, and a missing event stays
								// null without calling the mapper.
								MentionMeta(
									it.chatId,
									it.postNumber,
									it.pm,
									it.organizationId,
									it.orgTitle,
									it.chatTitle,
									it.event?.let { event -> PostEventMapper.toPostEvent(event) },
									it.userId,
									it.replyTo,
								)
							},
						)
					}
			)
		}
		is Either.Left -> response
	}
	
	return when (result) {
		is Either.Left -> {
			val value = result.value
			// This is the only place where the API error becomes the domain error.
			Either.Left(repository.errorMapper.map(value))
		}
		is Either.Right -> {
			Either.Right(result.value)
		}
	}
}
