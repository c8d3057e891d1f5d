/*
 * Builds a SendEncryptedMessageViewModel for Toothpick by pulling its twelve constructor
 * dependencies out of the scope it is given. Screen context, state holder, bundle, chat and key
 * use cases, resources, router and dispatchers are all looked up in that one scope. No dependency
 * is created here. Every annotation flag reports false, so the factory asks for no scope,
 * singleton or releasable handling of what it builds.
 */
package io.ralravio.feature.encryptionkey.sendmessage;

import io.ralravio.core.domain.encryptionkey.EditEncryptedMessageUseCase;
import io.ralravio.core.domain.encryptionkey.GetActiveKeyUseCase;
import io.ralravio.core.domain.encryptionkey.GetChatUseCase;
import io.ralravio.core.domain.encryptionkey.GetChatUsersWithoutKeysExistUseCase;
import io.ralravio.core.domain.encryptionkey.ObserveEncryptionKeyUseCase;
import io.ralravio.core.domain.encryptionkey.SendEncryptedMessageUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ScreenContext;
import unnamed.SendEncryptedMessageBundle;
import unnamed.StateHolder;

public final class SendEncryptedMessageViewModel__Factory implements Factory<SendEncryptedMessageViewModel>
{
    public SendEncryptedMessageViewModel__Factory()
    {
    }

    /**
     * Returns the caller's scope unchanged, so every lookup in createInstance resolves against the
     * scope the request arrived with.
     */
    @Override
    public Scope getTargetScope(Scope scope)
    {
        return scope;
    }

    /**
     * Together with the four flags below, answering false tells Toothpick not to cache or scope
     * the result, so each request calls createInstance again.
     */
    @Override
    public boolean hasReleasableAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation()
    {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation()
    {
        return false;
    }

    /**
     * Resolves the dependencies one by one in constructor-parameter order. A binding that cannot
     * be resolved fails at its getInstance call, before the view model is constructed.
     */
    @Override
    public SendEncryptedMessageViewModel createInstance(Scope scope)
    {
        Scope targetScope = getTargetScope(scope);
        ScreenContext screenContext = targetScope.getInstance(ScreenContext.class);
        StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
        SendEncryptedMessageBundle bundle = targetScope.getInstance(SendEncryptedMessageBundle.class);
        GetActiveKeyUseCase getActiveKeyUseCase = targetScope.getInstance(GetActiveKeyUseCase.class);
        GetChatUseCase getChatUseCase = targetScope.getInstance(GetChatUseCase.class);
        GetChatUsersWithoutKeysExistUseCase getChatUsersWithoutKeysExistUseCase = targetScope.getInstance(GetChatUsersWithoutKeysExistUseCase.class);
        ObserveEncryptionKeyUseCase observeEncryptionKeyUseCase = targetScope.getInstance(ObserveEncryptionKeyUseCase.class);
        SendEncryptedMessageUseCase sendEncryptedMessageUseCase = targetScope.getInstance(SendEncryptedMessageUseCase.class);
        EditEncryptedMessageUseCase editEncryptedMessageUseCase = targetScope.getInstance(EditEncryptedMessageUseCase.class);
        ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
        FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
        DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
        // Arguments are passed positionally, so their order must stay in step with the view model
        // constructor's parameter list.
        return new SendEncryptedMessageViewModel(
            screenContext, stateHolder, bundle, getActiveKeyUseCase, getChatUseCase, getChatUsersWithoutKeysExistUseCase,
            observeEncryptionKeyUseCase, sendEncryptedMessageUseCase, editEncryptedMessageUseCase, resourceManager,
            flowRouter, dispatcherProvider
        );
    }
}
