/*
 * Creates SearchSectionChatsUseCase for Toothpick without reading the scope, as the constructor
 * takes no arguments. Every annotation query answers false, so each call returns a fresh, unscoped
 * instance.
 */
package io.ralravio.core.domain.sections;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchSectionChatsUseCase__Factory implements Factory<SearchSectionChatsUseCase> {
  @Override
  public SearchSectionChatsUseCase createInstance(Scope scope) {
    // The scope argument is not consulted here.
    return new SearchSectionChatsUseCase();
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
