/*
 * Builds AppStatusNotifier without dependencies. getTargetScope redirects it to the root scope,
 * and the singleton flag makes Toothpick keep one instance there.
 */
package io.ralravio.core.system.status;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton in the root scope: one observer of the process lifecycle.
 */
public final class AppStatusNotifier__Factory implements Factory<AppStatusNotifier> {

  @Override
  public AppStatusNotifier createInstance(Scope scope) {
    return new AppStatusNotifier();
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
   * Together with hasScopeAnnotation, this makes Toothpick cache the instance in the root scope.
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
