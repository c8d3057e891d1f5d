package unnamed

import io.ralravio.feature.chatprofile.ChatProfileViewModel

suspend fun runMemberAction(
    viewModel: ChatProfileViewModel,
    action: MemberAction,
    member: ChatMember
) {
    // Perform the chosen member action
    val call = when (action) {
        // Every action targets the same chat id and member user id.
        MemberAction.SetAdmin -> viewModel.setChatAdminUseCase.chatsRepository.setChatAdmin(
            viewModel.args.chatId,
            member.user.id
        )

        MemberAction.UnsetAdmin -> viewModel.removeChatAdminUseCase.chatsRepository.removeChatAdmin(
            viewModel.args.chatId,
            member.user.id
        )

        MemberAction.Remove -> viewModel.removeUserFromChatUseCase.chatsRepository.removeUserFromChat(
            viewModel.args.chatId,
            member.user.id
        )
    }

    // State is applied only on success and a failure only shows its message. Any other result type
    // does nothing.
    if (call is RequestResult.Success) {
        ChatProfileViewModel.applyChatState(viewModel, call.value)
    }
    if (call is RequestResult.Failure) {
        viewModel.showError(call.value.message)
    }
}
