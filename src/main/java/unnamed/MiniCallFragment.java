package unnamed;

import android.os.Bundle;
import android.view.View;

import io.ralravio.core.presentation.mvvm.MvvmFragment;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.feature.call.databinding.FragmentMiniCallBinding;
import io.ralravio.feature.calls.legacy.mini.MiniCallViewModel;
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient;

import java.util.Objects;

import org.webrtc.EglBase;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeNamed;

/**
 * Compact call screen whose widgets follow MiniCallViewModel state, with one separate mapped flow
 * for each UI aspect.
 */
public final class MiniCallFragment extends MvvmFragment<FragmentMiniCallBinding, MiniCallViewModel> {

    public static final int ZERO = 0;
    public final Lazy bindingLazy = LazyFactory.of(new MiniCallInitializer(this, 0));

    @Override
    public final void installModules(Scope scope) {
        // Acts as a null check: a null scope throws before any module is built or installed.
        scope.getClass();
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        modules[0] = module;
        // Each fragment scope gets its own state store, seeded with a fresh initial
        // MiniCallUiState.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new MiniCallUiState(null, false, false, false, false, null, null, 127, null)));
        BindingUtils.toClass(new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class))), SideEffectsImpl.class);
        // Installed only after both bindings are added, so the scope never sees a half-built
        // module.
        scope.installModules(modules);
    }

    @Override
    public final void onDestroyView() {
        // Teardown action runs before the superclass, and the pause action in onPause does the
        // same.
        onBinding(new MiniCallBindingAction(this, 3));
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        onBinding(new MiniCallBindingAction(this, 0));
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resume action runs after the superclass, so it is the reverse of onPause.
        onBinding(new MiniCallBindingAction(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        onBinding(new MiniCallBindingAction(this, 2));
        // The client may be absent. The EGL context binding is then skipped rather than failing.
        RalravioWebRTCClient client = ((MiniCallViewModel) getViewModel()).callMediaController.clientState.getValue();
        EglBase.Context eglContext = client == null ? null : client.getEglBaseContext();
        if (eglContext != null) {
            onBinding(new EglContextBinding(eglContext, 1));
        }
        // Seven independent subscriptions, each mapping the same state to one property and passing
        // it to the named method.
        StateHolder<MiniCallUiState> stateDelegate = ((MiniCallViewModel) getViewModel()).stateDelegate;
        StateFlow<MiniCallUiState> state = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new ListMappingFlow(state)), new ProfileFunctionReference(1, this, MiniCallFragment.class, "showUsers", "showUsers(Ljava/util/List;)V", 0, 3));
        StateFlow<MiniCallUiState> state2 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedStateFlow13(state2)), new ProfileFunctionReference(1, this, MiniCallFragment.class, "setUserListVisibility", "setUserListVisibility(Z)V", 0, 4));
        StateFlow<MiniCallUiState> state3 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MiniCallStateCollector(state3)), new ProfileFunctionReference(1, this, MiniCallFragment.class, "setCallIsPm", "setCallIsPm(Z)V", 0, 5));
        StateFlow<MiniCallUiState> state4 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedFlow(state4)), new ProfileFunctionReference(1, this, MiniCallFragment.class, "showMyData", "showMyData(Lio/ralravio/core/model/call/CallUserViewModel;)V", 0, 6));
        StateFlow<MiniCallUiState> state5 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedFlow2(state5)), new ProfileFunctionReference(1, this, MiniCallFragment.class, "showOtherUserData", "showOtherUserData(Lio/ralravio/core/model/call/CallUserViewModel;)V", 0, 0));
        StateFlow<MiniCallUiState> state6 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new MappedStateFlow5(state6)), new ProfileFunctionReference(1, this, MiniCallFragment.class, "showRemoteVideoVisibility", "showRemoteVideoVisibility(Z)V", 0, 1));
        StateFlow<MiniCallUiState> state7 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowUtils.asShared(new CallStateMapper(state7)), new ProfileFunctionReference(1, this, MiniCallFragment.class, "showLocalVideoVisibility", "showLocalVideoVisibility(Z)V", 0, 2));
    }
}
