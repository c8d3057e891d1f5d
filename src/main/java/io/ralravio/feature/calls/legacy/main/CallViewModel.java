/*
 * View model of the call screen. From construction it runs three collectors in the view model
 * scope: call states go to subscribeOnCallState, audio output device states to
 * onAudioOutputDeviceChange, and app events from the event bus to the content-actions collector.
 * All three stop when the view model is cleared. Its state and side effects live in the injected
 * StateHolder and ScreenContext, which this class forwards to. The use cases kept in fields are
 * not called by the constructor.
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
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

import unnamed.AppEvent;
import unnamed.AudioDeviceState;
import unnamed.CallState;
import unnamed.AudioOutputDeviceChangeContinuationKt;
import unnamed.CallState2;
import unnamed.EventBus;
import unnamed.CallStateEvent;
import unnamed.ContentActionsCollectorKt;
import unnamed.OnEachFlow;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class CallViewModel extends BaseViewModel implements ScreenContext<CallEffect>, StateHolder<CallStateEvent> {
   public final SetAudioDeviceUseCase setAudioDevice;
   public final MediaRepository mediaRepository;
   /**
    * collectJob and timerJob, like audioDeviceState, isCameraOn and isExpanded below, are not set
    * by the constructor, so they start as null or false.
    */
   public CallState2 collectJob;
   public final ToggleCameraUseCase toggleCamera;
   /**
    * Receives the effects sent through offerEffect. When this view model is built in a scope set
    * up by CallFragment.installModules, this is the SideEffectsImpl binding.
    */
   public final ScreenContext<CallEffect> effectsDelegate;
   public final ChangeMicStateUseCase changeMicState;
   public final OnBluetoothPermissionsUseCase onBluetoothPermissions;
   public AudioDeviceState audioDeviceState;
   public boolean isCameraOn;
   public final HangupCallUseCase hangupCall;
   public boolean isExpanded;
   public Job timerJob;
   public final SwitchCameraUseCase switchCamera;
   public final SetHandUpUseCase setHandUp;
   /**
    * Holds the CallStateEvent that CallFragment maps onto its views. In a scope set up by
    * CallFragment.installModules, this is the StoreProvider seeded with a default CallStateEvent.
    */
   public final StateHolder<CallStateEvent> stateDelegate;

   @Inject
   public CallViewModel(ScreenContext<CallEffect> effectsDelegate, StateHolder<CallStateEvent> stateDelegate, GetCallStateUseCase callStateUseCase, ObserveAudioDeviceUseCase observeAudioDeviceUseCase, HangupCallUseCase hangupCallUseCase, ChangeMicStateUseCase changeMicStateUseCase, ToggleCameraUseCase toggleCameraUseCase, SwitchCameraUseCase switchCameraUseCase, SetHandUpUseCase setHandUpUseCase, SetAudioDeviceUseCase setAudioDeviceUseCase, OnBluetoothPermissionsUseCase onBluetoothPermissionsUseCase, EventBus callRepository, MediaRepository mediaRepository) {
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
      // Each call state is handed, together with this view model, to subscribeOnCallState. The
      // state use case is used only here and is not stored.
      FlowKt.launchIn(new OnEachFlow(callStateUseCase.observeCallState(), (state, continuation) -> SubscribeOnCallStateContinuationKt.subscribeOnCallState(this, (CallState) state, continuation)), ViewModelKt.getViewModelScope(this));
      // The audio device state is taken from the use case's repository field and goes to the
      // change handler.
      FlowKt.launchIn(new OnEachFlow(observeAudioDeviceUseCase.callsRepository.getAudioDevice(), (state, continuation) -> {
         // The handler is called directly and Unit is returned, so this collector does not use its
         // continuation argument.
         AudioOutputDeviceChangeContinuationKt.onAudioOutputDeviceChange(this, (AudioDeviceState) state);
         return Unit.INSTANCE;
      }), ViewModelKt.getViewModelScope(this));
      // Only the bus's events flow is read, and the bus itself is not stored.
      FlowKt.launchIn(new OnEachFlow(callRepository.events, (event, continuation) -> ContentActionsCollectorKt.collector(this, (AppEvent) event, continuation)), ViewModelKt.getViewModelScope(this));
   }

   @Override
   public final Flow<CallEffect> getSideEffects() {
      return this.effectsDelegate.getSideEffects();
   }

   @Override
   public final StateFlow<CallStateEvent> getState() {
      return this.stateDelegate.getState();
   }

   @Override
   public final void offerEffect(CallEffect effect) {
      this.effectsDelegate.offerEffect(effect);
   }

   @Override
   public final void updateState(Function1<? super CallStateEvent, ? extends CallStateEvent> transform) {
      // The transform takes the current CallStateEvent and returns its replacement; storing the
      // result is left to the delegate.
      this.stateDelegate.updateState(transform);
   }
}
