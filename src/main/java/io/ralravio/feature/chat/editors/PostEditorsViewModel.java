/*
 * Holds the list of a post's editors for display. The list is shown collapsed to five entries,
 * with a count of the rest, until the user asks for all of them. The constructor launches
 * LoadEditorsContinuation in viewModelScope, and the editors field holds the list that
 * editorsState reads. onShowMoreClick clears loaded and publishes the full list, and onUserClick
 * opens a user's profile through the router. All reads and writes of screen state go to the
 * injected StateHolder.
 */
package io.ralravio.feature.chat.editors;

import io.ralravio.core.domain.post.GetPostEditorsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.Destination;
import unnamed.EditorItem;
import unnamed.LoadEditorsContinuation;
import unnamed.NavigationRegistry;
import unnamed.PostEditorsArgs;
import unnamed.PostEditorsUiState;
import unnamed.StateHolder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class PostEditorsViewModel extends BaseViewModel implements StateHolder<PostEditorsUiState> {
   public static final int INITIAL_INDEX;
   public final StateHolder<PostEditorsUiState> state;
   public final FlowRouter router;
   public final GetPostEditorsUseCase postEditorsUseCase;
   public final PostEditorsArgs postEditorsRequest;
   /**
    * Starts true and becomes false once the full list has been requested.
    */
   public boolean loaded;
   /**
    * Starts empty, so editorsState called before any list is stored gives no visible editors and a
    * hidden count of 0.
    */
   public List<EditorItem> editors;

   static {
      INITIAL_INDEX = 0;
      new PostEditorsViewModel.Companion(null);
   }

   @Inject
   public PostEditorsViewModel(
      StateHolder<PostEditorsUiState> stateHolder,
      FlowRouter flowRouter,
      GetPostEditorsUseCase postEditorsUseCase,
      PostEditorsArgs postEditorsRequest
   ) {
      super();
      stateHolder.getClass();
      flowRouter.getClass();
      postEditorsUseCase.getClass();
      postEditorsRequest.getClass();
      this.state = stateHolder;
      this.router = flowRouter;
      this.postEditorsUseCase = postEditorsUseCase;
      this.postEditorsRequest = postEditorsRequest;
      this.editors = EmptyList.INSTANCE;
      this.loaded = true;
      // The launched work belongs to viewModelScope, so it is cancelled when the view model is
      // cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadEditorsContinuation(this));
   }

   @Override
   public final StateFlow<PostEditorsUiState> getState() {
      return this.state.getState();
   }

   @Override
   public final void updateState(Function1<? super PostEditorsUiState, ? extends PostEditorsUiState> reducer) {
      reducer.getClass();
      this.state.updateState(reducer);
   }

   /**
    * The editors as listed: the first five while collapsed, with the count of the others, else
    * all of them.
    */
   public final PostEditorsUiState editorsState(boolean collapsed) {
      // take returns the whole list when it holds five or fewer; for example, 3 editors collapsed
      // shows all 3.
      List<EditorItem> visible = collapsed ? CollectionsKt.take(this.editors, 5) : this.editors;
      // With collapsed set, the hidden count is the total minus 5, never below 0. For example, 8
      // editors give 3 hidden.
      int hiddenCount = collapsed ? Math.max(0, this.editors.size() - 5) : 0;
      return new PostEditorsUiState(ExtensionsKt.toPersistentList(visible), hiddenCount);
   }

   /**
    * Lists every editor, not only the first five, and hides the button.
    */
   public final void onShowMoreClick() {
      this.loaded = false;
      // The reducer ignores the previous state and rebuilds it from the current editors list with
      // a hidden count of 0.
      this.state.updateState(state -> editorsState(false));
   }

   /**
    * Opens the editor's profile.
    */
   public final void onUserClick(int userId) {
      this.router.navigateTo(NavigationRegistry.createScreen(new Destination.UserInfo(userId, false)));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
