/*
 * Toothpick passes the requesting scope to createInstance, which resolves both repositories from
 * the scope that getTargetScope picks and hands them to the constructor. Since all five flag
 * methods return false, the use case is unscoped and a new one is made on every request.
 */
package io.ralravio.core.domain.encryptionkey;

import io.ralravio.core.data.post.repository.PostsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

/**
 * Builds EditEncryptedMessageUseCase for Toothpick. The EncryptionRepository and PostsRepository arguments are
 * passed in constructor order.
 */
@SuppressWarnings("unchecked")
public final class EditEncryptedMessageUseCase__Factory implements Factory<EditEncryptedMessageUseCase> {
  @Override
  public EditEncryptedMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The argument order must match the constructor, EncryptionRepository first and PostsRepository second.
    EditEncryptedMessageUseCase editEncryptedMessageUseCase = new EditEncryptedMessageUseCase(
      targetScope.getInstance(EncryptionRepository.class),
      targetScope.getInstance(PostsRepository.class)
    );
    return editEncryptedMessageUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Handing back the same scope means lookups start where the request came from, so a binding in
    // a child scope takes precedence over one in its parents.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
