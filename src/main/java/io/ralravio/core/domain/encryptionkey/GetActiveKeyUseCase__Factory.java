package io.ralravio.core.domain.encryptionkey;

import io.ralravio.core.data.encryption.KeyItemDtoMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

/**
 * Builds GetActiveKeyUseCase for Toothpick. EncryptionRepository and KeyItemDtoMapper must both be bound in
 * the scope.
 */
@SuppressWarnings("unchecked")
public final class GetActiveKeyUseCase__Factory implements Factory<GetActiveKeyUseCase> {
  @Override
  public GetActiveKeyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The argument order must match the constructor, EncryptionRepository first and mapper second.
    GetActiveKeyUseCase getActiveKeyUseCase = new GetActiveKeyUseCase(
      targetScope.getInstance(EncryptionRepository.class),
      targetScope.getInstance(io.ralravio.core.data.encryption.KeyItemDtoMapper.class)
    );
    return getActiveKeyUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Both dependencies are looked up in the caller's scope as given.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False, so each request gets a new instance that no scope keeps.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
