package io.ralravio.feature.legal;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.LegalDocumentState;
import unnamed.ObservableState;
import unnamed.StateHolder;
import unnamed.StateReducer;
import unnamed.SwitchedFunctionAdapter;

/**
 * Holds no state of its own: every read and update goes through the injected stateSource.
 */
public final class LegalDocumentViewModel extends BaseViewModel implements StateHolder {
    public final StateHolder<LegalDocumentState> stateSource;
    public final FlowRouter router;

    @Inject
    public LegalDocumentViewModel(StateHolder<LegalDocumentState> stateSource, FlowRouter router, LegalDocumentArgs args) {
        stateSource.getClass();
        router.getClass();
        args.getClass();
        super();
        this.stateSource = stateSource;
        this.router = router;
        // Seeds the state from args once, during construction, so the first state anyone observes
        // already reflects the document.
        stateSource.updateState(new SwitchedFunctionAdapter(args, 28));
    }

    @Override
    public final ObservableState<LegalDocumentState> getState() {
        return this.stateSource.getState();
    }

    @Override
    public final void updateState(StateReducer function) {
        // Rejects a null reducer here rather than passing it to stateSource.
        function.getClass();
        this.stateSource.updateState(function);
    }

}
