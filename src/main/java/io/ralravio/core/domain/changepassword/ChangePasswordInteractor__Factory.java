/*
 * Toothpick factory for ChangePasswordInteractor; createInstance resolves ProfileRepository from
 * the target scope, which getTargetScope returns as the scope it was given, and hands it to the
 * constructor.
 */
package io.ralravio.core.domain.changepassword;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePasswordInteractor__Factory implements Factory<ChangePasswordInteractor> {
  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public ChangePasswordInteractor createInstance(Scope scope) {
    io.ralravio.core.domain.changepassword.ChangePasswordInteractor targetScopeMember = new io.ralravio.core.domain.changepassword.ChangePasswordInteractor(getTargetScope(scope).getInstance(io.ralravio.core.data.profile.repository.ProfileRepository.class));
    return targetScopeMember;
  }

  /**
   * Every has-annotation check answers false, so no scope, singleton or releasable handling
   * applies and each injection gets a new interactor.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
