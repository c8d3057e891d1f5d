/*
 * Hosts the call screen. It installs the state and side-effect bindings that the call view model
 * is built from, then turns each part of the view model's CallStateEvent stream into a single UI
 * update on the binding. Side effects go to a CallFragmentAction. Each property is mapped out of
 * the same state flow and passed through distinctUntilChanged, so a setter runs only when its own
 * value changes. The app bar subtitle is written by both the members count and the status
 * collectors, so the one that emits last is shown. Switching between expanded and mini swaps a
 * child fragment in the container.
 */
package io.ralravio.feature.calls.legacy.main;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentTransaction;

import io.ralravio.core.presentation.mvvm.MvvmFragment;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.R;
import io.ralravio.feature.call.databinding.FragmentCallBinding;
import io.ralravio.feature.calls.legacy.CallAppBar;

import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.AudioDeviceState;
import unnamed.AudioRoute;
import unnamed.BooleanStateFlow;
import unnamed.CallFragmentAction;
import unnamed.CallStateEvent;
import unnamed.ExpandedCallFragment;
import unnamed.FragmentUtil;
import unnamed.MappedBooleanFlow;
import unnamed.MappedIntFlow;
import unnamed.MiniCallFragment;
import unnamed.ResultHandler;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import unnamed.StringMapFlow;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CallFragment extends MvvmFragment<FragmentCallBinding, CallViewModel> {
   public static final int DEFAULT_FLAGS = 0;
   /**
    * Stays null until the first microphone state arrives, then holds the last value passed to
    * setMicrophoneMuted.
    */
   public Boolean micMuted;
   public final ActivityResultLauncher<String> permissionLauncher;
   public final ActivityResultLauncher<String> bluetoothPermissionLauncher;

   static {
      // Initializes the companion object.
      new Companion(null);
   }

   public CallFragment() {
      // Launchers are registered in the constructor because the platform requires registration
      // before the fragment is created. The second ResultHandler argument, 0 or 1, keeps the two
      // handlers apart.
      ActivityResultLauncher<String> launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultHandler(this, 0));
      this.permissionLauncher = launcher;
      launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultHandler(this, 1));
      this.bluetoothPermissionLauncher = launcher;
   }

   @Override
   public final void onViewCreated(View view, Bundle state) {
      super.onViewCreated(view, state);
      this.onBinding(new CallFragmentAction(this, 0));
      final CallViewModel vm = this.getViewModel();
      // Each mapped state flow feeds one setter.
      Flow<CallStateEvent> state2 = vm.stateDelegate.getState();
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new MappedIntFlow(vm.stateDelegate.getState())), count -> { showMembersCount(count); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(FlowKt.<CallStateEvent, Boolean>map(state2, (s, c) -> s.getMicState())), muted -> { setMicrophoneMuted(muted); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new MappedBooleanFlow(vm.stateDelegate.getState())), on -> { setCameraStatus(on); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(FlowKt.<CallStateEvent, Boolean>map(state2, (s, c) -> s.isHandUp())), up -> { setHandUp(up); return Unit.INSTANCE; });
      // mapNotNull drops states without an audio device, so showAudioDevice never receives null
      // and the app bar keeps its last route.
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(FlowKt.<CallStateEvent, AudioDeviceState>mapNotNull(state2, (s, c) -> s.getAudioDevice())), device -> { showAudioDevice(device); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new StringMapFlow(vm.stateDelegate.getState())), info -> { setCallInfo(info); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new BooleanStateFlow(vm.stateDelegate.getState())), expanded -> { showExpanded(expanded); return Unit.INSTANCE; });
      // A null status is dropped and the subtitle stays as it was, for example the members count
      // set by showMembersCount.
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(FlowKt.<CallStateEvent, String>mapNotNull(state2, (s, c) -> s.getStatus())), status -> { setStatus(status); return Unit.INSTANCE; });
      // Side effects are not passed through distinctUntilChanged, so two equal effects in a row,
      // such as FinishCallActivity.INSTANCE twice, both reach the handler.
      FragmentUtil.collectWhenStarted(this, vm.effectsDelegate.getSideEffects(), new CallFragmentAction(this, 1));
   }

   @Override
   public final void installModules(Scope scope) {
      // The parent's modules are installed first, then this screen's bindings.
      super.installModules(scope);
      Module[] modules = new Module[1];
      Module module = new Module();
      modules[0] = module;
      // StateHolder is bound to a single StoreProvider instance seeded with a default
      // CallStateEvent, while ScreenContext is bound to SideEffectsImpl by class.
      // CallViewModel__Factory requests both by exactly these raw classes.
      new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class))).toInstance(new StoreProvider(new CallStateEvent()));
      new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class))).getDelegate().to(SideEffectsImpl.class);
      scope.installModules(modules);
   }

   public final void showMembersCount(int count) {
      // A private call has no members count (0): its subtitle is the call's status.
      if (count > 0) {
         onBinding(binding -> {
            // getQuantityString picks the plural form for count and also formats count into it, so
            // a count of 3 selects the form for 3 with 3 inserted.
            binding.appBar.setSubtitle(getResources().getQuantityString(R.plurals.call_members_count, count, count));
            return Unit.INSTANCE;
         });
      }
   }

   public final void setMicrophoneMuted(boolean muted) {
      this.micMuted = muted;
      onBinding(binding -> {
         // Muted shows the active color with the mic-off icon; unmuted shows the accent color with
         // the mic-on icon.
         binding.mic.setBackgroundTintList(ColorStateList.valueOf(binding.mic.getContext().getColor(muted ? R.color.active_color : R.color.colorAccent)));
         binding.mic.setImageResource(muted ? R.drawable.ic_mic_filled_off_24 : R.drawable.ic_mic_on_filled_24);
         return Unit.INSTANCE;
      });
   }

   public final void setCameraStatus(boolean on) {
      onBinding(binding -> {
         // The colors run the opposite way from the mic: a camera that is on gets the accent
         // color, and an off camera gets the active color.
         binding.camera.setBackgroundTintList(ColorStateList.valueOf(binding.camera.getContext().getColor(on ? R.color.colorAccent : R.color.active_color)));
         binding.camera.setImageResource(on ? R.drawable.ic_video_on_filled_24 : R.drawable.ic_video_filled_off);
         return Unit.INSTANCE;
      });
   }

   public final void setHandUp(boolean up) {
      // Only the tints change, so the button keeps the same icon in both states.
      onBinding(binding -> {
         // Raised hand: white background and orange icon; lowered: white_37 background and black
         // icon.
         binding.hand.setBackgroundTintList(ColorStateList.valueOf(binding.hand.getContext().getColor(up ? R.color.white : R.color.white_37)));
         binding.hand.setImageTintList(ColorStateList.valueOf(binding.hand.getContext().getColor(up ? R.color.themed_orange : R.color.black)));
         return Unit.INSTANCE;
      });
   }

   public final void showAudioDevice(AudioDeviceState devices) {
      onBinding(binding -> {
         CallAppBar appBar = binding.appBar;
         // A route that matches none of the branches leaves the title and icon unchanged.
         AudioRoute selectedDevice = devices.getSelectedDevice();
         if (selectedDevice instanceof AudioRoute.BluetoothHeadset) {
            appBar.setAudioTitle(getString(R.string.call_speaker_bluetooth));
            appBar.setAudioIcon(R.drawable.ic_bluetooth_20);
         } else if (selectedDevice instanceof AudioRoute.Earpiece) {
            appBar.setAudioTitle(getString(R.string.call_speaker_earpiece));
            appBar.setAudioIcon(R.drawable.ic_ear_20);
         } else if (selectedDevice instanceof AudioRoute.Speakerphone) {
            appBar.setAudioTitle(getString(R.string.call_speaker_phone));
            appBar.setAudioIcon(R.drawable.ic_speaker_20);
         } else if (selectedDevice instanceof AudioRoute.WiredHeadset) {
            appBar.setAudioTitle(getString(R.string.call_speaker_wired));
            appBar.setAudioIcon(R.drawable.ic_bluetooth_20);
         }
         return Unit.INSTANCE;
      });
   }

   public final void setCallInfo(String title) {
      onBinding(binding -> {
         binding.appBar.setTitle(title);
         return Unit.INSTANCE;
      });
   }

   /**
    * Puts the expanded call view, or the mini one, in the container, with the platform fades.
    */
   public final void showExpanded(boolean expanded) {
      // A new child fragment is built on each call. Because the flag is deduplicated upstream,
      // that happens on the first value and on each switch between expanded and mini.
      MvvmFragment<?, ?> fragment = expanded ? new ExpandedCallFragment() : new MiniCallFragment();
      onBinding(binding -> {
         FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
         // Enter and exit fade, and the two zeros set no animation for back-stack pops.
         transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
         transaction.replace(binding.fragmentContainerView.getId(), fragment, null);
         // commitAllowingStateLoss does not throw if the activity's state is already saved, but
         // then the swap can be lost when that state is restored.
         transaction.commitAllowingStateLoss();
         return Unit.INSTANCE;
      });
   }

   public final void setStatus(String status) {
      onBinding(binding -> {
         binding.appBar.setSubtitle(status);
         return Unit.INSTANCE;
      });
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
