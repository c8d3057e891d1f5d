/*
 * Gives toothpick a SessionCleanerRegistry by building a CompositeSessionCache, ignoring the scope
 * it is asked from.
 */
package unnamed;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton in the root scope: one registry for the whole session, the app's CompositeSessionCache.
 */
public final class SessionCleanerRegistry__Factory implements Factory<SessionCleanerRegistry> {

  @Override
  public SessionCleanerRegistry createInstance(Scope scope) {
    return new io.ralravio.core.data.session.CompositeSessionCache();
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

  /**
   * A singleton whose target is the root scope: toothpick builds it once there, so every scope
   * gets the same registry, and it is not marked releasable.
   */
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
