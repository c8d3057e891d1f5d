package io.ralravio.feature.encryptionkey.renamekey;

import io.ralravio.core.domain.encryptionkey.RenameEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import unnamed.DispatchersProvider;
import unnamed.KeyNameValidator;
import unnamed.RenameKeyInitialState;
import unnamed.RenameKeyUiSideEffect;
import unnamed.RenameKeyUiState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StateReducers;
import unnamed.dda;
import unnamed.hd4;
import unnamed.t14;

/**
 * Side effects and state are passed straight to the injected effectHandler and stateHolder. Unlike
 * a loading screen, construction here starts no background work.
 */
public final class RenameKeyViewModel extends BaseViewModel
        implements ScreenContext<RenameKeyUiSideEffect>, StateHolder<RenameKeyUiState> {
    public final ScreenContext<RenameKeyUiSideEffect> effectHandler;
    public final StateHolder<RenameKeyUiState> stateHolder;
    public final RenameEncryptionKeyUseCase renameEncryptionKeyUseCase;
    public final FlowRouter flowRouter;
    public final ResourceManager resourceManager;
    public final KeyNameValidator keyNameValidator;
    /**
     * initialState comes from the injection scope, so the scope must bind a RenameKeyInitialState
     * before this view model is created.
     */
    public final RenameKeyInitialState initialState;
    public final DispatchersProvider dispatchers;

    @Inject
    public RenameKeyViewModel(ScreenContext<RenameKeyUiSideEffect> effectHandler,
            StateHolder<RenameKeyUiState> stateHolder, RenameEncryptionKeyUseCase renameEncryptionKeyUseCase,
            FlowRouter flowRouter, ResourceManager resourceManager, KeyNameValidator keyNameValidator,
            RenameKeyInitialState initialState, DispatchersProvider dispatchers) {
        super();
        this.effectHandler = effectHandler;
        this.stateHolder = stateHolder;
        this.renameEncryptionKeyUseCase = renameEncryptionKeyUseCase;
        this.flowRouter = flowRouter;
        this.resourceManager = resourceManager;
        this.keyNameValidator = keyNameValidator;
        this.initialState = initialState;
        this.dispatchers = dispatchers;
        // The initial reducer is applied during construction, before any caller can reach getState
        // or updateState.
        stateHolder.updateState(new StateReducers(this, 23));
    }

    @Override
    public final t14<RenameKeyUiSideEffect> getSideEffects() {
        return effectHandler.getSideEffects();
    }

    @Override
    public final dda<RenameKeyUiState> getState() {
        return stateHolder.getState();
    }

    @Override
    public final void offerEffect(RenameKeyUiSideEffect effect) {
        effectHandler.offerEffect(effect);
    }

    /**
     * All later reducers go through the same stateHolder that received the constructor's reducer.
     */
    @Override
    public final void updateState(hd4 reducer) {
        stateHolder.updateState(reducer);
    }
}
