/*
 * Toothpick factory that builds an OrgsRepository from seven dependencies looked up in the
 * requesting scope and passed positionally to its constructor. No caching flag is set, so each
 * request constructs a new repository.
 */
package io.ralravio.core.data.organization;

import io.ralravio.core.data.mappers.OrgMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ApiService;
import unnamed.RalravioApiRx;
import unnamed.OrgDataSource;
import unnamed.SchedulersProvider;

public final class OrgsRepository__Factory implements Factory<OrgsRepository> {
  @Override
  public OrgsRepository createInstance(Scope scope) {
    // If any of the seven types is missing from this scope and its parents, getInstance fails
    // before the repository is constructed.
    Scope targetScope = getTargetScope(scope);
    RalravioApiRx orgsRemoteDataSource = targetScope.getInstance(RalravioApiRx.class);
    SchedulersProvider defaultRxSchedulerProvider = targetScope.getInstance(SchedulersProvider.class);
    OrgDataSource orgDataSource = targetScope.getInstance(OrgDataSource.class);
    OrgMapper orgApiModelToDomainModelMapper = targetScope.getInstance(OrgMapper.class);
    ApiService apiService = targetScope.getInstance(ApiService.class);
    DefaultErrorMapper apiErrorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    return new OrgsRepository(orgsRemoteDataSource, defaultRxSchedulerProvider, orgDataSource, orgApiModelToDomainModelMapper, apiService, apiErrorMapper, dispatcherProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, so the repository is built wherever it is asked for
    // rather than in a parent scope.
    return scope;
  }

  /**
   * Every flag below is false, which marks the class as neither scoped nor singleton.
   */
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
