/*
 * Toothpick factory for CallViewModel. It resolves thirteen dependencies from the given scope and
 * passes them to the constructor in its parameter order. Every annotation flag returns false, so
 * no scope or singleton handling applies, and each call constructs a new view model.
 */
package io.ralravio.feature.calls.legacy.main;

import io.ralravio.core.data.media.MediaRepository;
import io.ralravio.core.domain.call.ChangeMicStateUseCase;
import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.core.domain.call.HangupCallUseCase;
import io.ralravio.core.domain.call.ObserveAudioDeviceUseCase;
import io.ralravio.core.domain.call.OnBluetoothPermissionsUseCase;
import io.ralravio.core.domain.call.SetAudioDeviceUseCase;
import io.ralravio.core.domain.call.SetHandUpUseCase;
import io.ralravio.core.domain.call.SwitchCameraUseCase;
import io.ralravio.core.domain.call.ToggleCameraUseCase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EventBus;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StoreProvider;

public final class CallViewModel__Factory implements Factory<CallViewModel> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public CallViewModel createInstance(Scope scope) {
    // The scope is used as given, so all the lookups below run against the caller's scope.
    scope = getTargetScope(scope);
    // ScreenContext and StateHolder are requested by raw class. In a scope prepared by
    // CallFragment.installModules, they resolve through the SideEffectsImpl binding and the seeded
    // StoreProvider instance.
    ScreenContext screenContext = scope.getInstance(ScreenContext.class);
    StateHolder stateHolder = scope.getInstance(StateHolder.class);
    GetCallStateUseCase getCallStateUseCase = scope.getInstance(GetCallStateUseCase.class);
    ObserveAudioDeviceUseCase observeAudioDeviceUseCase = scope.getInstance(ObserveAudioDeviceUseCase.class);
    HangupCallUseCase hangupCallUseCase = scope.getInstance(HangupCallUseCase.class);
    ChangeMicStateUseCase changeMicStateUseCase = scope.getInstance(ChangeMicStateUseCase.class);
    ToggleCameraUseCase toggleCameraUseCase = scope.getInstance(ToggleCameraUseCase.class);
    SwitchCameraUseCase switchCameraUseCase = scope.getInstance(SwitchCameraUseCase.class);
    SetHandUpUseCase setHandUpUseCase = scope.getInstance(SetHandUpUseCase.class);
    SetAudioDeviceUseCase setAudioDeviceUseCase = scope.getInstance(SetAudioDeviceUseCase.class);
    OnBluetoothPermissionsUseCase onBluetoothPermissionsUseCase = scope.getInstance(OnBluetoothPermissionsUseCase.class);
    // The EventBus is resolved like the others, although the view model reads only its events
    // flow, and only during construction.
    EventBus callRepository = scope.getInstance(EventBus.class);
    MediaRepository mediaRepository = scope.getInstance(MediaRepository.class);
    // Arguments are positional, so a new constructor parameter needs a matching lookup above and
    // an argument here in the same position.
    return new CallViewModel(screenContext, stateHolder, getCallStateUseCase, observeAudioDeviceUseCase, hangupCallUseCase, changeMicStateUseCase, toggleCameraUseCase, switchCameraUseCase, setHandUpUseCase, setAudioDeviceUseCase, onBluetoothPermissionsUseCase, callRepository, mediaRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
