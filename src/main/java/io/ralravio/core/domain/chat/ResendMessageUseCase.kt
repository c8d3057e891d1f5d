package io.ralravio.core.domain.chat

import arrow.core.Either
import io.ralravio.core.data.post.SendingInFlightTracker
import io.ralravio.core.data.post.repository.PostsRepositoryV2
import javax.inject.Inject
import unnamed.DefaultError
import unnamed.ErrorMessage
import unnamed.SendPost

/**
 * Sends a post whose send failed again, under its own uuid, through the same sender as a new post: it shows as
 * sending again while the request runs, and as broken again if it fails.
 */
class ResendMessageUseCase @Inject constructor(
    val postsRepository: PostsRepositoryV2,
    val inFlightTracker: SendingInFlightTracker,
    val messageSender: OutgoingMessageSender,
) {
    suspend fun sendPost(uuid: String, onAccepted: suspend (SendPost) -> Unit): Either<DefaultError, SendPost> {
        var error: DefaultError? = null
        val sent = messageSender.sendMessage(
            localId = uuid,
            sendPost = {
                when (val result = postsRepository.resendBrokenPost(uuid)) {
                    is Either.Right -> result.value
                    is Either.Left -> {
                        error = result.value
                        throw IllegalStateException(result.value.toString())
                    }
                }
            },
            onAccepted = onAccepted,
            onFailed = {},
        )
        return if (sent != null) Either.Right(sent) else Either.Left(error ?: DefaultError(ErrorMessage.Defaults.unknown))
    }
}
