/*
 * A Toothpick factory for ImeInsetsTracker that resolves both keyboard-height use cases and passes
 * them to the constructor. The singleton and scope flags are true and getTargetScope returns the
 * root scope. Toothpick therefore creates one tracker in the root scope, and every child scope
 * that asks for it gets that same instance.
 */
package io.ralravio.core.presentation.insets;

import io.ralravio.core.domain.keyboard.GetKeyboardHeightUseCase;
import io.ralravio.core.domain.keyboard.SaveKeyboardHeightUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ImeInsetsTracker__Factory implements Factory<ImeInsetsTracker> {

  @Override
  public ImeInsetsTracker createInstance(Scope scope) {
    // Dependencies come from the root scope even when a child scope asks, so both use cases must
    // be reachable from the root.
    Scope targetScope = getTargetScope(scope);
    return new ImeInsetsTracker(
        /* getKeyboardHeightUseCase: GetKeyboardHeightUseCase */
        targetScope.getInstance(GetKeyboardHeightUseCase.class),

        /* saveHeightUseCase: SaveKeyboardHeightUseCase */
        targetScope.getInstance(SaveKeyboardHeightUseCase.class)
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

}
