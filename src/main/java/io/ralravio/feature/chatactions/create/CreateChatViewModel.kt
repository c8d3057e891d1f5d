/*
 * Keeps the create-chat screen's state in the injected stateHolder and has no state of its own. It
 * loads the organizations into that state from a repository flow, and passes each Submit event on
 * to createChat. The ViewModel is also a StateHolder and forwards state and updateState to the
 * holder, so the two always show the same state.
 */
package io.ralravio.feature.chatactions.create

import androidx.lifecycle.viewModelScope
import io.ralravio.core.domain.chats.CreateChatUseCase
import io.ralravio.core.domain.organizations.ObserveOrganizationsUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.CreateChatEvent
import unnamed.CreateChatState
import unnamed.StateHolder
import unnamed.createChat
import unnamed.observeOrganizationsCoroutine

class CreateChatViewModel @Inject constructor(
    val stateHolder: StateHolder<CreateChatState>,
    val router: FlowRouter,
    observeOrganizationsUseCase: ObserveOrganizationsUseCase,
    val createChatUseCase: CreateChatUseCase,
) : BaseViewModel(), StateHolder<CreateChatState> {

    init {
        // observeOrganizationsCoroutine runs when collection starts, before the repository's first
        // list arrives. distinctUntilChanged keeps an equal list from writing the state a second
        // time.
        val orgsFlow = observeOrganizationsUseCase.orgsRepository.observeOrgs()
            .onStart { observeOrganizationsUseCase.observeOrganizationsCoroutine() }
            .distinctUntilChanged()

        // launchIn ties collection to viewModelScope, so the organizations stop updating once the
        // ViewModel is cleared.
        orgsFlow
            .onEach { orgs ->
                stateHolder.updateState { copy(organizations = orgs) }
            }
            .launchIn(viewModelScope)
    }

    override val state: StateFlow<CreateChatState>
        get() = stateHolder.state

    override fun updateState(reducer: CreateChatState.() -> CreateChatState) {
        stateHolder.updateState(reducer)
    }

    /** The screen's submit: the chat is created in viewModelScope. */
    fun onEvent(event: CreateChatEvent) {
        // Each Submit starts its own coroutine in viewModelScope.
        when (event) {
            is CreateChatEvent.Submit -> viewModelScope.launch {
                // The event's six fields are passed in this order.
                createChat(event.organizationId, event.orgVisible, event.readOnly, event.twoStepRequired, event.title, event.description)
            }
        }
    }

    companion object
}
