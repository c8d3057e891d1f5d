/*
 * PollMapper is built around a PollOptionMapper resolved from the scope that requested it.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class PollMapper__Factory implements Factory<PollMapper> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public PollMapper createInstance(Scope scope) {
    // getTargetScope returns its argument, so reassigning the parameter keeps the lookup in the
    // caller's scope; with all flags false, each call builds a new PollMapper.
    scope = getTargetScope(scope);
    return new PollMapper(
        scope.getInstance(PollOptionMapper.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
