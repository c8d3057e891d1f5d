/*
 * Drives the key-export screen: an ExportKeyState of file name, password, confirmation, one error
 * per field and an exporting flag lives in the injected StateHolder, and effects pass through the
 * injected ScreenContext. Each edit handler swaps in one field and clears that field's error,
 * copying the rest. onExportClick checks a snapshot of the state and writes all three errors and
 * the exporting flag in one update. Only when every check passes does it launch the export
 * coroutine with that snapshot.
 */
package io.ralravio.feature.encryptionkey.exportkey;

import io.ralravio.core.domain.encryptionkey.ExportEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import androidx.lifecycle.ViewModelKt;
import unnamed.DispatcherProvider;
import unnamed.ExportKeyBackPressedCoroutine;
import unnamed.ExportKeyContinuationKt;
import unnamed.ExportKeyEffect;
import unnamed.ExportKeyState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StringResourceIds;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ExportKeyViewModel extends BaseViewModel implements ScreenContext<ExportKeyEffect>, StateHolder<ExportKeyState> {
    public final DispatcherProvider encryptionKeyStore;
    public final ScreenContext<ExportKeyEffect> effectHandler;
    public final ExportEncryptionKeyUseCase exportKeyUseCase;
    public final FlowRouter flowRouter;
    public final ResourceManager resourceManager;
    public final StateHolder<ExportKeyState> stateHolder;

    /**
     * Built by ExportKeyViewModel__Factory, which passes the arguments in this order; the
     * DispatcherProvider is stored as encryptionKeyStore.
     */
    @Inject
    public ExportKeyViewModel(ScreenContext<ExportKeyEffect> screenContext, StateHolder<ExportKeyState> stateHolder2, ExportEncryptionKeyUseCase exportEncryptionKeyUseCase, FlowRouter flowRouter2, ResourceManager resourceManager2, DispatcherProvider actionDispatcher) {
        this.effectHandler = screenContext;
        this.stateHolder = stateHolder2;
        this.exportKeyUseCase = exportEncryptionKeyUseCase;
        this.flowRouter = flowRouter2;
        this.resourceManager = resourceManager2;
        this.encryptionKeyStore = actionDispatcher;
    }

    /** Back leaves the export flow. */
    public final void onBackPressed() {
        // Launched in viewModelScope with no extra context, so it uses that scope's dispatcher,
        // returns at once and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ExportKeyBackPressedCoroutine(this).invoke(continuation));
    }

    public final void onFileNameChange(String fileName) {
        stateHolder.updateState((Function1<ExportKeyState, ExportKeyState>) state -> new ExportKeyState(fileName, null,
                state.password, state.passwordError, state.confirmPassword, state.confirmPasswordError, state.isExporting));
    }

    /**
     * Clears passwordError alone; a mismatch shown in confirmPasswordError stays until the
     * confirmation is edited or export is clicked again.
     */
    public final void onPasswordChange(String password) {
        stateHolder.updateState((Function1<ExportKeyState, ExportKeyState>) state -> new ExportKeyState(state.fileName,
                state.fileNameError, password, null, state.confirmPassword, state.confirmPasswordError, state.isExporting));
    }

    public final void onConfirmPasswordChange(String confirmPassword) {
        stateHolder.updateState((Function1<ExportKeyState, ExportKeyState>) state -> new ExportKeyState(state.fileName,
                state.fileNameError, state.password, state.passwordError, confirmPassword, null, state.isExporting));
    }

    /**
     * A blank file name, an empty password or a confirmation that differs is marked on its field;
     * otherwise the key is exported with the state read here.
     */
    public final void onExportClick() {
        // The state is read once, and both the checks and the exported values come from this
        // snapshot, so typing after the click does not change what is exported.
        ExportKeyState current = stateHolder.getState().getValue();
        // isBlank rejects empty and whitespace-only names alike, while the password check below
        // uses isEmpty, so a password made only of spaces passes.
        String fileNameError = StringsKt.isBlank(current.fileName) ? resourceManager.getString(StringResourceIds.export_key_file_name_empty) : null;
        String passwordError = current.password.isEmpty() ? resourceManager.getString(StringResourceIds.export_key_password_empty) : null;
        // An exact, case-sensitive equals; with both password fields empty this passes, and only
        // the empty-password error shows.
        String confirmError = current.confirmPassword.equals(current.password) ? null : resourceManager.getString(StringResourceIds.export_key_passwords_do_not_match);
        boolean valid = fileNameError == null && passwordError == null && confirmError == null;
        // All three errors are written together, so a field that now passes loses its old message,
        // and isExporting takes the validity result; e.g. name "key", password "a", confirmation
        // "b" gives only the mismatch error, isExporting false and no launch.
        stateHolder.updateState((Function1<ExportKeyState, ExportKeyState>) state -> new ExportKeyState(state.fileName,
                fileNameError, state.password, passwordError, state.confirmPassword, confirmError, valid));
        if (valid) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ExportKeyContinuationKt.exportKeyContinuation(this, current, continuation));
        }
    }

    /**
     * These four overrides forward the ScreenContext and StateHolder contracts to the injected
     * delegates, so the screen observes the same state and effect streams that the handlers above
     * write to.
     */
    @Override
    public final Flow<ExportKeyEffect> getSideEffects() {
        return this.effectHandler.getSideEffects();
    }

    @Override
    public final StateFlow<ExportKeyState> getState() {
        return this.stateHolder.getState();
    }

    @Override
    public final void offerEffect(ExportKeyEffect exportKeyEffect) {
        this.effectHandler.offerEffect(exportKeyEffect);
    }

    @Override
    public final void updateState(Function1 function1) {
        this.stateHolder.updateState(function1);
    }
}
