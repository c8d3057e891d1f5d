package io.ralravio.core.data.organization;

import io.ralravio.core.data.mappers.OrgMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ActionDispatcher7;
import unnamed.MentionsApi;
import unnamed.OrgApi;
import unnamed.OrgDataSource;
import unnamed.SchedulerProvider;

/**
 * Builds a new OrgsRepository on every request. All flags are false, so Toothpick neither caches
 * the instance nor moves it to the root scope.
 */
public final class OrgsRepository__Factory implements Factory<OrgsRepository> {
  @Override
  public OrgsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrgApi orgsRemoteDataSource = targetScope.getInstance(OrgApi.class);
    SchedulerProvider defaultRxSchedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    OrgDataSource orgDataSource = targetScope.getInstance(OrgDataSource.class);
    OrgMapper orgApiModelToDomainModelMapper = targetScope.getInstance(OrgMapper.class);
    MentionsApi mentionRemoteDataSource = targetScope.getInstance(MentionsApi.class);
    DefaultErrorMapper apiErrorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    ActionDispatcher7 realtimeModelHandler = targetScope.getInstance(ActionDispatcher7.class);
    // The argument order must match the OrgsRepository constructor. Several of these types are
    // interfaces, so a mismatch shows up only when the constructor is edited.
    return new OrgsRepository(orgsRemoteDataSource, defaultRxSchedulerProvider, orgDataSource, orgApiModelToDomainModelMapper, mentionRemoteDataSource, apiErrorMapper, realtimeModelHandler);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
