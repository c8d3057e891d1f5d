/*
 * Drives the key-import screen: an ImportKeyState of password, password error and loading flag
 * lives in the injected StateHolder, while ImportKeyEffect values pass through the injected
 * ScreenContext. Editing the password clears its error. onImportClick either marks an empty
 * password, or sets loading and launches the import on the io dispatcher of the injected
 * DispatcherProvider, handing it a snapshot of the state. resolveErrorMessage turns each ApiError
 * into display text, using either the message the error carries or a string from ResourceManager.
 */
package io.ralravio.feature.encryptionkey.importkey;

import android.content.res.Resources;

import io.ralravio.core.domain.encryptionkey.ImportEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.ApiError;
import unnamed.ErrorMessage;
import unnamed.ImportKeyBundle;
import unnamed.ImportKeyEffect;
import unnamed.ImportKeyState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StringResourceIds;
import unnamed.SystemMessageNotifier;
import androidx.lifecycle.ViewModelKt;
import unnamed.ImportKeyViewModelOnBackPressedKt;
import unnamed.OnImportClickSuspendKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ImportKeyViewModel extends BaseViewModel implements ScreenContext<ImportKeyEffect>, StateHolder<ImportKeyState> {
    public final DispatcherProvider encryptionKeyStore;
    public final ScreenContext<ImportKeyEffect> effectHandler;
    public final FlowRouter flowRouter;
    public final GetKeyByUriUseCase getKeyByUriUseCase;
    public final ImportEncryptionKeyUseCase importKeyUseCase;
    public final SystemMessageNotifier keyValidator;
    public final ImportKeyBundle keyParser;
    public final ResourceManager resourceManager;
    public final StateHolder<ImportKeyState> stateHolder;

    /**
     * Built by ImportKeyViewModel__Factory in this argument order; the ImportKeyBundle is kept as
     * keyParser, the SystemMessageNotifier as keyValidator and the DispatcherProvider as
     * encryptionKeyStore.
     */
    @Inject
    public ImportKeyViewModel(ScreenContext<ImportKeyEffect> screenContext, StateHolder<ImportKeyState> stateHolder2, ImportKeyBundle importKeyBundle, GetKeyByUriUseCase getKeyByUriUseCase2, ImportEncryptionKeyUseCase importEncryptionKeyUseCase, FlowRouter flowRouter2, ResourceManager resourceManager2, SystemMessageNotifier systemMessageNotifier, DispatcherProvider actionDispatcher) {
        this.effectHandler = screenContext;
        this.stateHolder = stateHolder2;
        this.keyParser = importKeyBundle;
        this.getKeyByUriUseCase = getKeyByUriUseCase2;
        this.importKeyUseCase = importEncryptionKeyUseCase;
        this.flowRouter = flowRouter2;
        this.resourceManager = resourceManager2;
        this.keyValidator = systemMessageNotifier;
        this.encryptionKeyStore = actionDispatcher;
    }

    /**
     * Maps an import failure to the text shown to the user.
     */
    public static final String resolveErrorMessage(ImportKeyViewModel model, ApiError error) {
        // Only the model's ResourceManager is read, both for fixed strings and for the Context
        // whose Resources resolve ErrorMessage values.
        ResourceManager resourceManager = model.resourceManager;
        // The message-carrying errors resolve their ErrorMessage against the app Resources, so
        // the text comes from the error rather than a fixed string.
        if (error instanceof ApiError.ServerError) {
            ErrorMessage message = ((ApiError.ServerError) error).getMessage();
            Resources resources = resourceManager.getContext().getResources();
            return message.resolve(resources);
        }
        if (error instanceof ApiError.NetworkError) {
            ErrorMessage message = ((ApiError.NetworkError) error).getMessage();
            Resources resources = resourceManager.getContext().getResources();
            return message.resolve(resources);
        }
        // ForeignKey and Unknown are matched by equality with their INSTANCE, while
        // WrongPassword is matched by type.
        if (Intrinsics.areEqual(error, ApiError.CacheError.INSTANCE)) {
            return ErrorMessage.Defaults.unknown.resolve(resourceManager.getContext().getResources());
        }
        if (Intrinsics.areEqual(error, ApiError.ForeignKey.INSTANCE)) {
            return resourceManager.getString(StringResourceIds.import_key_foreign_error);
        }
        if (Intrinsics.areEqual(error, ApiError.Unknown.INSTANCE)) {
            return ErrorMessage.Defaults.unknown.resolve(resourceManager.getContext().getResources());
        }
        // Any ApiError outside these six cases throws NoWhenBranchMatchedException, so a new
        // subtype needs its own branch here.
        if (!(error instanceof ApiError.WrongPassword)) {
            throw new NoWhenBranchMatchedException();
        }
        return resourceManager.getString(StringResourceIds.import_key_password_error);
    }

    /** Back leaves the import flow. */
    public final void onBackPressed() {
        // The back-press coroutine runs on viewModelScope's own dispatcher and ends if the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ImportKeyViewModelOnBackPressedKt.onBackPressed(this, continuation));
    }

    /** A new password clears the error shown under it. */
    public final void onPasswordChange(String password) {
        // The password is replaced and passwordError is cleared; isLoading is copied, so an import
        // already marked as loading stays marked.
        stateHolder.updateState((Function1<ImportKeyState, ImportKeyState>) state -> new ImportKeyState(password, null, state.isLoading));
    }

    /**
     * An empty password is marked on the field; otherwise loading is set and the key file is
     * imported with the password read here.
     */
    public final void onImportClick() {
        // The state is read once, and the import receives this snapshot, so the password used is
        // the one present at the click.
        ImportKeyState current = stateHolder.getState().getValue();
        // isEmpty means a password made only of spaces is still sent to the import.
        if (current.password.isEmpty()) {
            String error = resourceManager.getString(StringResourceIds.import_key_password_empty);
            // The error also forces isLoading to false; e.g. an empty password yields the
            // empty-password message, isLoading false and no coroutine.
            stateHolder.updateState((Function1<ImportKeyState, ImportKeyState>) state -> new ImportKeyState(state.password, error, false));
            return;
        }
        // Loading is shown and any old error is cleared before the coroutine starts, so the screen
        // reflects the click at once; e.g. password "pw" gives error null, isLoading true, then
        // the launch.
        stateHolder.updateState((Function1<ImportKeyState, ImportKeyState>) state -> new ImportKeyState(state.password, null, true));
        // Unlike back press, this launch uses encryptionKeyStore.io() as its context, so the
        // import body starts on that dispatcher rather than the scope's default one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), encryptionKeyStore.io(), CoroutineStart.DEFAULT,
                (scope, continuation) -> OnImportClickSuspendKt.onImportClick(this, current, continuation));
    }

    /**
     * The four overrides forward to the injected StateHolder and ScreenContext, so the screen
     * observes the same streams that the handlers above write to.
     */
    @Override
    public final Flow<ImportKeyEffect> getSideEffects() {
        return this.effectHandler.getSideEffects();
    }

    @Override
    public final StateFlow<ImportKeyState> getState() {
        return this.stateHolder.getState();
    }

    @Override
    public final void offerEffect(ImportKeyEffect importKeyEffect) {
        this.effectHandler.offerEffect(importKeyEffect);
    }

    @Override
    public final void updateState(Function1 function1) {
        this.stateHolder.updateState(function1);
    }
}
