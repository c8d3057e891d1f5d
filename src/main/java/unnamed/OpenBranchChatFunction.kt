/*
 * Looks up the branch of the selected chat, then either opens its detail screen or shows the
 * lookup's error message.
 */
package unnamed

import io.ralravio.core.presentation.mvvm.BaseSideEffect
import io.ralravio.feature.chatlist.ChatListViewModel
import arrow.core.Either

class OpenBranchChatFunction(private val model: ChatListViewModel) {
    suspend operator fun invoke() {
        // Nothing happens when no chat is selected.
        val chat = model.selectedChat() ?: return
        // A chat without a parent id is looked up with 0 as the parent.
        val result = model.branchInfoUseCase.getBranchByChatId(chat.parentId ?: 0, chat.id)

        when (result) {
            is Either.Right -> {
                model.router.navigateTo(
                    NavigationRegistry.createScreen(
                        Destination.DetailChat(
                            chat.parentId,
                            result.value.postNo
                        )
                    )
                )
            }

            is Either.Left -> {
                // The failure's message goes out through the ShowSuccess side effect.
                model.offerBaseSideEffect(BaseSideEffect.ShowSuccess(result.value.message))
            }
        }
    }
}
