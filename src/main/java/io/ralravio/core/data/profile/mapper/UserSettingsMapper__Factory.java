/*
 * Creates a UserSettingsMapper with its no-argument constructor. The scope goes unused, and since
 * every flag is false, each request gets a new mapper.
 */
package io.ralravio.core.data.profile.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class UserSettingsMapper__Factory implements Factory<UserSettingsMapper> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public UserSettingsMapper createInstance(Scope scope) {
    // No dependency is resolved, because the constructor takes no arguments.
    return new UserSettingsMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
