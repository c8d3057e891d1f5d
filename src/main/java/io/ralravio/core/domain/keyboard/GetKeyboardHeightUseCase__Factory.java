/*
 * Builds GetKeyboardHeightUseCase for Toothpick. createInstance looks up an ItemSelection in the
 * given scope and passes it to the constructor as keyboardHeightStorage.
 */
package io.ralravio.core.domain.keyboard;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ItemSelection;

@SuppressWarnings("all")
public final class GetKeyboardHeightUseCase__Factory implements Factory<GetKeyboardHeightUseCase> {
  @Override
  public GetKeyboardHeightUseCase createInstance(Scope scope) {

    ItemSelection keyboardHeightStorage = getTargetScope(scope).getInstance(ItemSelection.class)
    ;

    return new GetKeyboardHeightUseCase(keyboardHeightStorage);
  }

  /**
   * The target scope is the scope passed in, so the ItemSelection comes from the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five annotation checks all return false: no scope, singleton or releasable annotation is
   * reported.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
