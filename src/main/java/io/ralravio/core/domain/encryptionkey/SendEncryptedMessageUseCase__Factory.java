/*
 * Builds SendEncryptedMessageUseCase for Toothpick. It resolves an EncryptionRepository and a
 * PostsRepository from the given scope and passes them to the constructor in that order. Every
 * has-annotation flag is false, so Toothpick does not bind the instance to a scope or keep it as a
 * singleton.
 */
package io.ralravio.core.domain.encryptionkey;

import io.ralravio.core.data.post.repository.PostsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

public final class SendEncryptedMessageUseCase__Factory implements Factory<SendEncryptedMessageUseCase> {
  @Override
  public SendEncryptedMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(EncryptionRepository.class);
    // Both lookups use the same target scope, so each binding must be reachable from the caller's
    // scope or a parent; a missing one fails before construction.
    Object param2 = targetScope.getInstance(PostsRepository.class);
    return new SendEncryptedMessageUseCase(
        (EncryptionRepository) param1,
        (PostsRepository) param2
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used unchanged.
    return scope;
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
}
