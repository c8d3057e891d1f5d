package io.ralravio.feature.encryptionkey.exportkey;

import io.ralravio.core.domain.encryptionkey.ExportEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import unnamed.ActionDispatcher;
import unnamed.ExportKeyEffect;
import unnamed.ExportKeyState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.dda;
import unnamed.hd4;
import unnamed.t14;

/**
 * The view model is its own ScreenContext and StateHolder. Both interfaces forward to the injected
 * delegates, so anyone observing this object sees the same effect and state streams as those
 * delegates.
 */
public final class ExportKeyViewModel extends BaseViewModel implements ScreenContext<ExportKeyEffect>, StateHolder<ExportKeyState> {
    public final ActionDispatcher encryptionKeyStore;
    public final ScreenContext<ExportKeyEffect> effectHandler;
    public final ExportEncryptionKeyUseCase exportKeyUseCase;
    public final FlowRouter flowRouter;
    public final ResourceManager resourceManager;
    public final StateHolder<ExportKeyState> stateHolder;

    /**
     * The parameter order must match the positional arguments in
     * ExportKeyViewModel__Factory.createInstance. Reordering one without the other swaps
     * dependencies.
     */
    @Inject
    public ExportKeyViewModel(ScreenContext<ExportKeyEffect> screenContext, StateHolder<ExportKeyState> stateHolder2, ExportEncryptionKeyUseCase exportEncryptionKeyUseCase, FlowRouter flowRouter2, ResourceManager resourceManager2, ActionDispatcher actionDispatcher) {
        this.effectHandler = screenContext;
        this.stateHolder = stateHolder2;
        this.exportKeyUseCase = exportEncryptionKeyUseCase;
        this.flowRouter = flowRouter2;
        this.resourceManager = resourceManager2;
        this.encryptionKeyStore = actionDispatcher;
    }

    @Override
    public final t14<ExportKeyEffect> getSideEffects() {
        return this.effectHandler.getSideEffects();
    }

    @Override
    public final dda<ExportKeyState> getState() {
        return this.stateHolder.getState();
    }

    /**
     * An effect offered here goes to effectHandler, so it shows up on getSideEffects().
     */
    @Override
    public final void offerEffect(ExportKeyEffect exportKeyEffect) {
        this.effectHandler.offerEffect(exportKeyEffect);
    }

    @Override
    public final void updateState(hd4 function1) {
        this.stateHolder.updateState(function1);
    }
}
