package io.ralravio.core.data.auth.repository;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.data.auth.repository.mapper.AuthMapper;
import io.ralravio.core.data.auth.repository.mapper.LocationMapper;
import io.ralravio.core.data.auth.repository.mapper.UserSessionMapper;
import io.ralravio.core.network.host.DynamicHostUrlRepository;
import io.ralravio.core.network.mapper.DefaultErrorMapper;
import io.ralravio.core.storage.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.AudioPlayerController;
import unnamed.AuthApi;
import unnamed.AuthService;
import unnamed.PushTokenStore;
import unnamed.PreferenceStore;
import unnamed.SessionCleanerRegistry;
import unnamed.SessionPreferences;

/**
 * Toothpick factory that builds an AuthRepository from seventeen instances looked up in the given
 * scope.
 */
public final class AuthRepository__Factory implements Factory<AuthRepository> {
  @Override
  public AuthRepository createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency is resolved from the caller's scope
    // or its parents.
    scope = getTargetScope(scope);
    // Arguments are positional and must follow the AuthRepository constructor's parameter order. A
    // type with no binding in the scope fails this lookup.
    return new AuthRepository(
        scope.getInstance(SessionPreferences.class),
        scope.getInstance(android.content.Context.class),
        scope.getInstance(PersistentCookieJar.class),
        scope.getInstance(AppDatabase.class),
        scope.getInstance(SessionPreferences.class),
        scope.getInstance(PreferenceStore.class),
        scope.getInstance(AuthService.class),
        scope.getInstance(AuthApi.class),
        scope.getInstance(DispatcherProvider.class),
        scope.getInstance(AuthMapper.class),
        scope.getInstance(LocationMapper.class),
        scope.getInstance(DefaultErrorMapper.class),
        scope.getInstance(UserSessionMapper.class),
        scope.getInstance(DynamicHostUrlRepository.class),
        scope.getInstance(PushTokenStore.class),
        scope.getInstance(AudioPlayerController.class),
        scope.getInstance(SessionCleanerRegistry.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below is false, so Toothpick neither caches nor scopes the result, and each request
   * builds a new repository.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
