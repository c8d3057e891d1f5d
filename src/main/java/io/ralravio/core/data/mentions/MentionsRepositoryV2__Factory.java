/*
 * Toothpick factory that builds a MentionsRepositoryV2 from four dependencies taken from the given
 * scope. All five annotation flags return false, so the factory reports no scope, singleton or
 * releasable annotation. Each createInstance call constructs a new object.
 */
package io.ralravio.core.data.mentions;

import io.ralravio.core.data.mentions.mapper.MentionMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ApiService;

public final class MentionsRepositoryV2__Factory implements Factory<MentionsRepositoryV2> {
  @Override public MentionsRepositoryV2 createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so every lookup below resolves against
    // that scope.
    Scope scope1 = getTargetScope(scope);
    ApiService param1 = scope1.getInstance(ApiService.class);
    MentionMapper param2 = scope1.getInstance(MentionMapper.class);
    DefaultErrorMapper param3 = scope1.getInstance(DefaultErrorMapper.class);
    DispatcherProvider param4 = scope1.getInstance(DispatcherProvider.class);
    // The arguments must stay in the constructor's parameter order: api, mapper, error mapper,
    // dispatchers.
    return new MentionsRepositoryV2(param1, param2, param3, param4);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
