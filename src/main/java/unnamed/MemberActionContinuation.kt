/*
 * Runs one member action (grant admin, revoke admin or remove) for the current chat and member
 * through the chat repository. A Right result is applied as the new chat state, and a Left result
 * shows its message as an error.
 */
package unnamed

import io.ralravio.feature.chatprofile.ChatProfileViewModel
import arrow.core.Either

suspend fun runMemberAction(
    viewModel: ChatProfileViewModel,
    action: MemberAction,
    member: ChatMember
) {
    // Perform the chosen member action
    val call = when (action) {
        MemberAction.SetAdmin -> viewModel.setChatAdmin.chatsRepository.grantAdmin(
            viewModel.args.chatId,
            member.user.id
        )

        MemberAction.UnsetAdmin -> viewModel.removeChatAdmin.chatsRepository.revokeAdmin(
            viewModel.args.chatId,
            member.user.id
        )

        MemberAction.Remove -> viewModel.removeUserFromChat.chatsRepository.removeUser(
            viewModel.args.chatId,
            member.user.id
        )
    }

    // An Either is either Left or Right, so exactly one of these two branches runs for each call.
    if (call is Either.Right) {
        viewModel.applyChatState(call.value)
    }
    if (call is Either.Left) {
        viewModel.showError(call.value.message)
    }
}
