/*
 * Builds a ChatSelectionHolder from the given Toothpick scope by resolving its only dependency,
 * the SessionCleanerRegistry. The target scope is the scope passed in, and every annotation query
 * returns false, so this factory reports no scope, singleton or releasable marking.
 */
package io.ralravio.core.data.chatselection;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ChatSelectionHolder__Factory implements Factory<ChatSelectionHolder> {

  @Override public ChatSelectionHolder createInstance(Scope scope) {
    // The registry is looked up and passed straight into the constructor, which registers the new
    // holder with it before returning.
    @SuppressWarnings("bag")
    io.ralravio.core.data.chatselection.ChatSelectionHolder param0 = new io.ralravio.core.data.chatselection.ChatSelectionHolder(getTargetScope(scope).getInstance(unnamed.SessionCleanerRegistry.class));
    return param0;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
