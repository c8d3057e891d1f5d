/*
 * Resends a message by having the posts repository send its uuid.
 */
package unnamed

import io.ralravio.core.domain.chat.ResendMessageUseCase

private suspend fun ResendMessageUseCase.`resendMessage`(uuid: String) =
    postsRepository.sendPost(uuid)
