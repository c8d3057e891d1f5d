/*
 * Resolves the three collaborators of a PollRepositoryV2 from the scope Toothpick passes in and
 * then calls the constructor once. getTargetScope hands that scope back unchanged, so no separate
 * scope is involved.
 */
package io.ralravio.core.data.post.repository;

import io.ralravio.core.data.post.mapper.CreatePollResponseMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;
import toothpick.Factory;
import toothpick.Scope;
import unnamed.VoteApi;

/**
 * Builds a new PollRepositoryV2 on every request from the scope's VoteApi, CreatePollResponseMapper
 * and DefaultErrorMapper.
 */
public final class PollRepositoryV2__Factory implements Factory<PollRepositoryV2> {
  @Override
  public PollRepositoryV2 createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup follows that type's own binding, so whether the API and the mappers are shared
    // depends on those bindings and not on this factory.
    VoteApi pollApi = targetScope.getInstance(VoteApi.class);
    CreatePollResponseMapper mapper = targetScope.getInstance(CreatePollResponseMapper.class);
    DefaultErrorMapper errorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    return new PollRepositoryV2(pollApi, mapper, errorMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope, singleton or releasable flag is set, so Toothpick keeps no reference to the result.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
