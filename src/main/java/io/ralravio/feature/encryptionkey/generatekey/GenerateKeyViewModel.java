/*
 * Holds the dependencies of the key-generation screen and exposes that screen's state and effects.
 * GenerateKeyState lives in the injected StateHolder and GenerateKeyEffect values pass through the
 * injected ScreenContext. The view model forwards all four contract methods to those two
 * delegates.
 */
package io.ralravio.feature.encryptionkey.generatekey;

import io.ralravio.core.domain.encryptionkey.GenerateEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.GenerateKeyEffect;
import unnamed.GenerateKeyState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class GenerateKeyViewModel extends BaseViewModel implements ScreenContext<GenerateKeyEffect>, StateHolder<GenerateKeyState> {
    public final DispatcherProvider encryptionKeyStore;
    public final ScreenContext<GenerateKeyEffect> effectHandler;
    public final FlowRouter flowRouter;
    public final GenerateEncryptionKeyUseCase generateKeyUseCase;
    public final SystemMessageNotifier passwordPolicy;
    public final ResourceManager resourceManager;
    public final StateHolder<GenerateKeyState> stateHolder;

    /**
     * Built by GenerateKeyViewModel__Factory in this argument order; the SystemMessageNotifier is
     * stored as passwordPolicy and the DispatcherProvider as encryptionKeyStore.
     */
    @Inject
    public GenerateKeyViewModel(ScreenContext<GenerateKeyEffect> screenContext, StateHolder<GenerateKeyState> stateHolder2, GenerateEncryptionKeyUseCase generateEncryptionKeyUseCase, FlowRouter flowRouter2, ResourceManager resourceManager2, SystemMessageNotifier systemMessageNotifier, DispatcherProvider actionDispatcher) {
        this.effectHandler = screenContext;
        this.stateHolder = stateHolder2;
        this.generateKeyUseCase = generateEncryptionKeyUseCase;
        this.flowRouter = flowRouter2;
        this.resourceManager = resourceManager2;
        this.passwordPolicy = systemMessageNotifier;
        this.encryptionKeyStore = actionDispatcher;
    }

    @Override
    public final Flow<GenerateKeyEffect> getSideEffects() {
        return this.effectHandler.getSideEffects();
    }

    @Override
    public final StateFlow<GenerateKeyState> getState() {
        return this.stateHolder.getState();
    }

    @Override
    public final void offerEffect(GenerateKeyEffect generateKeyEffect) {
        this.effectHandler.offerEffect(generateKeyEffect);
    }

    /**
     * The raw Function1 goes to the holder unchanged, so the caller's function must map a
     * GenerateKeyState to a new GenerateKeyState.
     */
    @Override
    public final void updateState(Function1 function1) {
        this.stateHolder.updateState(function1);
    }
}
