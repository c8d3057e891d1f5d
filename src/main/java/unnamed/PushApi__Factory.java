/*
 * Toothpick factory for PushApi. The instance needs nothing from the scope, and the true singleton
 * and scope answers, together with getTargetScope, tell Toothpick where to keep it.
 */
package unnamed;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton in the root scope: one push registration for the app.
 */
public final class PushApi__Factory implements Factory<PushApi> {

  @Override
  public PushApi createInstance(Scope scope) {
    return new PushApi();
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
    // Whatever scope asks, the root is returned.
    return scope.getRootScope();
  }

}
