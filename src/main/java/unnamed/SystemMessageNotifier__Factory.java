/*
 * Toothpick factory for SystemMessageNotifier: createInstance builds the notifier, and the
 * annotation flags together with getTargetScope tell Toothpick which scope binds and keeps the
 * instance.
 */
package unnamed;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton in the root scope, so every screen posts to the one notifier that AppActivity reads.
 */
public final class SystemMessageNotifier__Factory implements Factory<SystemMessageNotifier> {

  @Override
  public SystemMessageNotifier createInstance(Scope scope) {
    // Nothing is read from the scope, since the constructor takes no dependencies.
    return new SystemMessageNotifier();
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
    // With the singleton flag set, Toothpick keeps the first instance it builds instead of calling
    // createInstance on each injection.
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
