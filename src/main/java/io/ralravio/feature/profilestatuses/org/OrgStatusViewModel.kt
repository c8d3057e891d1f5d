/*
 * Shows and edits the user's status in one organization, with a title that follows the
 * organization list. Construction subscribes to that list and fetches the saved status, and both
 * write into the shared state store that the class also exposes by delegation. Typing, quick picks
 * and clearing all go through onStatusChange. onSaveClick sends the trimmed text, or removes the
 * status when the text is empty and a status id was passed in, then exits on success or shows a
 * mapped error.
 */
package io.ralravio.feature.profilestatuses.org

import io.ralravio.core.di.MainFlowRouter
import io.ralravio.core.domain.organizations.GetOrganizationUseCase
import io.ralravio.core.domain.statuses.GetOrgStatusUseCase
import io.ralravio.core.domain.statuses.RemoveOrgStatusUseCase
import io.ralravio.core.domain.statuses.SetOrgStatusUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import unnamed.IdTextResource
import unnamed.OrgStatusViewState
import unnamed.OrgUserStatus
import unnamed.StateHolder
import unnamed.StringResourceIds

/**
 * State holds the title of the organization picked by args.orgId and the user's status in it, as
 * typed and as last saved.
 */
class OrgStatusViewModel @Inject constructor(
    private val stateStore: StateHolder<OrgStatusViewState>,
    private val args: OrgStatusArgs,
    @MainFlowRouter
    val router: FlowRouter,
    organizationUseCase: GetOrganizationUseCase,
    private val getStatusUseCase: GetOrgStatusUseCase,
    private val setStatusUseCase: SetOrgStatusUseCase,
    private val removeStatusUseCase: RemoveOrgStatusUseCase,
) : BaseViewModel(),
    StateHolder<OrgStatusViewState> by stateStore {

    init {
        // If no organization in the list has this id, the lookup yields null and the title becomes
        // an empty string.
        val orgId = args.orgId
        // The organization flow runs in viewModelScope, so it stops when the view model is
        // cleared. An equal title emitted again causes no state write.
        organizationUseCase.orgsRepository.observeOrgs()
            .map { organizations -> organizations.find { it.id == orgId }?.title.orEmpty() }
            .distinctUntilChanged()
            .onEach { title ->
                stateStore.updateState { OrgStatusViewState.copy(this, title, null, null, false, false, false, 62) }
            }
            .launchIn(viewModelScope)
        loadStatus()
    }

    /** The status is fetched once at the start and again on retry. */
    private fun loadStatus() {
        // This write happens before the request is launched, so it is already in place however
        // long the fetch takes.
        stateStore.updateState { OrgStatusViewState.copy(this, null, null, null, true, false, false, 23) }
        viewModelScope.launch {
            when (val status = getStatusUseCase.getOrgStatus(args.orgId)) {
                is Either.Right -> stateStore.updateState {
                    // The fetched value fills two state slots at once; onSaveClick later compares
                    // the typed status with the saved one and sends nothing while they match.
                    OrgStatusViewState.copy(this, null, status.value, status.value, false, false, false, 49)
                }
                is Either.Left -> stateStore.updateState {
                    OrgStatusViewState.copy(this, null, null, null, false, false, true, 23)
                }
            }
        }
    }

    fun onStatusChange(status: String) {
        stateStore.updateState { OrgStatusViewState.copy(this, null, status, null, false, false, false, 61) }
    }

    fun onQuickStatusClick(status: String) = onStatusChange(status)

    fun onClearClick() = onStatusChange("")

    fun onRetryClick() = loadStatus()

    /**
     * Sends the typed status (an empty one removes the saved status); the screen closes once the
     * server has it.
     */
    fun onSaveClick() {
        val state = stateStore.state.value
        val status = state.status.trim()
        // An in-flight save or a trimmed text equal to the saved status returns early; for
        // example, "  busy " with "busy" saved trims to "busy" and sends nothing.
        if (state.isSaving || status == state.savedStatus) return
        stateStore.updateState { OrgStatusViewState.copy(this, null, null, null, false, true, false, 47) }
        viewModelScope.launch {
            val repository = setStatusUseCase.orgsRepository
            val statusId = args.statusId
            val response = withContext(repository.dispatchers.io()) {
                // Removal needs both an empty text and a status id; an empty text without a status
                // id still goes to setOrgStatus as an empty string.
                if (status.isEmpty() && statusId != null) {
                    removeStatusUseCase.orgsRepository.orgsApi.removeOrgStatus(statusId)
                } else {
                    val userId = setStatusUseCase.usersRepository.session.getUserId()
                    repository.orgsApi.setOrgStatus(OrgUserStatus(args.orgId, userId, status))
                }
            }
            // This write comes before the response is examined, so it runs on success and failure
            // alike.
            stateStore.updateState { OrgStatusViewState.copy(this, null, null, null, false, false, false, 47) }
            when (response) {
                is Either.Right -> {
                    showMessage(IdTextResource(StringResourceIds.statuses_set_success, null))
                    // Exit happens only on Right, after showMessage; on Left the screen stays open
                    // with the mapped error message.
                    router.exit()
                }
                is Either.Left -> showError(repository.errorMapper.map(response.value).message)
            }
        }
    }
}
