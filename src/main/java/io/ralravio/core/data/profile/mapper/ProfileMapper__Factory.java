/*
 * Creates a ProfileMapper through its no-argument constructor. The scope is never consulted, and
 * with every flag false each request gets a new mapper.
 */
package io.ralravio.core.data.profile.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileMapper__Factory implements Factory<ProfileMapper> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public ProfileMapper createInstance(Scope scope) {
    // No lookup is needed here, because the constructor takes no arguments.
    return new ProfileMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
