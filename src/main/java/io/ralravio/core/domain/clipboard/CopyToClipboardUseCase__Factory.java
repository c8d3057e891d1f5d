/*
 * Toothpick factory that creates a fresh CopyToClipboardUseCase from the ClipboardRepository held
 * in the supplied scope. The scope is used as it is, and each annotation check returns false, so
 * no scope, singleton or releasable behaviour is declared.
 */
package io.ralravio.core.domain.clipboard;

import io.ralravio.core.data.clipboard.ClipboardRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CopyToClipboardUseCase__Factory implements Factory<io.ralravio.core.domain.clipboard.CopyToClipboardUseCase> {

  @Override
  public io.ralravio.core.domain.clipboard.CopyToClipboardUseCase createInstance(Scope scope) {
    // The repository is fetched by its fully qualified class from the scope returned by
    // getTargetScope.
    ClipboardRepository clipboardRepository = getTargetScope(scope).getInstance(io.ralravio.core.data.clipboard.ClipboardRepository.class);
    return new io.ralravio.core.domain.clipboard.CopyToClipboardUseCase(clipboardRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
