package unnamed;

import android.os.Bundle;
import android.view.View;

import io.ralravio.core.presentation.mvvm.MvvmFragment;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.feature.call.databinding.FragmentExpandedCallBinding;
import io.ralravio.feature.calls.legacy.expanded.ExpandedCallViewModel;
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient;

import java.util.Objects;

import org.webrtc.EglBase;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

public final class ExpandedCallFragment extends MvvmFragment<FragmentExpandedCallBinding, ExpandedCallViewModel> {
   public static final int NO_FLAGS;

   public ExpandedCallFragment() {
      super();
      // Both are created lazily on first access, not in the constructor.
      this.usersProvider = LazyKt.lazy(new FragmentLambda(this, 4));
      this.stateProvider = LazyKt.lazy(new FragmentLambda(this, 5));
   }

   public final Lazy usersProvider;
   public final Lazy stateProvider;
   static {
      NO_FLAGS = 0;
   }

   @Override
   public final void installModules(Scope scope) {
      // Throws NullPointerException early when scope is null.
      scope.getClass();
      super.installModules(scope);
      Module module = new Module();
      {
         CanBeNamed toInstance = new CanBeNamed(Objects.requireNonNull(module.bind(StateHolder.class)));
         // Each scope gets its own store, starting from a default StateValue.
         toInstance.toInstance(new StoreProvider(new StateValue(null, null, false, false, false, false, false, null, null, null, 1023, null)));
         // ScreenContext requests are delegated to SideEffectsImpl.
         ScopeUtilsKt.bindDelegate(new CanBeNamed(Objects.requireNonNull(module.bind(ScreenContext.class))), SideEffectsImpl.class);
      }
      scope.installModules(module);
   }

   @Override
   public final void onDestroyView() {
      // Teardown runs before the superclass callback here and in onPause; setup in onResume runs
      // after it.
      onBinding(new ExpandedCallBinder(this, 4));
      super.onDestroyView();
   }

   @Override
   public final void onPause() {
      onBinding(new ExpandedCallBinder(this, 2));
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      onBinding(new ExpandedCallBinder(this, 3));
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      view.getClass();
      super.onViewCreated(view, bundle);
      // Runs before the EGL context binding and the collectors below.
      onBinding(new ExpandedCallBinder(this, 0));

      ClientHolder clientHolder = ((ExpandedCallViewModel)this.getViewModel()).callMediaController.clientHolder;
      RalravioWebRTCClient client = clientHolder.getClient();
      EglBase.Context glContext = null;
      // No client or no EGL context means the EglContextBinder step is skipped entirely.
      if (client != null) {
         glContext = client.getEglBaseContext();
      }
      if (glContext != null) {
         this.onBinding(new EglContextBinder(glContext, 0));
      }

      StateHolder<StateValue> stateHolder = ((ExpandedCallViewModel)this.getViewModel()).stateDelegate;
      // Each collector maps the same state to one value and passes it to the named method of this
      // fragment.
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedStateFlow8(stateHolder.getState())), new ReceiverCallbackAdapter(1, this, ExpandedCallFragment.class, "showUsers", "showUsers(Ljava/util/List;)V", 0, 25));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new ExpandedCallMappedFlow(stateHolder.getState())), new ReceiverCallbackAdapter(1, this, ExpandedCallFragment.class, "showConnecting", "showConnecting(Ljava/lang/String;)V", 0, 26));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedBooleanFlow2(stateHolder.getState())), new ReceiverCallbackAdapter(1, this, ExpandedCallFragment.class, "setUserListVisibility", "setUserListVisibility(Z)V", 0, 27));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedStateFlow11(stateHolder.getState())), new ReceiverCallbackAdapter(1, this, ExpandedCallFragment.class, "setCallIsPm", "setCallIsPm(Z)V", 0, 28));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedStateFlow12(stateHolder.getState())), new ReceiverCallbackAdapter(1, this, ExpandedCallFragment.class, "showMyData", "showMyData(Lio/ralravio/core/model/call/CallUserViewModel;)V", 0, 19));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new OtherUserMappedFlow(stateHolder.getState())), new ReceiverCallbackAdapter(1, this, ExpandedCallFragment.class, "showOtherUserData", "showOtherUserData(Lio/ralravio/core/model/call/CallUserViewModel;)V", 0, 20));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new StateMapFlow(stateHolder.getState())), new ReceiverCallbackAdapter(1, this, ExpandedCallFragment.class, "setGroupBackground", "setGroupBackground(Ljava/lang/String;)V", 0, 21));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new RemoteVideoMappedFlow(stateHolder.getState())), new ReceiverCallbackAdapter(1, this, ExpandedCallFragment.class, "showRemoteVideoVisibility", "showRemoteVideoVisibility(Z)V", 0, 22));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new RemoteFrameMappedFlow(stateHolder.getState())), new ReceiverCallbackAdapter(1, this, ExpandedCallFragment.class, "showRemoteVideoFrameVisibility", "showRemoteVideoFrameVisibility(Z)V", 0, 23));
      FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedStateFlow10(stateHolder.getState())), new ReceiverCallbackAdapter(1, this, ExpandedCallFragment.class, "showLocalVideoVisibility", "showLocalVideoVisibility(Z)V", 0, 24));
   }
}
