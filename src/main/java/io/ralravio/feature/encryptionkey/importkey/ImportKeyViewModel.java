package io.ralravio.feature.encryptionkey.importkey;

import android.content.res.Resources;

import io.ralravio.core.domain.encryptionkey.ImportEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;
import io.ralravio.core.system.resources.ResourceManager;

import javax.inject.Inject;

import unnamed.ActionDispatcher;
import unnamed.ApiError;
import unnamed.Equality;
import unnamed.ErrorMessage;
import unnamed.ImportKeyBundle;
import unnamed.ImportKeyEffect;
import unnamed.ImportKeyState;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StringResourceIds;
import unnamed.SystemMessageNotifier;
import unnamed.Unreachable;
import unnamed.dda;
import unnamed.hd4;
import unnamed.t14;

/**
 * Like the other key screens, it forwards its ScreenContext and StateHolder methods to injected
 * delegates. Effects and state seen through this object are those of the delegates.
 */
public final class ImportKeyViewModel extends BaseViewModel implements ScreenContext<ImportKeyEffect>, StateHolder<ImportKeyState> {
    public final ActionDispatcher encryptionKeyStore;
    public final ScreenContext<ImportKeyEffect> effectHandler;
    public final FlowRouter flowRouter;
    public final GetKeyByUriUseCase getKeyByUriUseCase;
    public final ImportEncryptionKeyUseCase importKeyUseCase;
    public final SystemMessageNotifier keyValidator;
    public final ImportKeyBundle keyParser;
    public final ResourceManager resourceManager;
    public final StateHolder<ImportKeyState> stateHolder;

    /**
     * The nine parameters must stay in the order used by
     * ImportKeyViewModel__Factory.createInstance. The ImportKeyBundle is stored as keyParser and
     * the SystemMessageNotifier as keyValidator.
     */
    @Inject
    public ImportKeyViewModel(ScreenContext<ImportKeyEffect> screenContext, StateHolder<ImportKeyState> stateHolder2, ImportKeyBundle importKeyBundle, GetKeyByUriUseCase getKeyByUriUseCase2, ImportEncryptionKeyUseCase importEncryptionKeyUseCase, FlowRouter flowRouter2, ResourceManager resourceManager2, SystemMessageNotifier systemMessageNotifier, ActionDispatcher actionDispatcher) {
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
        ResourceManager resourceManager = model.resourceManager;
        // Both message-carrying errors resolve their ErrorMessage against the app Resources, so
        // the text comes from the error rather than a fixed string.
        if (error instanceof ApiError.MessageError) {
            ErrorMessage message = ((ApiError.MessageError) error).getMessage();
            Resources resources = resourceManager.context.getResources();
            return message.resolve(resources);
        }
        if (error instanceof ApiError.OtherMessageError) {
            ErrorMessage message = ((ApiError.OtherMessageError) error).getMessage();
            Resources resources = resourceManager.context.getResources();
            return message.resolve(resources);
        }
        // ForeignKey and PasswordError are matched by equality with their INSTANCE, while
        // PasswordFailure is matched by type.
        if (Equality.areEqual(error, ApiError.ForeignKey.INSTANCE)) {
            return resourceManager.getString(StringResourceIds.import_key_foreign_error);
        }
        // Any other ApiError subtype reaches Unreachable.fail(), and the null return follows only
        // if that call returns. A new subtype needs its own branch above.
        if (!(error instanceof ApiError.PasswordFailure) && !Equality.areEqual(error, ApiError.PasswordError.INSTANCE)) {
            Unreachable.fail();
            return null;
        }
        return resourceManager.getString(StringResourceIds.import_key_password_error);
    }

    @Override
    public final t14<ImportKeyEffect> getSideEffects() {
        return this.effectHandler.getSideEffects();
    }

    @Override
    public final dda<ImportKeyState> getState() {
        return this.stateHolder.getState();
    }

    @Override
    public final void offerEffect(ImportKeyEffect importKeyEffect) {
        this.effectHandler.offerEffect(importKeyEffect);
    }

    @Override
    public final void updateState(hd4 function1) {
        this.stateHolder.updateState(function1);
    }
}
