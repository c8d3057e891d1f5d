/*
 * Hands Toothpick a fresh IsValidTagNameUseCase on each createInstance call without any lookup,
 * because the constructor takes no arguments.
 */
package io.ralravio.core.domain.tags;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class IsValidTagNameUseCase__Factory implements Factory<io.ralravio.core.domain.tags.IsValidTagNameUseCase> {
  
  @Override
  public io.ralravio.core.domain.tags.IsValidTagNameUseCase createInstance(Scope scope) {
    // The scope argument goes unused here because there is no dependency to resolve from it.
    return new io.ralravio.core.domain.tags.IsValidTagNameUseCase();
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasSingletonAnnotation() {
    // This flag and the other has* flags are all false, so Toothpick caches no instance between
    // requests.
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
