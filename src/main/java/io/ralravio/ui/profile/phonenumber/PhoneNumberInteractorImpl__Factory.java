package io.ralravio.ui.profile.phonenumber;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for PhoneNumberInteractorImpl, which its screen binds with toClass: its one dependency, the
 * ProfileRepository, is resolved from the caller's scope.
 */
public final class PhoneNumberInteractorImpl__Factory implements Factory<PhoneNumberInteractorImpl> {
  @Override
  public PhoneNumberInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new PhoneNumberInteractorImpl(targetScope.getInstance(ProfileRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Unscoped: every request builds a new instance.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
