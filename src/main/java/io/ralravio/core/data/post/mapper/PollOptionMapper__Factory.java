/*
 * PollOptionMapper takes no constructor arguments, so createInstance ignores its scope and just
 * constructs one; PollMapper's factory asks the scope for it.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class PollOptionMapper__Factory implements Factory<PollOptionMapper> {
  /**
   * Flags all false: nothing caches the mapper, so each request yields a fresh instance.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public PollOptionMapper createInstance(Scope scope) {
    return new PollOptionMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
