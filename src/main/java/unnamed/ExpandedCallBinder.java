/*
 * Callback object for the expanded call screen whose id selects the job invoke performs on its
 * argument. Ids 0, 2, 3 and 4 take the screen's view binding: 0 sets up both participant tiles and
 * the horizontal users list, 3 attaches the tiles' video renderers to the view model's media
 * controller, 2 detaches them, and 4 detaches them and clears the tiles' binding references. Id 1
 * and every id above 4 take a tapped user and send a settings event for that user. Branches reach
 * the view model through the fragment, so they share its callRepository and callMediaController.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.getstream.webrtc.android.ui.VideoTextureViewRenderer;
import io.ralravio.feature.call.databinding.FragmentExpandedCallBinding;
import io.ralravio.feature.call.databinding.ViewParticipantBinding;
import io.ralravio.feature.calls.legacy.CallParticipantView;
import io.ralravio.feature.calls.legacy.expanded.ExpandedCallViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpandedCallBinder implements Function1 {
    /**
     * Fixed at construction; picks the switch branch in invoke, so each instance always does the
     * same job.
     */
    public final int id;
    public final ExpandedCallFragment fragment;

    public ExpandedCallBinder(ExpandedCallFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                FragmentExpandedCallBinding binding = (FragmentExpandedCallBinding) obj;
                // Throws NullPointerException if no binding is passed.
                binding.getClass();
                CallParticipantView callParticipantView = binding.localParticipantView;
                // Only the local tile has its video and button made visible here; the main tile
                // keeps whatever visibility it already has.
                callParticipantView.setVideoVisibility(true);
                callParticipantView.setButtonVisibility(true);
                callParticipantView.setButtonIcon(DrawableResourceIds.ic_change_camera_24);
                // The local tile's button switches the camera, the main tile's one shrinks the call to its
                // small size; the call screen's view model acts on both events.
                callParticipantView.setButtonClickListener(() -> {
                    // The event carries null as its payload, as it concerns no particular user.
                    this.fragment.getViewModel().callRepository.tryEmit(new AppEvent(MenuEvent.CHANGE_CAMERA, null));
                    return Unit.INSTANCE;
                });
                CallParticipantView callParticipantView2 = binding.mainParticipantView;
                callParticipantView2.setButtonIcon(DrawableResourceIds.ic_shrink);
                callParticipantView2.setButtonClickListener(() -> {
                    this.fragment.getViewModel().callRepository.tryEmit(new AppEvent(MenuEvent.CALL_BACK_TO_SMALL_SIZE, null));
                    return Unit.INSTANCE;
                });
                RecyclerView recyclerView = binding.usersList;
                // A horizontal list; false means it is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
                // portrait orientation uses the tiles adapter, landscape the rows adapter
                recyclerView.setAdapter(this.fragment.usersAdapter());
                return Unit.INSTANCE;
            case 1:
                CallUserViewModel callUser = (CallUserViewModel) obj;
                // Throws NullPointerException for a null user before any event is sent.
                callUser.getClass();
                ExpandedCallViewModel viewModel = this.fragment.getViewModel();
                // A tapped participant's row or tile opens that user's call settings on the call screen.
                viewModel.callRepository.tryEmit(new AppEvent(MenuEvent.CALL_USER_SETTINGS, callUser.getId()));
                return Unit.INSTANCE;
            case 2:
                FragmentExpandedCallBinding it = (FragmentExpandedCallBinding) obj;
                it.getClass();
                // getRenderView can return null; each sink call is skipped when its tile has no
                // renderer.
                VideoTextureViewRenderer renderView = it.mainParticipantView.getRenderView();
                if (renderView != null) {
                    // The main tile's renderer goes to the remote sink and the local tile's to the
                    // local sink, matching what each tile shows.
                    this.fragment.getViewModel().callMediaController.removeRemoteVideoSink(renderView);
                }
                VideoTextureViewRenderer renderView2 = it.localParticipantView.getRenderView();
                if (renderView2 != null) {
                    this.fragment.getViewModel().callMediaController.removeLocalVideoSink(renderView2);
                }
                return Unit.INSTANCE;
            case 3:
                FragmentExpandedCallBinding it2 = (FragmentExpandedCallBinding) obj;
                it2.getClass();
                // Reverse of id 2: the same two renderers are added as sinks instead of removed.
                VideoTextureViewRenderer renderView3 = it2.mainParticipantView.getRenderView();
                if (renderView3 != null) {
                    this.fragment.getViewModel().callMediaController.addRemoteVideoSink(renderView3);
                }
                VideoTextureViewRenderer renderView4 = it2.localParticipantView.getRenderView();
                if (renderView4 != null) {
                    this.fragment.getViewModel().callMediaController.addLocalVideoSink(renderView4);
                }
                return Unit.INSTANCE;
            case 4:
                FragmentExpandedCallBinding it3 = (FragmentExpandedCallBinding) obj;
                it3.getClass();
                CallParticipantView callParticipantView3 = it3.localParticipantView;
                CallParticipantView callParticipantView4 = it3.mainParticipantView;
                // Removes the sinks exactly as id 2 does, before the tiles' binding references are
                // cleared.
                VideoTextureViewRenderer renderView5 = callParticipantView4.getRenderView();
                if (renderView5 != null) {
                    this.fragment.getViewModel().callMediaController.removeRemoteVideoSink(renderView5);
                }
                VideoTextureViewRenderer renderView6 = callParticipantView3.getRenderView();
                if (renderView6 != null) {
                    this.fragment.getViewModel().callMediaController.removeLocalVideoSink(renderView6);
                }
                callParticipantView3.binding = null;
                callParticipantView4.binding = null;
                ViewParticipantBinding viewParticipantBinding = callParticipantView3.binding;
                if (viewParticipantBinding != null) {
                    viewParticipantBinding.button.setOnClickListener(null);
                }
                ViewParticipantBinding viewParticipantBinding2 = callParticipantView4.binding;
                if (viewParticipantBinding2 != null) {
                    viewParticipantBinding2.button.setOnClickListener(null);
                }
                return Unit.INSTANCE;
            // Any id other than 0 to 4 lands here and does what id 1 does: a settings event
            // carrying the given user's id.
            default:
                CallUserViewModel callUser2 = (CallUserViewModel) obj;
                callUser2.getClass();
                ExpandedCallViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.callRepository.tryEmit(new AppEvent(MenuEvent.CALL_USER_SETTINGS, callUser2.getId()));
                return Unit.INSTANCE;
        }
    }
}
