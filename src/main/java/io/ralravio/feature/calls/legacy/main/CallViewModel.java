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
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.AudioDeviceState;
import unnamed.AudioDeviceTransform;
import unnamed.AudioOutputDeviceChangeContinuation;
import unnamed.CallRepository;
import unnamed.CallStateEvent;
import unnamed.ContentActionsCollector;
import unnamed.FlowUtils;
import unnamed.OnEachFlow;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.ViewModelScopeKt;
import unnamed.dda;
import unnamed.hd4;
import unnamed.lt0;
import unnamed.qba;
import unnamed.t14;

/**
 * As in the expanded screen, effects and state are held by the injected delegates.
 */
public final class CallViewModel extends BaseViewModel implements ScreenContext, StateHolder {
   public final SetAudioDeviceUseCase setAudioDevice;
   public final MediaRepository mediaRepository;
   /**
    * collectJob, timerJob, audioDeviceState, isCameraOn and isExpanded are not set by the
    * constructor, so they start as null or false.
    */
   public lt0 collectJob;
   public final ToggleCameraUseCase toggleCamera;
   public final ScreenContext<CallEffect> effectsDelegate;
   public final ChangeMicStateUseCase changeMicState;
   public final OnBluetoothPermissionsUseCase onBluetoothPermissions;
   public AudioDeviceState audioDeviceState;
   public boolean isCameraOn;
   public final HangupCallUseCase hangupCall;
   public boolean isExpanded;
   public qba timerJob;
   public final SwitchCameraUseCase switchCamera;
   public final SetHandUpUseCase setHandUp;
   public final StateHolder<CallStateEvent> stateDelegate;

   /**
    * callRepository is not kept in a field. Its only use is the events subscription started in the
    * constructor.
    */
   @Inject
   public CallViewModel(ScreenContext<CallEffect> effectsDelegate, StateHolder<CallStateEvent> stateDelegate, GetCallStateUseCase callStateUseCase, ObserveAudioDeviceUseCase observeAudioDeviceUseCase, HangupCallUseCase hangupCallUseCase, ChangeMicStateUseCase changeMicStateUseCase, ToggleCameraUseCase toggleCameraUseCase, SwitchCameraUseCase switchCameraUseCase, SetHandUpUseCase setHandUpUseCase, SetAudioDeviceUseCase setAudioDeviceUseCase, OnBluetoothPermissionsUseCase onBluetoothPermissionsUseCase, CallRepository callRepository, MediaRepository mediaRepository) {
      this.effectsDelegate = effectsDelegate;
      this.stateDelegate = stateDelegate;
      this.hangupCall = hangupCallUseCase;
      this.changeMicState = changeMicStateUseCase;
      this.toggleCamera = toggleCameraUseCase;
      this.switchCamera = switchCameraUseCase;
      this.setHandUp = setHandUpUseCase;
      this.setAudioDevice = setAudioDeviceUseCase;
      this.onBluetoothPermissions = onBluetoothPermissionsUseCase;
      this.mediaRepository = mediaRepository;
      // Three independent collectors start here, all in the view model scope, and all are
      // cancelled when it is cleared. Launch order does not order their emissions against each
      // other.
      FlowUtils.launchIn(new OnEachFlow(callStateUseCase.observeCallState(), new SubscribeOnCallStateContinuation(this, null)), ViewModelScopeKt.getViewModelScope(this));
      // The device list is taken from the use case's repository field and passed through
      // FlowUtils.buffered with AudioDeviceTransform before the change handler sees it.
      FlowUtils.launchIn(new OnEachFlow(FlowUtils.buffered(observeAudioDeviceUseCase.callsRepository.audioDevices, new AudioDeviceTransform(null)), new AudioOutputDeviceChangeContinuation(this, null)), ViewModelScopeKt.getViewModelScope(this));
      FlowUtils.launchIn(new OnEachFlow(callRepository.events, new ContentActionsCollector(this, null)), ViewModelScopeKt.getViewModelScope(this));
   }

   @Override
   public final t14<CallEffect> getSideEffects() {
      return this.effectsDelegate.getSideEffects();
   }

   @Override
   public final dda<CallStateEvent> getState() {
      return this.stateDelegate.getState();
   }

   @Override
   public final void offerEffect(Object effect) {
      // The cast throws ClassCastException for anything that is not a CallEffect.
      this.effectsDelegate.offerEffect((CallEffect) effect);
   }

   @Override
   public final void updateState(hd4 transform) {
      this.stateDelegate.updateState(transform);
   }
}
