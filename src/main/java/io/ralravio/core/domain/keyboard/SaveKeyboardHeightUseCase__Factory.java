/*
 * Builds SaveKeyboardHeightUseCase for Toothpick. createInstance fetches an ItemSelection from the
 * given scope and hands it to the constructor as keyboardHeightStorage.
 */
package io.ralravio.core.domain.keyboard;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ItemSelection;

@SuppressWarnings("all")
public final class SaveKeyboardHeightUseCase__Factory implements Factory<SaveKeyboardHeightUseCase> {
  @Override
  public SaveKeyboardHeightUseCase createInstance(Scope scope) {

    ItemSelection keyboardHeightStorage = getTargetScope(scope).getInstance(ItemSelection.class)
    ;

    return new SaveKeyboardHeightUseCase(keyboardHeightStorage);
  }

  /**
   * Returns its argument, so the lookup is made in the caller's own scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation check returns false, so the class reports no scope, singleton or releasable
   * annotation.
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
