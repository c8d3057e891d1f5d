package unnamed

import io.ralravio.core.domain.forward.GetForwardSourceUseCase
import io.ralravio.feature.forward.ForwardMessagesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Loads the forward source off the main context and pushes it into the view model's state.
internal fun loadSourceInfo(viewModel: ForwardMessagesViewModel): suspend CoroutineScope.() -> Unit = {
    val getForwardSource: GetForwardSourceUseCase = viewModel.forwardSourceUseCase
    val args = viewModel.opennativefile
    val chatId = args.chatId
    val messageIds = args.messageIds
    val source = withContext(
        getForwardSource.dispatchers.io(),
        ForwardSourceLoader(getForwardSource, chatId, messageIds, null)
    )
    viewModel.stateStore.updateState(ForwardSourceStateUpdate(source, 0))
}
