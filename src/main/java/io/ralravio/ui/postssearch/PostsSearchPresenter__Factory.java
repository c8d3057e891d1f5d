/*
 * Builds a PostsSearchPresenter for Toothpick by looking up its six dependencies in the given
 * scope and passing them in constructor order. The presenter gets the ChatRepository interface,
 * whichever implementation the scope binds. Every annotation flag returns false, and the caller's
 * scope is used unchanged.
 */
package io.ralravio.ui.postssearch;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatBundle;
import unnamed.ChatRepository;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class PostsSearchPresenter__Factory implements Factory<PostsSearchPresenter> {

  @Override public PostsSearchPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChatRepository chatRepository = targetScope.getInstance(ChatRepository.class);
    ChatBundle chatBundle = targetScope.getInstance(ChatBundle.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    // A new presenter is made on every call, and the argument order must match the constructor's.
    return new PostsSearchPresenter(chatRepository, chatBundle, errorHandler, router, systemMessageNotifier, schedulers);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // There is no scope annotation, so lookups stay in the scope the caller passes.
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
