/*
 * Builds CallViewModel for Toothpick. It resolves nineteen dependencies from the given scope: the
 * effects and state delegates plus seventeen call use cases and controllers. All of them are
 * passed to the constructor by position. The local named screenContext holds the StateHolder, not
 * a ScreenContext, and fills the second slot. Every annotation flag returns false, so a new view
 * model is created on each request rather than cached in a scope.
 */
package io.ralravio.feature.calls.redesign;

import io.ralravio.core.domain.call.BuildCallItemsUseCase;
import io.ralravio.core.domain.call.CallInviteDelegate;
import io.ralravio.core.domain.call.CallMediaController;
import io.ralravio.core.domain.call.ChangeMicStateUseCase;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.HangupCallUseCase;
import io.ralravio.core.domain.call.ObserveAudioDeviceUseCase;
import io.ralravio.core.domain.call.ObserveCallReactionsUseCase;
import io.ralravio.core.domain.call.OnBluetoothPermissionsUseCase;
import io.ralravio.core.domain.call.SendCallMessageUseCase;
import io.ralravio.core.domain.call.SendCallReactionUseCase;
import io.ralravio.core.domain.call.SetAudioDeviceUseCase;
import io.ralravio.core.domain.call.SetHandUpUseCase;
import io.ralravio.core.domain.call.StopCallSoundUseCase;
import io.ralravio.core.domain.call.SwitchCameraUseCase;
import io.ralravio.core.domain.call.ToggleCameraUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class CallViewModel__Factory implements Factory<CallViewModel> {
    @Override
    public CallViewModel createInstance(Scope scope) {
        // getTargetScope hands back the same scope, so every lookup below resolves against the
        // caller's scope.
        Scope scopeWithLinks = getTargetScope(scope);
        // Resolved by raw class, so the generic type argument is not checked here and must be
        // supplied by whatever binding the scope holds.
        final ScreenContext effectsDelegate = scopeWithLinks.getInstance(ScreenContext.class);
        final StateHolder screenContext = scopeWithLinks.getInstance(StateHolder.class);

        // The remaining lookups fetch one binding per class; a missing binding makes getInstance
        // fail before construction begins.
        final GetCallStateUseCase getCallStateUseCase = scopeWithLinks.getInstance(GetCallStateUseCase.class);
        final ObserveAudioDeviceUseCase observeAudioDeviceUseCase = scopeWithLinks.getInstance(ObserveAudioDeviceUseCase.class);
        final HangupCallUseCase hangupCallUseCase = scopeWithLinks.getInstance(HangupCallUseCase.class);
        final ChangeMicStateUseCase changeMicUseCase = scopeWithLinks.getInstance(ChangeMicStateUseCase.class);
        final ToggleCameraUseCase toggleCamUseCase = scopeWithLinks.getInstance(ToggleCameraUseCase.class);
        final SwitchCameraUseCase switchCamUseCase = scopeWithLinks.getInstance(SwitchCameraUseCase.class);
        final SetHandUpUseCase setHandUpUseCase = scopeWithLinks.getInstance(SetHandUpUseCase.class);
        final SetAudioDeviceUseCase setAudioDeviceUseCase = scopeWithLinks.getInstance(SetAudioDeviceUseCase.class);
        final OnBluetoothPermissionsUseCase onBluetoothPermissionsUseCase = scopeWithLinks.getInstance(OnBluetoothPermissionsUseCase.class);
        final BuildCallItemsUseCase buildCallItemsUseCase = scopeWithLinks.getInstance(BuildCallItemsUseCase.class);
        final GetCurrentUserIdUseCase getCurrentUserIdUseCase = scopeWithLinks.getInstance(GetCurrentUserIdUseCase.class);
        final SendCallMessageUseCase sendCallMessageUseCase = scopeWithLinks.getInstance(SendCallMessageUseCase.class);
        final CallInviteDelegate callInviteDelegate = scopeWithLinks.getInstance(CallInviteDelegate.class);
        final CallMediaController callMediaController = scopeWithLinks.getInstance(CallMediaController.class);
        final StopCallSoundUseCase stopCallSoundUseCase = scopeWithLinks.getInstance(StopCallSoundUseCase.class);
        final SendCallReactionUseCase sendCallReactionUseCase = scopeWithLinks.getInstance(SendCallReactionUseCase.class);
        final ObserveCallReactionsUseCase observeCallReactionsUseCase = scopeWithLinks.getInstance(ObserveCallReactionsUseCase.class);

        // The nineteen arguments go in the order the constructor declares them; reordering two of
        // the same type would compile yet wire the wrong object.
        return new CallViewModel(
                effectsDelegate,
                screenContext,
                getCallStateUseCase,
                observeAudioDeviceUseCase,
                hangupCallUseCase,
                changeMicUseCase,
                toggleCamUseCase,
                switchCamUseCase,
                setHandUpUseCase,
                setAudioDeviceUseCase,
                onBluetoothPermissionsUseCase,
                buildCallItemsUseCase,
                getCurrentUserIdUseCase,
                sendCallMessageUseCase,
                callInviteDelegate,
                callMediaController,
                stopCallSoundUseCase,
                sendCallReactionUseCase,
                observeCallReactionsUseCase
        );
    }

    /**
     * No named or parent scope is chosen; resolution stays in the scope passed in.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * This and the next four flags are false, so Toothpick neither scopes nor caches the instance
     * and treats it as not releasable.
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
