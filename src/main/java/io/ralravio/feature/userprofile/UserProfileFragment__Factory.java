/*
 * Builds a UserProfileFragment for Toothpick by calling its no-argument constructor and then
 * handing the fragment to the member injector, which fills its injected fields from the scope.
 */
package io.ralravio.feature.userprofile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserProfileFragment__Factory implements Factory<UserProfileFragment> {
  private MemberInjector<UserProfileFragment> memberInjector = new UserProfileFragment__MemberInjector();

  @Override
  public UserProfileFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserProfileFragment userProfileFragment = new UserProfileFragment();
    // Fields are set only after construction, so the fragment's constructor cannot use them yet.
    memberInjector.inject(userProfileFragment, targetScope);
    return userProfileFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, so dependencies come from whichever scope requested
    // the fragment.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
