/*
 * Builds a ShareKeyViewModel for Toothpick from seven dependencies found in the scope it is given.
 * The state holder, sharing and cancel use cases, session lookup, router, dispatchers and clock
 * are each resolved once per call and passed straight to the constructor. Every annotation flag is
 * false, so the factory asks for no caching or scoping.
 */
package io.ralravio.feature.encryptionkey.sharekey;

import io.ralravio.core.domain.auth.GetSessionsUseCase;
import io.ralravio.core.domain.encryptionkey.CancelKeySharingUseCase;
import io.ralravio.core.domain.encryptionkey.ShareEncryptionKeyUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import java.time.Clock;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.StateHolder;

public final class ShareKeyViewModel__Factory implements Factory<ShareKeyViewModel>
{
    public ShareKeyViewModel__Factory()
    {
    }

    @Override
    public Scope getTargetScope(Scope scope)
    {
        // Returns the incoming scope as is, so lookups use the scope the request came from.
        return scope;
    }

    /**
     * These flags all answer false, so Toothpick treats each request as a fresh construction.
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

    @Override
    public ShareKeyViewModel createInstance(Scope scope)
    {
        // Each getInstance must resolve to a non-null value, because the constructor's null checks
        // would otherwise throw.
        Scope targetScope = getTargetScope(scope);
        StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
        ShareEncryptionKeyUseCase shareEncryptionKeyUseCase = targetScope.getInstance(ShareEncryptionKeyUseCase.class);
        CancelKeySharingUseCase cancelKeySharingUseCase = targetScope.getInstance(CancelKeySharingUseCase.class);
        GetSessionsUseCase getSessionsUseCase = targetScope.getInstance(GetSessionsUseCase.class);
        FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
        DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
        Clock clock = targetScope.getInstance(Clock.class);
        // Arguments are positional and must match the @Inject constructor's parameter order.
        return new ShareKeyViewModel(
            stateHolder, shareEncryptionKeyUseCase, cancelKeySharingUseCase, getSessionsUseCase, flowRouter, dispatcherProvider, clock
        );
    }
}
