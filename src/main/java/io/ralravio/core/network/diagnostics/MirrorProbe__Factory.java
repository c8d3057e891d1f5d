/*
 * Builds MirrorProbe for the dependency injector through its no-argument constructor, so system
 * DNS, the millisecond clock and the default timeouts apply. Every annotation query answers false,
 * and each createInstance call returns a new probe.
 */
package io.ralravio.core.network.diagnostics;

import toothpick.Factory;
import toothpick.Scope;

public final class MirrorProbe__Factory implements Factory<MirrorProbe> {
  @Override
  public MirrorProbe createInstance(Scope scope) {
    MirrorProbe mirrorProbe = new MirrorProbe();
    return mirrorProbe;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
