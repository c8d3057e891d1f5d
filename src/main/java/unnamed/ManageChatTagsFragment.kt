/*
 * Hosts the chat tag management screen in Compose, passing it the collected state and forwarding
 * each user action to a view model method. When modules are installed, the arguments bundle
 * supplies the chatId for the initial state store and is also bound into the scope. Back presses
 * exit through the view model's router.
 */
package unnamed

import androidx.compose.runtime.Composable
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.chattags.manage.ManageChatTagsViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ManageChatTagsFragment : ViewModelComposeFragment<ManageChatTagsViewModel>() {

    companion object

    private val bundle: ManageChatTagsBundle by ArgumentDelegate(
        ArgumentsReader(
            key = "arguments",
            defaultValue = null,
        ),
    )

    @Composable
    override fun Content() {
        val state = viewModel.stateStore.collectState()

        ManageChatTagsScreen(
            state = state,
            onBackPressed = viewModel::onBackPressed,
            onCreateNewTagClick = viewModel::onCreateNewTagClick,
            onQueryChange = viewModel::onQueryChange,
            onTagCheckedChange = viewModel::onTagCheckedChange,
            onTagSettingsClick = viewModel::onTagSettingsClick,
            onContinueClick = viewModel::onContinueClick,
            modifier = null,
        )
    }

    override fun installModules(scope: Scope) {
        // The parent's bindings go in first, and this fragment's module is installed after them.
        super.installModules(scope)

        scope.installModules(
            Module().apply {
                // Any StateHolder request in this scope gets this store, seeded only with the chat
                // id.
                bind<StateHolder<*>>().toInstance(
                    StoreProvider(
                        ManageChatTagsState(
                            chatId = bundle.chatId,
                        ),
                    ),
                )
                bind<ManageChatTagsBundle>().toInstance(bundle)
            },
        )
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }
}
