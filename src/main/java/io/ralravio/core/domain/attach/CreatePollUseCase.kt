/*
 * Creates a poll in a chat from a draft, then posts any non-blank description as a reply to the
 * new poll's post. A poll-creation failure is returned unchanged, while a description send failure
 * is only logged, so the result is success once the poll exists.
 */
package io.ralravio.core.domain.attach

import io.ralravio.core.data.post.repository.PollRepositoryV2
import io.ralravio.core.domain.chat.SendMessageUseCase
import io.ralravio.core.domain.encryptionkey.GetOwnUserIdUseCase
import javax.inject.Inject
import java.util.UUID
import unnamed.LogCategory
import timber.log.Timber
import unnamed.PollDraft
import arrow.core.Either
import unnamed.DefaultError
import unnamed.tag

class CreatePollUseCase @Inject constructor(
    private val pollRepository: PollRepositoryV2,
    private val sendMessageUseCase: SendMessageUseCase,
    private val getOwnUserIdUseCase: GetOwnUserIdUseCase,
) {
    suspend fun createPoll(chatId: Int, draft: PollDraft): Either<DefaultError, Unit> {
        // Blank options are filtered out before the repository call, and a Left from createPoll
        // ends the method early with that same error.
        val poll = when (
            val created = pollRepository.createPoll(
                chatId = chatId,
                text = draft.question,
                voteList = ArrayList(draft.options.filter { it.isNotBlank() }),
                anon = draft.isAnonymous,
                multiVote = draft.isMultipleChoice,
            )
        ) {
            is Either.Left -> return created
            is Either.Right -> created.value
        }

        val desc = draft.description.trim()
        // Whitespace-only descriptions trim to empty, so no follow-up message is sent.
        if (desc.isEmpty()) return Either.Right(Unit)

        // The description is sent as a separate message following the poll post.
        val chatKey = UUID.randomUUID().toString()
        // replyNo links the message to the poll's postNo, and each call sends a fresh random UUID.
        val sent = sendMessageUseCase.postsRepository.sendMessage(
            chatId = chatId.toString(),
            text = desc,
            replyNo = poll.postNo,
            uuid = chatKey,
            key = null,
        )
        if (sent is Either.Left) {
            Timber.tag(LogCategory.UI)
            Timber.w("poll description send fail chat=$chatId err=${sent.value}")
        }
        return Either.Right(Unit)
    }
}
