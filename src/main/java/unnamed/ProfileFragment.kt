/*
 * Draws the profile drawer from the view model's state and turns each of its taps into closing the
 * drawer and then navigating. Content collects the state and passes ProfileScreen one callback per
 * header action and one for menu entries. Every callback goes through openScreen or
 * onMenuItemClick, which both call closeMenu before they call the router. installModules seeds the
 * fragment's scope with an initial ProfileState for the view model's store.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.profile.ProfileMenuItem
import io.ralravio.feature.profile.ProfileViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed

/**
 * The main flow's drawer (MainFlowFragment adds it to its navDrawerContainer): the signed-in
 * user's profile header, the menu and the app version. Every entry first closes the drawer, then
 * opens its screen in the main flow.
 */
class ProfileFragment : ViewModelComposeFragment<ProfileViewModel>() {

    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle collects only while the fragment's lifecycle is at least
        // STARTED, and recomposes on each new state.
        val state = viewModel.state.collectAsStateWithLifecycle().value
        // The header callbacks go straight to fixed destinations; only menu entries pass through
        // the item mapping below.
        ProfileComposables.ProfileScreen(
            state,
            { openScreen(Destination.Statuses.INSTANCE) },
            { item: ProfileMenuItem -> onMenuItemClick(item) },
            { openScreen(Destination.InviteScan.INSTANCE) },
            { openScreen(Destination.QrSignIn.INSTANCE) },
            { openScreen(Destination.ChangelogScreen.INSTANCE) },
            null,
            currentComposer,
            0,
        )
    }

    override fun installModules(scope: Scope) {
        // The base class's modules are installed first, and this fragment's binding is added after
        // them.
        super.installModules(scope)
        scope.installModules(Module().apply {
            // The store starts from a default ProfileState: not loaded, empty unique name, no menu
            // items. It stays so until the view model fills it.
            CanBeNamed(bind(StateHolder::class.java)).toInstance(StoreProvider(ProfileState()))
        })
    }

    private fun closeMenu() {
        // The close request goes out as an app event on the view model's environment, not through
        // the router.
        viewModel.environment.tryEmit(AppEvent(MenuEvent.CLOSE_MENU, null))
    }

    private fun openScreen(destination: Destination) {
        // The drawer is closed before navigation starts, so the new screen does not open under an
        // open drawer.
        closeMenu()
        viewModel.router.navigateTo(NavigationRegistry.createScreen(destination))
    }

    /** The menu is closed for every entry, also for those that open no screen. */
    private fun onMenuItemClick(item: ProfileMenuItem) {
        // Any ProfileMenuItem not listed maps to null; such an entry only closes the drawer.
        val destination: Destination? = when (item) {
            is ProfileMenuItem.AccountItem -> Destination.ProfileSettings.INSTANCE
            is ProfileMenuItem.BookmarksItem -> Destination.Bookmarks()
            is ProfileMenuItem.ConfidenceItem -> Destination.LegalDocument(LegalDocumentType.PRIVACY_POLICY)
            is ProfileMenuItem.DevicesItem -> Destination.Devices.INSTANCE
            is ProfileMenuItem.ExtendedSettingsItem -> Destination.AdvancedOptionsScreen.INSTANCE
            is ProfileMenuItem.InvitesItem -> Destination.InviteScan.INSTANCE
            is ProfileMenuItem.LanguageItem -> Destination.ChangeLanguage.INSTANCE
            is ProfileMenuItem.NotificationsItem -> Destination.NotificationsAndSoundScreen.INSTANCE
            is ProfileMenuItem.EnvironmentItem -> Destination.EditServerAddressScreen(false)
            is ProfileMenuItem.StatusesItem -> Destination.Statuses.INSTANCE
            is ProfileMenuItem.ChatsAndTagsItem -> Destination.ChatsAndTags.INSTANCE
            is ProfileMenuItem.EncryptionItem -> Destination.EncryptionKeyScreen.INSTANCE
            else -> null
        }
        closeMenu()
        // A null destination ends here without calling the router.
        if (destination != null) {
            viewModel.router.navigateTo(NavigationRegistry.createScreen(destination))
        }
    }
}
