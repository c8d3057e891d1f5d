/*
 * Toothpick factory that creates a new ActiveDownloadsQueryImpl on each call without needing any
 * dependencies. The target scope is the requesting one and every annotation flag is false, so no
 * instance is cached or shared as a singleton.
 */
package io.ralravio.core.data.file;

import toothpick.Factory;
import toothpick.Scope;

public final class ActiveDownloadsQueryImpl__Factory implements Factory<ActiveDownloadsQueryImpl> {
  @Override
  public ActiveDownloadsQueryImpl createInstance(Scope scope) {
    return new ActiveDownloadsQueryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
