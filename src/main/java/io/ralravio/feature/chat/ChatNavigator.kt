package io.ralravio.feature.chat

import io.ralravio.core.presentation.flow.FlowRouter
import javax.inject.Inject
import unnamed.Destination
import unnamed.NavigationRegistry

/**
 * Navigation out of one chat screen: the flow's router and the arguments the screen was opened
 * with.
 */
class ChatNavigator @Inject constructor(
    val router: FlowRouter,
    val args: ChatArgs,
) {
    val flowRouter: FlowRouter
        get() = router

    fun back() {
        router.exit()
    }

    fun navigate(destination: Destination) {
        router.navigateTo(NavigationRegistry.createScreen(destination))
    }

    /** Opens another chat, at the given post when there is one. */
    fun openChatAt(chatId: Int, postNo: Int?) {
        navigate(Destination.DetailChat(chatId, postNo))
    }
}
