/*
 * Opens the detail chat screen for an id through the view model's navigator.
 */
package unnamed

import io.ralravio.feature.userprofile.UserProfileViewModel

class OnWriteClickAction(
    val viewModel: UserProfileViewModel,
) {
    suspend operator fun invoke(id: Int) {
        viewModel.navigator.flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.DetailChat(id, null)))
    }
}
