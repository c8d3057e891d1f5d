package io.ralravio.core.data.chats;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionCleanerRegistry;

/** Factory for MarkReadCursor. */
public final class MarkReadCursor__Factory implements Factory<MarkReadCursor> {

  /**
   * Toothpick factory for the singleton MarkReadCursor: the target scope is the root, so both the
   * registry and the cursor itself are resolved there, and every child scope shares one cursor
   * map.
   */
  @Override
  public MarkReadCursor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionCleanerRegistry cleaners = targetScope.getInstance(SessionCleanerRegistry.class);
    return new MarkReadCursor(cleaners);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root scope means the cursor outlives any child scope that asked for it, and the
    // registry it joins is the one bound at the root.
    return scope.getRootScope();
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // Singleton together with the scope annotation makes Toothpick keep the first instance it
    // builds, so the constructor registers with the registry once per root scope.
    return true;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
