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
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.OrgStatusFlow
import unnamed.OrgStatusState
import unnamed.StateStore
import unnamed.StringResourceIds

/**
 * State holds the organization picked by args.orgId and its status. The title is set once and
 * never changes.
 */
class OrgStatusViewModel @Inject constructor(
    private val stateStore: StateStore<OrgStatusState>,
    private val args: OrgStatusArgs,
    @MainFlowRouter
    private val router: FlowRouter,
    organizationUseCase: GetOrganizationUseCase,
    private val getStatusUseCase: GetOrgStatusUseCase,
    private val setStatusUseCase: SetOrgStatusUseCase,
    private val removeStatusUseCase: RemoveOrgStatusUseCase,
) : BaseViewModel(),
    StateStore<OrgStatusState> by stateStore {

    init {
        val orgId = args.orgId
        // The organization flow runs in viewModelScope, so it stops when the view model is
        // cleared. An equal organization emitted again causes no state write.
        val organizations = organizationUseCase.orgsRepository.observeOrganizations()
        // Keeps the state in sync with the organization selected by the args
        OrgStatusFlow(organizations, orgId)
            .distinctUntilChanged()
            .onEach { organization ->
                stateStore.updateState { copy(organization = organization) }
            }
            .launchIn(viewModelScope)

        stateStore.updateState {
            copy(
                titleResId = StringResourceIds.profilestatuses_org_title,
            )
        }
        // The status is fetched only once, alongside the organization flow, so either update may
        // land first. A later organization emission does not fetch it again.
        viewModelScope.launch {
            val status = getStatusUseCase(args.orgId)
            stateStore.updateState { copy(status = status) }
        }
    }

}
