/*
 * Navigates through the view model's flow router to the encrypted-message screen for the given
 * chat, passing null for the destination's two other arguments.
 */
package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel

@Suppress("UnusedReceiverParameter")
class EncryptedChatClickCoroutine(
    private val viewModel: UserProfileViewModel,
) {
    suspend operator fun invoke(chatId: Int) {
        viewModel.navigator.flowRouter.navigateTo(
            NavigationRegistry.createScreen(
                Destination.SendEncryptedMessageScreen(chatId, null, null),
            ),
        )
    }
}
