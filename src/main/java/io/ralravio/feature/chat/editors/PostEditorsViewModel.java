package io.ralravio.feature.chat.editors;

import io.ralravio.core.domain.post.GetPostEditorsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.LoadEditorsContinuation;
import unnamed.PostEditor;
import unnamed.PostEditorsArgs;
import unnamed.PostEditorsState;
import unnamed.StateHolder;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class PostEditorsViewModel extends BaseViewModel implements StateHolder {
   public static final int INITIAL_INDEX;
   public final StateHolder<PostEditorsState> state;
   public final FlowRouter router;
   public final GetPostEditorsUseCase postEditorsUseCase;
   public final PostEditorsArgs postEditorsRequest;
   public boolean loaded;
   public List<PostEditor> editors;

   static {
      // The Companion built on the next line is never kept.
      INITIAL_INDEX = 0;
      new PostEditorsViewModel.Companion(null);
   }

   @Inject
   public PostEditorsViewModel(
      StateHolder<PostEditorsState> stateHolder,
      FlowRouter flowRouter,
      GetPostEditorsUseCase postEditorsUseCase,
      PostEditorsArgs postEditorsRequest
   ) {
      stateHolder.getClass();
      flowRouter.getClass();
      postEditorsUseCase.getClass();
      postEditorsRequest.getClass();
      super();
      this.state = stateHolder;
      this.router = flowRouter;
      this.postEditorsUseCase = postEditorsUseCase;
      this.postEditorsRequest = postEditorsRequest;
      // Starts empty so readers never see null before the load finishes.
      this.editors = EmptyList.INSTANCE;
      // Set to true at construction, before the launched load has run.
      this.loaded = true;
      // Runs after every field is assigned, because the continuation receives this. It runs in
      // viewModelScope, so the load ends when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadEditorsContinuation(this, null));
   }

   @Override
   public final StateFlow<PostEditorsState> getState() {
      return this.state.getState();
   }

   @Override
   public final void updateState(Function1 reducer) {
      reducer.getClass();
      this.state.updateState(reducer);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
