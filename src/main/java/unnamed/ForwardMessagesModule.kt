package unnamed

import toothpick.config.Module

/**
 * Registers the forward screen for [Destination.ForwardMessages] in [NavigationRegistry], as
 * ChatProfileModule does for the chat profile.
 */
class ForwardMessagesModule : Module() {
    init {
        NavigationRegistry.factories[Destination.ForwardMessages::class] = { destination: Destination ->
            val forward = destination as Destination.ForwardMessages
            Screens.forwardMessagesScreen(forward.sourceChatId, forward.postNos)
        }
    }
}
