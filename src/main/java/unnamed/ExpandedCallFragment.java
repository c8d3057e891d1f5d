/*
 * Fragment for the expanded call screen. It installs a per-scope state store, and once the view
 * exists it sets up the two participant video renderers and subscribes to the view model's
 * ExpandedCallState. Each state field is mapped, deduplicated and routed to one show or set
 * method, which changes the binding through onBinding. Participants go into one of two lazily
 * built ParticipantsListAdapter instances chosen by orientation, and after each submitted list the
 * list returns to its start if idle. Lifecycle callbacks hand ExpandedCallBinder a distinct code
 * for view creation, pause, resume and view destruction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import io.ralravio.R;
import io.ralravio.core.presentation.mvvm.MvvmFragment;
import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.feature.call.databinding.FragmentExpandedCallBinding;
import io.ralravio.feature.calls.legacy.CallParticipantView;
import io.ralravio.feature.calls.legacy.expanded.ExpandedCallViewModel;
import io.ralravio.webrtc.webrtc.RalravioWebRTCClient;

import java.util.List;
import java.util.Objects;

import org.webrtc.EglBase;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ExpandedCallFragment extends MvvmFragment<FragmentExpandedCallBinding, ExpandedCallViewModel> {
   public static final int NO_FLAGS;

   public ExpandedCallFragment() {
      super();
      // Both are created lazily on first access, not in the constructor: the rows of the
      // landscape list and the tiles of the portrait one.
      this.usersProvider = LazyKt.lazy(() -> new ParticipantsListAdapter(false, new ExpandedCallBinder(this, 1)));
      this.stateProvider = LazyKt.lazy(() -> new ParticipantsListAdapter(true, new ExpandedCallBinder(this, 5)));
   }

   public final Lazy usersProvider;
   public final Lazy stateProvider;
   static {
      NO_FLAGS = 0;
   }

   @Override
   public final void installModules(Scope scope) {
      // getClass() serves only as a null check: a null scope throws NullPointerException here,
      // before the superclass installs anything.
      scope.getClass();
      super.installModules(scope);
      Module module = new Module();
      {
         CanBeNamed toInstance = new CanBeNamed(Objects.requireNonNull(module.bind(StateHolder.class)));
         // Each scope gets its own store, starting from a default ExpandedCallState.
         toInstance.toInstance(new StoreProvider(new ExpandedCallState()));
         // ScreenContext is bound to the SideEffectsImpl class, so this scope supplies that
         // implementation wherever ScreenContext is requested.
         new CanBeNamed(Objects.requireNonNull(module.bind(ScreenContext.class))).toClass(JvmClassMappingKt.getKotlinClass(SideEffectsImpl.class));
      }
      scope.installModules(module);
   }

   @Override
   public final void onDestroyView() {
      // Binder code 4 runs before super.onDestroyView, as code 2 does before super.onPause,
      // whereas onResume runs code 3 only after super.onResume.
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
      // A null view throws here, before any setup.
      view.getClass();
      super.onViewCreated(view, bundle);
      onBinding(new ExpandedCallBinder(this, 0));

      // The EGL context comes from the WebRTC client held by the view model's call media
      // controller; that client may be null.
      RalravioWebRTCClient client = this.getViewModel().callMediaController.callsRepository.getClient();
      EglBase.Context glContext = null;
      // No client or no EGL context means the renderers are not set up at all.
      if (client != null) {
         glContext = client.getEglBaseContext();
      }
      if (glContext != null) {
         EglBase.Context context = glContext;
         // Both tiles initialise their renderers with the same EGL context.
         this.onBinding(binding -> {
            binding.mainParticipantView.initRenderer(context);
            binding.localParticipantView.initRenderer(context);
            return Unit.INSTANCE;
         });
      }

      // Every collector below reads the same state flow and maps one field of it.
      // distinctUntilChanged lets a value through only when it differs from the one before, so
      // remoteVideoVisible set to true twice in a row calls showRemoteVideoVisibility once.
      StateHolder<ExpandedCallState> stateHolder = this.getViewModel().stateDelegate;
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new ExpandedCallParticipantsFlow(stateHolder.getState())), v -> { showUsers(v); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new ExpandedCallMappedFlow(stateHolder.getState())), v -> { showConnecting(v); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new ExpandedCallUserListVisibleFlow(stateHolder.getState())), v -> { setUserListVisibility(v); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new ExpandedCallIsPmFlow(stateHolder.getState())), v -> { setCallIsPm(v); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new ExpandedCallMyDataFlow(stateHolder.getState())), v -> { showMyData(v); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(FlowKt.<ExpandedCallState, CallUserViewModel>map(stateHolder.getState(), (state, c) -> state.getOtherUserData())), v -> { showOtherUserData(v); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new StateMapFlow(stateHolder.getState())), v -> { setGroupBackground(v); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(FlowKt.<ExpandedCallState, Boolean>map(stateHolder.getState(), (state, c) -> state.getRemoteVideoVisible())), v -> { showRemoteVideoVisibility(v); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(FlowKt.<ExpandedCallState, Boolean>map(stateHolder.getState(), (state, c) -> state.getRemoteFrameVisible())), v -> { showRemoteVideoFrameVisibility(v); return Unit.INSTANCE; });
      FragmentUtil.collectWhenStarted(this, FlowKt.distinctUntilChanged(new ExpandedCallLocalVideoVisibleFlow(stateHolder.getState())), v -> { showLocalVideoVisibility(v); return Unit.INSTANCE; });
   }

   /** The adapter the list shows in this orientation (portrait: the tiles), as ExpandedCallBinder set it. */
   public final ParticipantsListAdapter usersAdapter() {
      // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, which selects stateProvider (the
      // adapter built with true). Any other value, landscape or undefined, selects usersProvider.
      // getValue builds the adapter on its first use.
      return (ParticipantsListAdapter) (this.getResources().getConfiguration().orientation == 1 ? this.stateProvider : this.usersProvider).getValue();
   }

   /** Brings the list back to its start after an update, unless the user is scrolling it. */
   public final void scrollUsersToStart() {
      onBinding(binding -> {
         RecyclerView usersList = binding.usersList;
         if (usersList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            usersList.scrollToPosition(0);
         }
         return Unit.INSTANCE;
      });
   }

   public final void showUsers(List<? extends CallUserViewModel> users) {
      // An empty list is ignored, so the adapter keeps what it showed before (the connecting item).
      if (!users.isEmpty()) {
         // The raw List cast lets the adapter take view models here and a String in
         // showConnecting. scrollUsersToStart is handed to submitList as its callback.
         usersAdapter().submitList((List) users, this::scrollUsersToStart);
      }
   }

   public final void showConnecting(String avatar) {
      // While the call connects, the list holds one item: the called user's avatar.
      if (avatar != null) {
         // A null avatar skips this, so the current list stays.
         usersAdapter().submitList(CollectionsKt.listOf(avatar), this::scrollUsersToStart);
      }
   }

   public final void setUserListVisibility(boolean visible) {
      onBinding(binding -> {
         // GONE rather than INVISIBLE, so the hidden list takes no layout space.
         binding.usersList.setVisibility(visible ? View.VISIBLE : View.GONE);
         return Unit.INSTANCE;
      });
   }

   public final void setCallIsPm(boolean pm) {
      // A private call shows the other user's mic and video state on the main tile; a group call
      // shows its shrink button there instead.
      onBinding(binding -> {
         binding.mainParticipantView.setVideoControlsVisible(pm);
         binding.mainParticipantView.setButtonVisibility(!pm);
         // The local tile's name is set to the call_me string on every change, whatever pm is.
         binding.localParticipantView.setName(getString(R.string.call_me));
         return Unit.INSTANCE;
      });
   }

   public final void showMyData(CallUserViewModel user) {
      // A null user leaves the local tile unchanged.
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
            showUser(binding.mainParticipantView, user);
            // Only the main tile is named after the user; the local tile keeps the name set in
            // setCallIsPm.
            binding.mainParticipantView.setName(user.getName());
            return Unit.INSTANCE;
         });
      }
   }

   /**
    * Shared by both tiles: copies the avatar, microphone state and video state onto the given
    * view, and leaves the name to callers.
    */
   private static void showUser(CallParticipantView view, CallUserViewModel user) {
      view.setAvatarUrl(user.getAvatar());
      view.setMicrophoneIconEnabled(user.isMicEnabled());
      view.setVideoIconEnabled(user.getHasVideo());
   }

   /** The call's background image fills the view behind the tiles. */
   public final void setGroupBackground(String url) {
      // A null or empty URL leaves the current background untouched.
      if (url != null && !url.isEmpty()) {
         onBinding(binding -> {
            // The custom target sets the loaded drawable as the root layout's background rather
            // than showing it in an image view.
            Glide.with(binding.root).load(url).into(new CustomViewTarget<ConstraintLayout, Drawable>(binding.root) {
               @Override
               public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                  getView().setBackground(resource);
               }

               // A failed load does nothing, so the previous background stays.
               @Override
               public void onLoadFailed(Drawable errorDrawable) {
               }

               @Override
               protected void onResourceCleared(Drawable placeholder) {
                  // When the request is cleared, the background becomes the placeholder Glide
                  // passes, which may be null.
                  getView().setBackground(placeholder);
               }
            });
            return Unit.INSTANCE;
         });
      }
   }

   public final void showRemoteVideoVisibility(boolean visible) {
      onBinding(binding -> {
         // This toggles only the video inside the main tile, while the next method shows or hides
         // the whole tile.
         binding.mainParticipantView.setVideoVisibility(visible);
         return Unit.INSTANCE;
      });
   }

   public final void showRemoteVideoFrameVisibility(boolean visible) {
      onBinding(binding -> {
         binding.mainParticipantView.setVisibility(visible ? View.VISIBLE : View.GONE);
         return Unit.INSTANCE;
      });
   }

   public final void showLocalVideoVisibility(boolean visible) {
      onBinding(binding -> {
         binding.localParticipantView.setVisibility(visible ? View.VISIBLE : View.GONE);
         return Unit.INSTANCE;
      });
   }
}
