/*
 * Creates a ContextMenuDeleagate with its no-argument constructor on each request. It never reads
 * the scope, and with all flags false, no instance is cached.
 */
package io.ralravio.ui.chat;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ContextMenuDeleagate, which holds no state and takes nothing.
 */
public final class ContextMenuDeleagate__Factory implements Factory<ContextMenuDeleagate> {
  @Override
  public ContextMenuDeleagate createInstance(Scope scope) {
    // No lookup is made, so this build cannot fail for want of a binding.
    return new ContextMenuDeleagate();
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
