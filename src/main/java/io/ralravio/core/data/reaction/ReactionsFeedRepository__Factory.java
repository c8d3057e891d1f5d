/*
 * Toothpick factory that builds a ReactionsFeedRepository from four bindings: the reaction API,
 * the feed item mapper, the default error mapper and a DispatcherProvider. All four are fetched
 * from the scope the request arrives on. No flag marks the binding as scoped or singleton, so each
 * creation yields a new repository.
 */
package io.ralravio.core.data.reaction;

import io.ralravio.core.data.reaction.mapper.ReactionFeedItemDtoMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.MessageReactionApi;

public final class ReactionsFeedRepository__Factory implements Factory<ReactionsFeedRepository> {
  @Override
  public ReactionsFeedRepository createInstance(Scope scope) {
    // The target scope is resolved once and reused, which keeps all four lookups in the same
    // scope.
    Scope targetScope = getTargetScope(scope);
    MessageReactionApi api = targetScope.getInstance(MessageReactionApi.class);
    // This mapper is resolved through ReactionFeedItemDtoMapper__Factory, which needs nothing from
    // the scope.
    ReactionFeedItemDtoMapper mapper = targetScope.getInstance(ReactionFeedItemDtoMapper.class);
    DefaultErrorMapper errorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    // The DispatcherProvider binding is what the repository receives as its error handler.
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    // The arguments must follow the constructor's positional order: api, mapper, errorMapper, then
    // the provider.
    return new ReactionsFeedRepository(api, mapper, errorMapper, dispatcherProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
