/*
 * Toothpick factory that gathers the ten collaborators of UsersRepository from the given scope and
 * passes them to its constructor. These are the Rx API, the API service, the three user mappers
 * (DTO to domain, DTO to entity and entity to domain), the local user repository, session
 * preferences, the app database, the error mapper and the dispatcher provider.
 */
package io.ralravio.core.data.user.repository;

import io.ralravio.core.data.user.mapper.RalravioUserDtoToEntityMapper;
import io.ralravio.core.data.user.mapper.RalravioUserEntityToDomainMapper;
import io.ralravio.core.data.user.mapper.RalravioUserMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;
import io.ralravio.core.storage.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ApiService;
import unnamed.SessionPreferences;
import unnamed.UsersLocalRepository;
import unnamed.RalravioApiRx;

public final class UsersRepository__Factory implements Factory<UsersRepository> {
  @Override
  public UsersRepository createInstance(Scope scope) {
    // Each lookup goes through getTargetScope, which returns the caller's scope, so all ten
    // collaborators come from that same scope.
    RalravioApiRx param1 = getTargetScope(scope).getInstance(RalravioApiRx.class);
    ApiService param2 = getTargetScope(scope).getInstance(ApiService.class);
    RalravioUserMapper param3 = getTargetScope(scope).getInstance(RalravioUserMapper.class);
    RalravioUserDtoToEntityMapper param4 = getTargetScope(scope).getInstance(RalravioUserDtoToEntityMapper.class);
    RalravioUserEntityToDomainMapper param5 = getTargetScope(scope).getInstance(RalravioUserEntityToDomainMapper.class);
    UsersLocalRepository param6 = getTargetScope(scope).getInstance(UsersLocalRepository.class);
    SessionPreferences param7 = getTargetScope(scope).getInstance(SessionPreferences.class);
    AppDatabase param8 = getTargetScope(scope).getInstance(AppDatabase.class);
    DefaultErrorMapper param9 = getTargetScope(scope).getInstance(DefaultErrorMapper.class);
    DispatcherProvider param10 = getTargetScope(scope).getInstance(DispatcherProvider.class);
    // The arguments are positional, so any change to the order of the constructor's parameters
    // must be mirrored here.
    UsersRepository param11 = new UsersRepository(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10); 
    return param11;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags report false, so this factory does not make the repository a scope singleton.
   */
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
