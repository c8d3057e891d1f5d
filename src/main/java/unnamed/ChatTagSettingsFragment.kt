/*
 * Shows the chat tag settings screen as a Compose fragment driven by ChatTagSettingsViewModel. The
 * tag bundle arrives in the fragment arguments and is bound into the Toothpick scope next to a
 * state holder seeded with its tag. Content renders that holder's state while forwarding user
 * actions to the view model.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.chattags.settings.ChatTagSettingsViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import kotlin.properties.ReadOnlyProperty

class ChatTagSettingsFragment : ViewModelComposeFragment<ChatTagSettingsViewModel>() {

    // Bundle stored in the fragment arguments under the "arguments" key
    private val bundle: ChatTagSettingsBundle by ReadOnlyProperty<Fragment, ChatTagSettingsBundle> { fragment, _ ->
        val key = "arguments"
        // The delegate has no cache, so each read of bundle looks the argument up again.
        val value = fragment.arguments?.get(key)
        if (value != null && value !is ChatTagSettingsBundle) {
            error("Property $key has different class type")
        }
        // A missing argument also fails here, because null cannot be cast to the non-null bundle
        // type.
        value as ChatTagSettingsBundle
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            Module().apply {
                // The state holder starts from the bundle's tag, so the arguments must already be
                // set when the modules are installed.
                bind<StateHolder<*>>()
                    .toInstance(
                        StoreProvider(
                            ChatTagSettingsViewState(bundle.tag, null, false, 0, 0, null, null, false, 254, null)
                        )
                    )
                bind<ChatTagSettingsBundle>()
                    .toInstance(bundle)
            }
        )
    }

    @Composable
    override fun Content() {
        ChatTagSettingsContent(
            viewState = viewModel.stateHolder.collectState(),
            onBackPressed = viewModel::onBackPressed,
            onQueryChange = viewModel::onQueryChange,
            onSearchActiveChange = viewModel::onSearchActiveChange,
            onCancelSearchClick = viewModel::onCancelSearchClick,
            onAttachChatClick = viewModel::onAttachChatClick,
            onDetachChatClick = viewModel::onDetachChatClick,
            onDeleteTagClick = viewModel::onDeleteTagClick,
            null
        )
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }

    companion object
}
