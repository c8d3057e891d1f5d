package io.ralravio.feature.chatactions.startconversation;

import io.ralravio.core.domain.contacts.GetContactsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.Coroutines;
import unnamed.LoadContactsCoroutine;
import unnamed.StartConversationUiState;
import unnamed.StateHolder;
import unnamed.StateReducer;
import unnamed.StateStream;
import unnamed.ViewModelScopeKt;

/**
 * View model of the start conversation screen.
 */
public final class StartConversationViewModel extends BaseViewModel implements StateHolder {
    public final StateHolder<StartConversationUiState> stateHolder;
    public final FlowRouter router;
    public final GetContactsUseCase contacts;
    
    /**
     * All fields are set before the load coroutine starts, because it receives this instance.
     */
    @Inject
    public StartConversationViewModel(StateHolder<StartConversationUiState> stateHolder,
    FlowRouter router,
    GetContactsUseCase contacts) {
        super();
        this.stateHolder = stateHolder;
        this.router = router;
        this.contacts = contacts;
        // Load the contacts as soon as the view model is created
        Coroutines.launch(ViewModelScopeKt.scopeOf(this), null, null, new LoadContactsCoroutine(this, null), 3);
    }
    
    @Override
    public final StateStream<StartConversationUiState> getState() {
        return stateHolder.getState();
    }

    @Override
    public final void updateState(StateReducer f) {
        stateHolder.updateState(f);
    }
}
