/*
 * Builds an InviteMetaMapper for Toothpick with its no-argument constructor; InviteMapper's
 * factory asks for one each time it runs.
 */
package io.ralravio.core.data.contacts.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class InviteMetaMapper__Factory implements Factory<InviteMetaMapper> {
  /**
   * All flags are false, so the mapper is never cached and each request yields a new instance.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public InviteMetaMapper createInstance(Scope scope) {
    return new InviteMetaMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
