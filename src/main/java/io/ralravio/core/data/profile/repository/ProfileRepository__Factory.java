/*
 * Toothpick factory that builds ProfileRepository from the scope it is given. It resolves ten
 * dependencies by class alone, without qualifiers, and passes them in constructor order. These
 * include the presence source, the account APIs, the two mappers, the error mapper, Gson, the
 * contacts cache and the session preferences. Every annotation flag returns false, and the target
 * scope is the calling scope, so each dependency must be resolvable from there.
 */
package io.ralravio.core.data.profile.repository;

import com.google.gson.Gson;

import io.ralravio.core.data.profile.cache.ProfileContactsCache;
import io.ralravio.core.data.profile.mapper.ProfileMapper;
import io.ralravio.core.data.profile.mapper.UserSettingsMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.AccountApi;
import unnamed.AccountApiRx;
import unnamed.DispatcherProvider;
import unnamed.PresenceSource;
import unnamed.SessionPreferences;

public final class ProfileRepository__Factory implements Factory<ProfileRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Adding, removing or reordering a ProfileRepository constructor parameter requires the same
    // change to this call.
    return new ProfileRepository(targetScope.getInstance(PresenceSource.class), targetScope.getInstance(AccountApi.class), targetScope.getInstance(AccountApiRx.class), targetScope.getInstance(UserSettingsMapper.class), targetScope.getInstance(ProfileMapper.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(DefaultErrorMapper.class), targetScope.getInstance(Gson.class), targetScope.getInstance(ProfileContactsCache.class), targetScope.getInstance(SessionPreferences.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The calling scope is returned unchanged, so no parent scope is searched first.
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
