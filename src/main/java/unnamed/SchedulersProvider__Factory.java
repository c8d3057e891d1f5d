/*
 * Toothpick factory that builds SchedulersProvider with its no-argument constructor; its flag
 * methods mark the binding as a scoped singleton that cannot be released.
 */
package unnamed;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton in the root scope: one main-thread scheduler for the app.
 */
public final class SchedulersProvider__Factory implements Factory<SchedulersProvider> {

  @Override
  public SchedulersProvider createInstance(Scope scope) {
    // A new object on every call; reuse comes from Toothpick honouring the singleton flag.
    return new SchedulersProvider();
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
    // Always the root of the requesting scope, so child scopes share one instance.
    return scope.getRootScope();
  }

}
