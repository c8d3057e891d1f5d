/*
 * Sends one message through the use case's posts repository, with chatId converted to a string,
 * and returns that call's result unchanged.
 */
package unnamed

import io.ralravio.core.domain.chat.SendMessageUseCase

internal class SendMessageCoroutine(
    private val useCase: SendMessageUseCase,
    private val chatId: Int,
    private val text: String,
    private val replyNo: Int?,
    private val uuid: String,
    private val quote: String,
) {

    suspend operator fun invoke() = useCase.postsRepository.sendMessage(
        chatId = chatId.toString(),
        text = text,
        replyNo = replyNo,
        uuid = uuid,
        quote = quote,
    )

}
