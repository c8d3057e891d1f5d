package unnamed

import androidx.lifecycle.viewModelScope
import io.ralravio.feature.encryptionkey.recipients.SelectRecipientsViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class LoadChatRoutine(private val viewModel: SelectRecipientsViewModel) {
    public suspend operator fun invoke() {
        // The chat is read once; its threadUsersAll ids drive a live user list, and failure only
        // updates state.
        when (val result = viewModel.getChatUseCase.chatDelegate.getChat(viewModel.recipientsSource.chatId)) {
            is RequestResult.Success -> {
                val users = result.value.threadUsersAll
                val getChatUsersUseCase = viewModel.getChatUsersUseCase
                val chatId = viewModel.recipientsSource.chatId
                val usersRepository = getChatUsersUseCase.usersRepository
                val usersByIdsFlow = usersRepository.usersDao.getUsersByIdsFlow(users)
                // combine waits for a first value from all three sources, then re-emits whenever
                // any one changes.
                val usersFlow = combine(
                    RepositoryUsersFlow(usersByIdsFlow, usersRepository),
                    getChatUsersUseCase.stateSource.observe(),
                    flow(ChatUsersFlowBlock(getChatUsersUseCase, chatId)),
                    ChatUsersCombiner(),
                )
                // Upstream work runs on keyFlowSource's dispatcher; each invoke starts another
                // collector living as long as viewModelScope.
                usersFlow
                    .onEach(RecipientsUpdateAction(viewModel))
                    .flowOn(viewModel.keyFlowSource.dispatcher)
                    .launchIn(viewModel.viewModelScope)
            }
            is RequestResult.Failure -> {
                viewModel.stateHolder.updateState(MappingFunction3(15))
            }
        }
    }
}
