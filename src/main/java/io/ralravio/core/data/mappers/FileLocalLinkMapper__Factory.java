package io.ralravio.core.data.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Needs nothing from the scope. All flags are false, so Toothpick builds a new FileLocalLinkMapper
 * on every request.
 */
public final class FileLocalLinkMapper__Factory implements Factory<FileLocalLinkMapper> {
  @Override
  public FileLocalLinkMapper createInstance(Scope scope) {
    return new FileLocalLinkMapper(
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
