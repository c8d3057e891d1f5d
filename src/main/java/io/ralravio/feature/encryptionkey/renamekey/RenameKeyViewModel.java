/*
 * The view model backs a screen that renames an encryption key. On construction the state's name
 * field is seeded from the injected bundle. Each edit replaces the name through a reducer. Rename
 * ignores blank names; otherwise it sets the loading flag and launches a coroutine with the state
 * snapshot on the io dispatcher. Back is handled by a suspend helper launched in the view model's
 * scope. As in the other screens, the effect and state interfaces are implemented by forwarding to
 * injected delegates, so helpers that receive this view model see the same state.
 */
package io.ralravio.feature.encryptionkey.renamekey;

import io.ralravio.core.domain.encryptionkey.RenameEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import androidx.lifecycle.ViewModelKt;
import unnamed.DispatcherProvider;
import unnamed.RenameKeyBackPressedSuspendKt;
import unnamed.RenameKeyBundle;
import unnamed.RenameKeyClickContinuationKt;
import unnamed.RenameKeyEffect;
import unnamed.RenameKeyUiState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class RenameKeyViewModel extends BaseViewModel
        implements ScreenContext<RenameKeyEffect>, StateHolder<RenameKeyUiState> {
    /**
     * This is the delegate that receives every effect offered to the view model and exposes them
     * as the side-effect flow.
     */
    public final ScreenContext<RenameKeyEffect> effectHandler;
    public final StateHolder<RenameKeyUiState> stateHolder;
    public final RenameEncryptionKeyUseCase renameEncryptionKeyUseCase;
    public final FlowRouter flowRouter;
    public final ResourceManager resourceManager;
    public final SystemMessageNotifier keyNameValidator;
    /**
     * initialState comes from the injection scope, so the scope must bind a RenameKeyBundle
     * before this view model is created.
     */
    public final RenameKeyBundle initialState;
    public final DispatcherProvider dispatchers;

    @Inject
    public RenameKeyViewModel(ScreenContext<RenameKeyEffect> effectHandler,
            StateHolder<RenameKeyUiState> stateHolder, RenameEncryptionKeyUseCase renameEncryptionKeyUseCase,
            FlowRouter flowRouter, ResourceManager resourceManager, SystemMessageNotifier keyNameValidator,
            RenameKeyBundle initialState, DispatcherProvider dispatchers) {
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
        // or updateState: the field starts with the key's current name.
        stateHolder.updateState((Function1<RenameKeyUiState, RenameKeyUiState>) state ->
                RenameKeyUiState.copy$default(state, initialState.getKeyName(), false, 2));
    }

    /** Back leaves the rename flow. */
    public final void onBackPressed() {
        // EmptyCoroutineContext adds nothing, so the helper runs on the view model scope's own
        // dispatcher rather than on the io dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RenameKeyBackPressedSuspendKt.onBackPressed(this, continuation));
    }

    public final void onKeyNameChange(String keyName) {
        stateHolder.updateState((Function1<RenameKeyUiState, RenameKeyUiState>) state ->
                RenameKeyUiState.copy$default(state, keyName, false, 2));
    }

    /** A blank name renames nothing; otherwise loading is set and the name read here is saved. */
    public final void onRenameClick() {
        // The snapshot is taken before loading is set, so the coroutine receives the name with the
        // earlier loading flag.
        RenameKeyUiState current = stateHolder.getState().getValue();
        // isBlank is true for "" and for whitespace such as "  ", and either of these launches
        // nothing.
        if (!StringsKt.isBlank(current.keyName)) {
            stateHolder.updateState((Function1<RenameKeyUiState, RenameKeyUiState>) state ->
                    RenameKeyUiState.copy$default(state, null, true, 1));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), dispatchers.io(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> RenameKeyClickContinuationKt.onRenameClickInternal(this, current, continuation));
        }
    }

    @Override
    public final Flow<RenameKeyEffect> getSideEffects() {
        // The next four overrides forward to the injected delegates. The suspend helpers, which
        // receive this view model, therefore update the same state flow and effect stream.
        return effectHandler.getSideEffects();
    }

    @Override
    public final StateFlow<RenameKeyUiState> getState() {
        return stateHolder.getState();
    }

    @Override
    public final void offerEffect(RenameKeyEffect effect) {
        effectHandler.offerEffect(effect);
    }

    @Override
    public final void updateState(Function1 reducer) {
        // The reducer is a raw Function1, so its input and output types are not checked at compile
        // time.
        stateHolder.updateState(reducer);
    }
}
