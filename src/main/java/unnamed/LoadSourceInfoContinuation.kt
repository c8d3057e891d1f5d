package unnamed

import io.ralravio.core.domain.forward.GetForwardSourceUseCase
import io.ralravio.feature.forward.ForwardMessagesViewModel
import io.ralravio.feature.forward.ForwardMessagesViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Loads the forward source off the main context and pushes it into the view model's state.
internal fun loadSourceInfo(viewModel: ForwardMessagesViewModel): suspend CoroutineScope.() -> Unit = {
    val getForwardSource: GetForwardSourceUseCase = viewModel.forwardSourceUseCase
    val args = viewModel.args
    val chatId = args.sourceChatId
    val messageIds = args.postNos
    val source = withContext(getForwardSource.dispatchers.io()) {
        getForwardSource.getForwardSource(chatId, messageIds)
    }
    // Only the count and the authors are replaced.
    viewModel.stateStore.updateState {
        ForwardMessagesViewState.copy(this, null, null, null, null, source.count, source.authors, false, 79)
    }
}
