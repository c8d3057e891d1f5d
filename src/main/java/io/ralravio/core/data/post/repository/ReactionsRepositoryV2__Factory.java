/*
 * Supplies ReactionsRepositoryV2 with three things taken from the scope Toothpick passes in. These
 * are the reaction API, the error mapper that react uses to turn a failed reactToPost into a
 * DefaultError, and a dispatcher provider.
 */
package io.ralravio.core.data.post.repository;

import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.MessageReactionApi;

/**
 * Builds ReactionsRepositoryV2 from the requesting scope. No scope or singleton flag is set, so
 * every getInstance call yields a fresh repository.
 */
public final class ReactionsRepositoryV2__Factory implements Factory<ReactionsRepositoryV2> {
  @Override public ReactionsRepositoryV2 createInstance(Scope targetScope) {
    // getTargetScope returns its argument, so all three lookups start at the requesting scope.
    // They run in this order, and then the constructor is called once with their results.
    Scope scope = getTargetScope(targetScope);
    MessageReactionApi api = scope.getInstance(MessageReactionApi.class);
    DefaultErrorMapper errorMapper = scope.getInstance(DefaultErrorMapper.class);
    DispatcherProvider dispatchers = scope.getInstance(DispatcherProvider.class);
    return new ReactionsRepositoryV2(api, errorMapper, dispatchers);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
