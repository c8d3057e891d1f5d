/*
 * Toothpick factory that builds a MentionsRepository from seven dependencies resolved in the given
 * scope. These include both an Rx API with a schedulers provider and an ApiService with a
 * dispatcher provider. All annotation flags return false, and each createInstance call constructs
 * a new object.
 */
package io.ralravio.core.data.mentions;

import io.ralravio.core.data.mappers.MentionsSummaryMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ApiService;
import unnamed.MentionsDao;
import unnamed.RalravioApiRx;
import unnamed.SchedulersProvider;

public final class MentionsRepository__Factory implements Factory<MentionsRepository> {
  @Override public MentionsRepository createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // Each getInstance call fails if the scope has no binding for that type, so every one of these
    // seven types must be bound.
    RalravioApiRx param1 = scope1.getInstance(RalravioApiRx.class);
    SchedulersProvider param2 = scope1.getInstance(SchedulersProvider.class);
    MentionsDao param3 = scope1.getInstance(MentionsDao.class);
    MentionsSummaryMapper param4 = scope1.getInstance(MentionsSummaryMapper.class);
    ApiService param5 = scope1.getInstance(ApiService.class);
    DefaultErrorMapper param6 = scope1.getInstance(DefaultErrorMapper.class);
    DispatcherProvider param7 = scope1.getInstance(DispatcherProvider.class);
    // The order must match the MentionsRepository constructor exactly, since several parameters
    // could otherwise be swapped without a compile error only if their types matched.
    return new MentionsRepository(param1, param2, param3, param4, param5, param6, param7);
  }

  /**
   * Uses the passed scope as the target, so nothing is moved to a parent scope.
   */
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
