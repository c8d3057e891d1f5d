/*
 * Builds SaveCookieUseCase for Toothpick by resolving its four constructor dependencies from the
 * scope given to createInstance. getTargetScope returns that scope as is, so the lookups run in
 * the scope the request came through, and all five annotation queries report false.
 */
package io.ralravio.core.domain.auth;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.data.auth.repository.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.HostConfig;

public final class SaveCookieUseCase__Factory implements Factory<SaveCookieUseCase> {
  @Override
  public SaveCookieUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four lookups are unnamed and follow the constructor's order: PersistentCookieJar,
    // DispatcherProvider, AuthRepository, HostConfig.
    SaveCookieUseCase saveCookieUseCase = new SaveCookieUseCase(targetScope.getInstance(PersistentCookieJar.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(AuthRepository.class), targetScope.getInstance(HostConfig.class));
    return saveCookieUseCase;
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
    // With no singleton or scope flag set, the factory declares no caching, and each
    // createInstance call constructs a new use case.
    return false;
  }

}
