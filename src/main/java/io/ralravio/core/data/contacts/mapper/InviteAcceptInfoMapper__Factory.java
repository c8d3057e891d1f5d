/*
 * Lets Toothpick build an InviteAcceptInfoMapper through its no-argument constructor, in the
 * requesting scope.
 */
package io.ralravio.core.data.contacts.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class InviteAcceptInfoMapper__Factory implements Factory<InviteAcceptInfoMapper> {
  /**
   * All five flags are false, so the mapper is not kept: each lookup that reaches this factory
   * makes a new one.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public InviteAcceptInfoMapper createInstance(Scope scope) {
    return new InviteAcceptInfoMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
