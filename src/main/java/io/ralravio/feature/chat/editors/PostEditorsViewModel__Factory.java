/*
 * Builds PostEditorsViewModel for Toothpick. Every annotation flag returns false, so the view
 * model is unscoped and each request creates a new instance. createInstance resolves the state
 * holder, router, use case and PostEditorsArgs from the scope it receives, because getTargetScope
 * returns that scope unchanged. Each of these types must be bound in that scope or a parent, or
 * resolution fails.
 */
package io.ralravio.feature.chat.editors;

import io.ralravio.core.domain.post.GetPostEditorsUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PostEditorsArgs;
import unnamed.StateHolder;

public final class PostEditorsViewModel__Factory implements Factory<PostEditorsViewModel> {

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public PostEditorsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The StateHolder is requested by its raw type, so whichever StateHolder binding this scope
    // provides is the one the view model receives.
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    GetPostEditorsUseCase postEditorsUseCase = targetScope.getInstance(GetPostEditorsUseCase.class);
    PostEditorsArgs postEditorsRequest = targetScope.getInstance(PostEditorsArgs.class);
    return new PostEditorsViewModel(
        stateHolder,
        router,
        postEditorsUseCase,
        postEditorsRequest
      );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
