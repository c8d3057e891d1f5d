/*
 * On a user click, opens the existing private chat with that user, or starts a new one.
 */
package unnamed

import io.ralravio.feature.search.ChatSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OnUserClickContinuation(m: ChatSearchViewModel, userId: Int) {
    // The local chat lookup runs on the IO dispatcher; navigation then continues in the caller's
    // context.
    val pmChat = withContext(Dispatchers.IO) {
        PmChatFinder(m.findLocalPmChat.chatsRepository, userId).find()
    }
    // A found chat replaces the current screen, while a new chat is pushed.
    if (pmChat != null) {
        m.router.replaceScreen(
            NavigationRegistry.createScreen(
                Destination.DetailChat(pmChat.id, null)
            )
        )
    } else {
        m.router.navigateTo(
            NavigationRegistry.createScreen(
                Destination.StartPM(userId)
            )
        )
    }
}
