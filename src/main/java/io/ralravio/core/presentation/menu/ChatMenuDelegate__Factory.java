/*
 * A Toothpick factory that calls the no-argument ChatMenuDelegate constructor. Every flag is false
 * and the scope is left unchanged, so each request creates a new instance.
 */
package io.ralravio.core.presentation.menu;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatMenuDelegate__Factory implements Factory<ChatMenuDelegate> {

  @Override
  public ChatMenuDelegate createInstance(Scope scope) {
    return new ChatMenuDelegate();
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
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
