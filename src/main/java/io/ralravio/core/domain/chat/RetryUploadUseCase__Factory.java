/*
 * Toothpick factory that builds a RetryUploadUseCase by resolving its FileRepository from the
 * scope it is handed and passing it to the constructor.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RetryUploadUseCase__Factory implements Factory<io.ralravio.core.domain.chat.RetryUploadUseCase> {

  @Override
  public io.ralravio.core.domain.chat.RetryUploadUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so the dependency is looked up in the same scope the
    // request arrived on.
    Scope targetScope = getTargetScope(scope);
    io.ralravio.core.data.file.FileRepository param1 = targetScope.getInstance(io.ralravio.core.data.file.FileRepository.class);
    return new io.ralravio.core.domain.chat.RetryUploadUseCase(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All five flags are false: the class carries no scope, singleton or releasable annotation, so
    // Toothpick does not keep the result as a singleton.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
