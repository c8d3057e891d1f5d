package io.ralravio.feature.chat.editors;

import io.ralravio.core.domain.post.GetPostEditorsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

import unnamed.BuildersKt;
import unnamed.DefaultConstructorMarker;
import unnamed.EmptyList;
import unnamed.Function1;
import unnamed.LoadEditorsContinuation;
import unnamed.PostEditor;
import unnamed.PostEditorsRepository;
import unnamed.PostEditorsState;
import unnamed.StateFlow;
import unnamed.StateHolder;
import unnamed.ViewModelScopeKt;

public final class PostEditorsViewModel extends BaseViewModel implements StateHolder {
   public static final int INITIAL_INDEX;
   public final StateHolder<PostEditorsState> state;
   public final FlowRouter router;
   public final GetPostEditorsUseCase postEditorsUseCase;
   public final PostEditorsRepository repository;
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
      PostEditorsRepository repository
   ) {
      stateHolder.getClass();
      flowRouter.getClass();
      postEditorsUseCase.getClass();
      repository.getClass();
      super();
      this.state = stateHolder;
      this.router = flowRouter;
      this.postEditorsUseCase = postEditorsUseCase;
      this.repository = repository;
      // Starts empty so readers never see null before the load finishes.
      this.editors = EmptyList.INSTANCE;
      // Set to true at construction, before the launched load has run.
      this.loaded = true;
      // Runs after every field is assigned, because the continuation receives this. It runs in
      // viewModelScope, so the load ends when the view model is cleared.
      BuildersKt.launch$default(ViewModelScopeKt.getViewModelScope(this), null, null, new LoadEditorsContinuation(this, null), 3);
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
