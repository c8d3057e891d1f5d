/*
 * Fragment for a small call screen with a main participant view, a local participant view and a
 * users list. installModules binds a store seeded with a default MiniCallUiState, plus the side
 * effects, into the dependency scope. onViewCreated sets up the list adapter and the renderers,
 * then collects seven derived views of the view model's state, each deduplicated and routed to one
 * show or set method. onResume adds the renderers as video sinks on the call media controller;
 * onPause and onDestroyView remove them.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.getstream.webrtc.android.ui.VideoTextureViewRenderer;
import io.ralravio.R;
import io.ralravio.core.presentation.mvvm.MvvmFragment;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.feature.call.databinding.FragmentMiniCallBinding;
import io.ralravio.feature.call.databinding.ViewParticipantBinding;
import io.ralravio.feature.calls.legacy.CallParticipantView;
import io.ralravio.feature.calls.legacy.mini.MiniCallViewModel;
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient;

import java.util.List;
import java.util.Objects;

import org.webrtc.EglBase;

import toothpick.Scope;
import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class MiniCallFragment extends MvvmFragment<FragmentMiniCallBinding, MiniCallViewModel> {

    public static final int ZERO = 0;
    /** How long an invite stays pending (its countdown in the list); no file gives the length. */
    public static final int INVITE_SECONDS = 30;
    /**
     * Lazy, so the adapter is built on first use and then kept for the fragment's lifetime, even
     * when the view is recreated. Its two callbacks send header taps and invite taps back into
     * this fragment.
     */
    public final Lazy bindingLazy = LazyKt.lazy(() -> new ListBinding(this::toggleSection, this::invite));

    @Override
    public final void installModules(Scope scope) {
        scope.getClass();
        super.installModules(scope);
        toothpick.config.Module[] modules = new toothpick.config.Module[1];
        toothpick.config.Module module = new toothpick.config.Module();
        modules[0] = module;
        // StateHolder is bound to a StoreProvider seeded with a default MiniCallUiState, and
        // ScreenContext is bound to SideEffectsImpl.
        new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
                .toInstance(new StoreProvider(new MiniCallUiState(null, false, false, false, false, null, null, 127, null)));
        ((CanBeBound) new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class)))).getDelegate().to(SideEffectsImpl.class);
        // Both bindings are added to the module before it is installed, so the scope receives them
        // together.
        scope.installModules(modules);
    }

    @Override
    public final void onDestroyView() {
        // The renderers are detached and the adapter is cleared before super runs, while onBinding
        // can still reach the binding.
        onBinding(binding -> {
            detachRenderers(binding);
            binding.usersList.setAdapter(null);
            return Unit.INSTANCE;
        });
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Video sinks are removed while the fragment is paused; onResume adds them back.
        onBinding(binding -> {
            detachRenderers(binding);
            return Unit.INSTANCE;
        });
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super runs first here, whereas onPause detaches before calling super.
        super.onResume();
        onBinding(binding -> {
            // Mirrors onPause: the remote video goes to the main view, the user's own to the local one.
            VideoTextureViewRenderer main = binding.mainParticipantView.getRenderView();
            // A participant view may lack a render view; it is then skipped, matching the checks
            // in detachRenderers.
            if (main != null) {
                getViewModel().callMediaController.addRemoteVideoSink(main);
            }
            VideoTextureViewRenderer local = binding.localParticipantView.getRenderView();
            if (local != null) {
                getViewModel().callMediaController.addLocalVideoSink(local);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        onBinding(binding -> {
            // The adapter is attached on each new view and set to null in onDestroyView, so every
            // view instance gets the same lazily built adapter.
            binding.usersList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.usersList.setAdapter((ListBinding) bindingLazy.getValue());
            return Unit.INSTANCE;
        });
        // Both participant views share the WebRTC client's EGL context; with no client or no
        // context, initRenderer is not called.
        RalravioWebRTCClient client = getViewModel().callMediaController.callsRepository.getClient();
        EglBase.Context eglContext = client == null ? null : client.getEglBaseContext();
        if (eglContext != null) {
            onBinding(binding -> {
                binding.mainParticipantView.initRenderer(eglContext);
                binding.localParticipantView.initRenderer(eglContext);
                return Unit.INSTANCE;
            });
        }
        // Each collector below reads the same StateFlow and maps it to one part of the state
        // through its own flow wrapper. distinctUntilChanged drops repeats, so each method runs
        // only when its value changes.
        StateHolder<MiniCallUiState> stateDelegate = getViewModel().stateDelegate;
        StateFlow<MiniCallUiState> state = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new ListMappingFlow<>(state)), users -> { showUsers(users); return Unit.INSTANCE; });
        StateFlow<MiniCallUiState> state2 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new MiniCallUserListVisibleFlow(state2)), visible -> { setUserListVisibility(visible); return Unit.INSTANCE; });
        StateFlow<MiniCallUiState> state3 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new MiniCallStateCollector(state3)), isPm -> { setCallIsPm(isPm); return Unit.INSTANCE; });
        StateFlow<MiniCallUiState> state4 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new MappedFlow(state4)), user -> { showMyData(user); return Unit.INSTANCE; });
        StateFlow<MiniCallUiState> state5 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new MiniCallOtherUserFlow(state5)), user -> { showOtherUserData(user); return Unit.INSTANCE; });
        StateFlow<MiniCallUiState> state6 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new MiniCallRemoteVideoVisibleFlow<>(state6)), visible -> { showRemoteVideoVisibility(visible); return Unit.INSTANCE; });
        StateFlow<MiniCallUiState> state7 = stateDelegate.getState();
        FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new CallStateMapper(state7)), visible -> { showLocalVideoVisibility(visible); return Unit.INSTANCE; });
    }

    /**
     * Passes the list to the adapter's submitList with a null second argument.
     */
    public final void showUsers(List<?> users) {
        ((ListBinding) bindingLazy.getValue()).submitList(users, null);
    }

    public final void setUserListVisibility(boolean visible) {
        onBinding(binding -> {
            // GONE rather than INVISIBLE, so a hidden list takes no space in the layout.
            binding.usersList.setVisibility(visible ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
    }

    /**
     * The local view is always "me", with no video controls on either view; in a private call its
     * name is hidden first, though setName then shows it again.
     */
    public final void setCallIsPm(boolean isPm) {
        onBinding(binding -> {
            CallParticipantView local = binding.localParticipantView;
            local.setVideoControlsVisible(false);
            binding.mainParticipantView.setVideoControlsVisible(false);
            ViewParticipantBinding participant = local.binding;
            if (participant != null) {
                participant.username.setVisibility(isPm ? View.GONE : View.VISIBLE);
            }
            local.setName(local.getContext().getString(R.string.call_me));
            return Unit.INSTANCE;
        });
    }

    /** A null user leaves the view as it was. The local view keeps its "me" name. */
    public final void showMyData(CallUserViewModel user) {
        if (user != null) {
            onBinding(binding -> {
                showUser(binding.localParticipantView, user);
                return Unit.INSTANCE;
            });
        }
    }

    public final void showOtherUserData(CallUserViewModel user) {
        if (user != null) {
            onBinding(binding -> {
                // Unlike showMyData, the main view first takes its name from the user, then the
                // avatar and icons are applied.
                binding.mainParticipantView.setName(user.getName());
                showUser(binding.mainParticipantView, user);
                return Unit.INSTANCE;
            });
        }
    }

    public final void showRemoteVideoVisibility(boolean visible) {
        // The last argument, 0 here and 1 in showLocalVideoVisibility, selects the variant of
        // MiniCallVisibilityAction.
        onBinding(new MiniCallVisibilityAction(visible, this, 0));
    }

    public final void showLocalVideoVisibility(boolean visible) {
        onBinding(new MiniCallVisibilityAction(visible, this, 1));
    }

    /**
     * Updates the avatar, the microphone icon and the video icon; setting the name is left to the
     * callers.
     */
    private static void showUser(CallParticipantView view, CallUserViewModel user) {
        view.setAvatarUrl(user.getAvatar());
        view.setMicrophoneIconEnabled(user.isMicEnabled());
        view.setVideoIconEnabled(user.getHasVideo());
    }

    /** The video container (where the layout has one) shows while either participant view does. */
    public static Unit showVideoContainer(FragmentMiniCallBinding binding) {
        if (binding.videoContainer != null) {
            // For example, a GONE main view with a VISIBLE local view keeps the container VISIBLE;
            // only both GONE hides it.
            boolean anyVisible = binding.mainParticipantView.getVisibility() == View.VISIBLE
                    || binding.localParticipantView.getVisibility() == View.VISIBLE;
            binding.videoContainer.setVisibility(anyVisible ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Counterpart of the attach step in onResume: each remove targets the same controller sink
     * that onResume added for that view.
     */
    private void detachRenderers(FragmentMiniCallBinding binding) {
        VideoTextureViewRenderer main = binding.mainParticipantView.getRenderView();
        if (main != null) {
            getViewModel().callMediaController.removeRemoteVideoSink(main);
        }
        VideoTextureViewRenderer local = binding.localParticipantView.getRenderView();
        if (local != null) {
            getViewModel().callMediaController.removeLocalVideoSink(local);
        }
    }

    /** A header's tap folds or unfolds its section of the users list. */
    private Unit toggleSection(boolean inCall) {
        MiniCallViewModel viewModel = getViewModel();
        if (inCall) {
            // Only the tapped section's flag flips; refreshItems is called afterwards, so it sees
            // the new value.
            viewModel.showInCall = !viewModel.showInCall;
        } else {
            viewModel.showNotInCall = !viewModel.showNotInCall;
        }
        viewModel.refreshItems();
        return Unit.INSTANCE;
    }

    /**
     * The invite button of a member not in the call: the invite is pending (counted down by
     * CallInviteDelegate) while the "@name #snd_call" message goes to the call's chat; a failed
     * send drops it again (sendCallClick).
     */
    private Unit invite(NotInCallUser user) {
        MiniCallViewModel viewModel = getViewModel();
        CallState2 call = viewModel.callState;
        // Without a current call state, the tap does nothing.
        if (call != null) {
            // The counter key joins the chat id and the user id with a space, e.g. chat 12 and
            // user 5 give "12 5"; the counter starts at INVITE_SECONDS.
            viewModel.callInviteDelegate.getInviteCounters().put(call.getChatId() + " " + user.getId(), INVITE_SECONDS);
            // Launched in the view model's scope rather than the fragment's, so the send is not
            // tied to this view's lifecycle.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> MiniCallSendClickCoroutineKt.sendCallClick(viewModel, call, user.getUniqueName(), user.getId(), continuation));
        }
        return Unit.INSTANCE;
    }
}
