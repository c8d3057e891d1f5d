package io.ralravio.core.domain.attach

import io.ralravio.core.data.post.repository.PollRepositoryV2
import io.ralravio.core.domain.chat.SendMessageUseCase
import io.ralravio.core.domain.encryptionkey.GetOwnUserIdUseCase
import javax.inject.Inject
import unnamed.Key
import unnamed.LogTag
import unnamed.Logger
import unnamed.PollDraft
import unnamed.RequestResult

class CreatePollUseCase @Inject constructor(
    private val pollRepository: PollRepositoryV2,
    private val sendMessageUseCase: SendMessageUseCase,
    private val getOwnUserIdUseCase: GetOwnUserIdUseCase,
) {
    suspend fun createPoll(chatId: Int, draft: PollDraft): RequestResult<Unit> {
        // Blank options are dropped before the request. If creation fails, that failure is
        // returned unchanged and no description is sent.
        val poll = when (
            val created = pollRepository.createPoll(
                chatId = chatId,
                question = draft.question,
                options = draft.options.filter { it.isNotBlank() },
                isAnonymous = draft.isAnonymous,
                isMultiChoice = draft.isMultipleChoice,
            )
        ) {
            is RequestResult.Failure -> return created
            is RequestResult.Success -> created.value
        }

        val desc = draft.description.trim()
        // A whitespace-only description counts as absent, so only the poll is posted.
        if (desc.isEmpty()) return RequestResult.Success(Unit)

        // The description is sent as a separate message following the poll post.
        val chatKey = Key.newId()
        val userId = getOwnUserIdUseCase.sessionRepository.session.userId
        val sent = sendMessageUseCase.send(
            chatId = chatId,
            text = desc,
            newer = poll.postNo,
            chatKey = chatKey,
            userId = userId,
        )
        // A failed description send is only logged. The result stays Success because the poll
        // already exists.
        if (sent is RequestResult.Failure) {
            Logger.tag(LogTag.UI)
            Logger.warn("poll description send fail chat=$chatId err=${sent.error}")
        }
        return RequestResult.Success(Unit)
    }
}
