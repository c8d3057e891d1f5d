/*
 * Hands its UI state to an injected StateHolder and, on creation, launches loadContacts in
 * viewModelScope. It passes the view model itself, so the coroutine can use the router, the
 * contacts use case and updateState. The launch is cancelled if the view model is cleared.
 */
package io.ralravio.feature.chatactions.startconversation;

import io.ralravio.core.domain.contacts.GetContactsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.LoadContactsCoroutineKt;
import unnamed.StartConversationUiState;
import unnamed.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

/**
 * View model of the start conversation screen.
 */
public final class StartConversationViewModel extends BaseViewModel implements StateHolder<StartConversationUiState> {
    public final StateHolder<StartConversationUiState> stateHolder;
    public final FlowRouter router;
    public final GetContactsUseCase contacts;
    
    @Inject
    public StartConversationViewModel(StateHolder<StartConversationUiState> stateHolder,
    FlowRouter router,
    GetContactsUseCase contacts) {
        super();
        this.stateHolder = stateHolder;
        this.router = router;
        // The fields are set before the launch that follows, because the coroutine receives this
        // and may start before the constructor returns.
        this.contacts = contacts;
        // Load the contacts as soon as the view model is created
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadContactsCoroutineKt.loadContacts(this, continuation));
    }
    
    @Override
    public final StateFlow<StartConversationUiState> getState() {
        // getState and updateState forward to the injected holder, so the view model keeps no
        // state of its own.
        return stateHolder.getState();
    }

    @Override
    public final void updateState(Function1 f) {
        stateHolder.updateState(f);
    }
}
