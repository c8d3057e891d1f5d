/*
 * Handles the statuses screen's user actions as extensions of ProfileStatusesViewModel. Each
 * action replaces the view state through stateStore.updateState with
 * ProfileStatusesViewState.copy, or navigates with the router. Saving runs in viewModelScope: it
 * calls the account API and updates the state again when the call returns. It then shows a success
 * message or a mapped error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import io.ralravio.feature.profilestatuses.ProfileStatusesViewModel
import kotlinx.coroutines.launch

/** The statuses screen's actions: the global status as typed, saved or cleared, and the teams' list. */
fun ProfileStatusesViewModel.onGlobalStatusChange(text: String) {
    stateStore.updateState { ProfileStatusesViewState.copy(this, text, null, null, null, false, false, false, false, 254) }
}

/**
 * Clearing is the same as typing an empty status; only saving sends it to the server.
 */
fun ProfileStatusesViewModel.onClearGlobalStatus() = onGlobalStatusChange("")

/**
 * Inverts the collapsed flag that it reads from the current state inside the update.
 */
fun ProfileStatusesViewModel.onToggleTeamStatuses() {
    stateStore.updateState {
        ProfileStatusesViewState.copy(this, null, null, null, null, !isTeamStatusesCollapsed, false, false, false, 239)
    }
}

/** Sends the global status (an empty one removes it); the saved text follows once the server has it. */
fun ProfileStatusesViewModel.onSaveGlobalStatus() {
    // The state is read once here; the snapshot is compared again after the request returns.
    val state = stateStore.state.value
    val text = state.globalStatus.trim()
    // Nothing is sent while a save runs or when the trimmed text equals the saved one. So "  hi "
    // is not sent again once "hi" is saved.
    if (state.isSaving || text == state.savedGlobalStatus) return
    stateStore.updateState { ProfileStatusesViewState.copy(this, null, null, null, null, false, false, true, false, 191) }
    viewModelScope.launch {
        // Errors from both calls are mapped with this repository's errorMapper, including errors
        // from the removal.
        val repository = setCommonStatusUseCase.profileRepository
        val response = if (text.isEmpty()) {
            removeCommonStatusUseCase.profileRepository.accountApi.removeCustomStatus()
        } else {
            repository.accountApi.setCustomStatus(CustomStatusRequest(text))
        }
        // This update runs after either call returns, on success and on failure alike.
        stateStore.updateState { ProfileStatusesViewState.copy(this, null, null, null, null, false, false, false, false, 191) }
        when (response) {
            is Either.Right -> {
                stateStore.updateState {
                    // If the user has not typed since the save began, the field shows the trimmed
                    // sent text. Otherwise the newer typing is kept.
                    val shown = if (globalStatus == state.globalStatus) text else globalStatus
                    ProfileStatusesViewState.copy(this, shown, text, null, null, false, false, false, false, 252)
                }
                showMessage(IdTextResource(StringResourceIds.statuses_set_success, null))
            }
            is Either.Left -> showError(repository.errorMapper.map(response.value).message)
        }
    }
}

fun ProfileStatusesViewModel.onOrgClick(org: UserOrgStatus) {
    // The organisation's id and its current status id go to the OrgStatus screen.
    router.navigateTo(NavigationRegistry.createScreen(Destination.OrgStatus(org.orgId, org.statusId)))
}

/**
 * The state is updated before launchLoad starts the reload.
 */
fun ProfileStatusesViewModel.onRetryClick() {
    stateStore.updateState { ProfileStatusesViewState.copy(this, null, null, null, null, false, true, false, false, 95) }
    launchLoad()
}
