package unnamed

import io.ralravio.feature.search.ChatSearchViewModel
import kotlinx.coroutines.withContext

suspend fun OnUserClickContinuation(m: ChatSearchViewModel, userId: Int) {
    // The local PM chat lookup runs on IoDispatcher.
    val pmChat = withContext(IoDispatcher) {
        PmChatFinder(m.findLocalPmChat.chatsRepository, userId)
    }
    // An existing PM chat opens directly; otherwise a start-PM step is added.
    if (pmChat != null) {
        m.router.addSecondaryOnly(
            NavigationRegistry.map(
                Destination.DetailChat(pmChat.id)
            )
        )
    } else {
        m.router.addSecondaryStep(
            NavigationRegistry.map(
                Destination.StartPm(userId)
            )
        )
    }
}
