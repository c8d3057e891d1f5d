/*
 * Builds MiniCallViewModel for Toothpick. It resolves each of the nine constructor dependencies
 * from the given scope and passes them to the constructor positionally. The local named
 * screenContext actually holds the StateHolder and fills the second slot. The annotation flags all
 * return false, so Toothpick treats the view model as unscoped and does not cache it between
 * requests.
 */
package io.ralravio.feature.calls.legacy.mini;

import io.ralravio.core.domain.call.BuildCallItemsUseCase;
import io.ralravio.core.domain.call.CallInviteDelegate;
import io.ralravio.core.domain.call.CallMediaController;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.SendCallMessageUseCase;
import io.ralravio.core.data.profile.repository.ProfileRepository;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class MiniCallViewModel__Factory implements Factory<MiniCallViewModel> {
    @Override
    public MiniCallViewModel createInstance(Scope scope) {
        // Lookups run against the caller's scope, since getTargetScope returns it unchanged.
        Scope scopeWithLinks = getTargetScope(scope);
        final ScreenContext effectsDelegate = scopeWithLinks.getInstance(ScreenContext.class);
        final StateHolder screenContext = scopeWithLinks.getInstance(StateHolder.class);
        final CallMediaController callMediaController = scopeWithLinks.getInstance(CallMediaController.class);
        final GetCallStateUseCase getCallState = scopeWithLinks.getInstance(GetCallStateUseCase.class);
        final SendCallMessageUseCase sendCallMessage = scopeWithLinks.getInstance(SendCallMessageUseCase.class);
        final BuildCallItemsUseCase buildCallItemsUseCase = scopeWithLinks.getInstance(BuildCallItemsUseCase.class);
        final GetCurrentUserIdUseCase getCurrentUserIdUseCase = scopeWithLinks.getInstance(GetCurrentUserIdUseCase.class);
        final ProfileRepository currentUserSource = scopeWithLinks.getInstance(ProfileRepository.class);
        final CallInviteDelegate callInviteDelegate = scopeWithLinks.getInstance(CallInviteDelegate.class);
        // Argument order must match the constructor's parameter order, because values are passed
        // by position.
        return new MiniCallViewModel(
                effectsDelegate,
                screenContext,
                callMediaController,
                getCallState,
                sendCallMessage,
                buildCallItemsUseCase,
                getCurrentUserIdUseCase,
                currentUserSource,
                callInviteDelegate
        );
    }

    /**
     * Returns the scope it receives, so no named or parent scope is chosen for resolution.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * This flag and the four below it are all false, meaning no releasable, singleton or scope
     * annotation applies and each createInstance call yields a new instance.
     */
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
