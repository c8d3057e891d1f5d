package io.ralravio.feature.calls.legacy.main;

import android.os.Bundle;
import android.view.View;

import io.ralravio.core.presentation.mvvm.MvvmFragment;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.feature.call.databinding.FragmentCallBinding;

import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.AudioDeviceFlow;
import unnamed.BindingExtensions;
import unnamed.BooleanStateFlow;
import unnamed.CallFragmentAction;
import unnamed.CallStateEvent;
import unnamed.FlowUtils;
import unnamed.FragmentUtil;
import unnamed.HandUpFlow;
import unnamed.MappedBooleanFlow;
import unnamed.MappedIntFlow;
import unnamed.MethodReference;
import unnamed.MicMutedFlow;
import unnamed.PermissionContract;
import unnamed.ResultHandler;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StatusFlow;
import unnamed.StoreProvider;
import unnamed.StringMapFlow;
import unnamed.cu2;
import unnamed.s4;

/**
 * Renders CallViewModel state and handles its one-off effects. It also supplies the view model's
 * state and effect bindings.
 */
public final class CallFragment extends MvvmFragment<FragmentCallBinding, CallViewModel> {
   public static final int DEFAULT_FLAGS = 0;
   public Boolean micMuted;
   public final s4<String> permissionLauncher;
   public final s4<String> bluetoothPermissionLauncher;

   static {
      // Initializes the companion object.
      new Companion(null);
   }

   public CallFragment() {
      // Activity-result launchers must be registered before the fragment is created, hence the
      // constructor. The tags 0 and 1 let one handler class tell the general permission result
      // from the Bluetooth one.
      s4 launcher = this.registerForActivityResult(new PermissionContract(), new ResultHandler(this, 0));
      this.permissionLauncher = launcher;
      launcher = this.registerForActivityResult(new PermissionContract(), new ResultHandler(this, 1));
      this.bluetoothPermissionLauncher = launcher;
   }

   @Override
   public final void onViewCreated(View view, Bundle state) {
      super.onViewCreated(view, state);
      // Binding setup runs before the collectors, so the setters they call find the views ready.
      this.onBinding(new CallFragmentAction(this, 0));
      final CallViewModel vm = this.getViewModel();
      // Each mapped state flow feeds one setter through a method reference. The name and signature
      // strings must match the fragment's method, or the reference no longer describes its target.
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedIntFlow(vm.stateDelegate.getState())), new MethodReference(1, this, CallFragment.class, "showMembersCount", "showMembersCount(I)V", 0, 20));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MicMutedFlow(vm.stateDelegate.getState())), new MethodReference(1, this, CallFragment.class, "setMicrophoneMuted", "setMicrophoneMuted(Z)V", 0, 21));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedBooleanFlow(vm.stateDelegate.getState())), new MethodReference(1, this, CallFragment.class, "setCameraStatus", "setCameraStatus(Z)V", 0, 22));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new HandUpFlow(vm.stateDelegate.getState())), new MethodReference(1, this, CallFragment.class, "setHandUp", "setHandUp(Z)V", 0, 23));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new AudioDeviceFlow(vm.stateDelegate.getState())), new MethodReference(1, this, CallFragment.class, "showAudioDevice", "showAudioDevice(Lio/ralravio/webrtc/webrtc/entity/AudioDeviceState;)V", 0, 16));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new StringMapFlow(vm.stateDelegate.getState())), new MethodReference(1, this, CallFragment.class, "setCallInfo", "setCallInfo(Ljava/lang/String;)V", 0, 17));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new BooleanStateFlow(vm.stateDelegate.getState())), new MethodReference(1, this, CallFragment.class, "showExpanded", "showExpanded(Z)V", 0, 18));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new StatusFlow(vm.stateDelegate.getState())), new MethodReference(1, this, CallFragment.class, "setStatus", "setStatus(Ljava/lang/String;)V", 0, 19));
      // Effects are collected after all state collectors are registered.
      FragmentUtil.collectWhenStarted(this, vm.effectsDelegate.getSideEffects(), new CallFragmentAction(this, 1));
   }

   @Override
   public final void installModules(Scope scope) {
      // Parent modules are installed first, then this screen's module is added on top in the same
      // scope.
      super.installModules(scope);
      Module[] modules = new Module[1];
      Module module = new Module();
      modules[0] = module;
      // This instance is the screen's starting state. The view model reads it through StateHolder,
      // so the binding must exist before the view model is resolved.
      new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class))).toInstance(new StoreProvider(new CallStateEvent(0, false, null, null, false, false, null, false, false, 511, null)));
      // ScreenContext is bound to the SideEffectsImpl class, not to an instance.
      BindingExtensions.bindToClass(new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class))), SideEffectsImpl.class);
      scope.installModules(modules);
   }

   public static final class Companion {
      /**
       * The marker parameter is ignored. The companion is created once, in the static initializer.
       */
      public Companion(cu2 marker) {
      }
   }
}
