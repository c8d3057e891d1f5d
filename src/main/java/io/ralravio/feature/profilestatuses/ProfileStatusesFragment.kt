/*
 * Shows the user's statuses screen in a Compose fragment. installModules gives the fragment's
 * scope a store, and the view model reads it. Content draws ProfileStatusesScreen from the state
 * collected from the view model. Each user action goes by function reference to a view-model
 * handler.
 */
package io.ralravio.feature.profilestatuses

import androidx.compose.runtime.Composable
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import unnamed.ProfileStatusesScreen
import unnamed.ProfileStatusesViewState
import unnamed.StateHolder
import unnamed.StoreProvider
import unnamed.collectState
import unnamed.onClearGlobalStatus
import unnamed.onGlobalStatusChange
import unnamed.onOrgClick
import unnamed.onRetryClick
import unnamed.onSaveGlobalStatus
import unnamed.onToggleTeamStatuses

/** The user's statuses: the global one and one per organisation (Screens.statusesScreen). */
class ProfileStatusesFragment : ViewModelComposeFragment<ProfileStatusesViewModel>() {

    /**
     * The store module is installed after the base modules, and only into this fragment's scope.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Each fragment scope gets its own store, starting loading with empty statuses.
        scope.installModules(Module().apply {
            bind<StateHolder<*>>().toInstance(StoreProvider(ProfileStatusesViewState()))
        })
    }

    @Composable
    override fun Content() {
        // The screen gets no state of its own here: it redraws from each state the view model
        // emits, and every edit, toggle and retry goes back to the view model.
        ProfileStatusesScreen(
            state = viewModel.collectState(),
            onBack = ::onBackPressed,
            onSave = viewModel::onSaveGlobalStatus,
            onGlobalStatusChange = viewModel::onGlobalStatusChange,
            onClear = viewModel::onClearGlobalStatus,
            onToggleTeams = viewModel::onToggleTeamStatuses,
            onOrgClick = viewModel::onOrgClick,
            onRetry = viewModel::onRetryClick,
        )
    }

    /**
     * Both the top bar's back and the system back end here, leaving the screen through the router.
     */
    override fun onBackPressed() {
        viewModel.router.exit()
    }
}
