/*
 * Builds ProfileInteractor for Toothpick by resolving six dependencies from one scope and passing
 * them to its constructor. getTargetScope returns the scope it is given, so all lookups run in the
 * requesting scope. Every annotation flag is false, so the interactor is unscoped and not kept as
 * a singleton.
 */
package io.ralravio.core.domain.profile;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.organization.OrgStatusesDelegate;
import io.ralravio.core.data.profile.repository.ProfileRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;
import unnamed.PresenceSource;

public final class ProfileInteractor__Factory implements Factory<ProfileInteractor> {

  @Override
  public ProfileInteractor createInstance(final Scope scope) {
    final Scope currentScope = getTargetScope(scope);
    // The lookups run in constructor-parameter order, and the numeric suffixes follow that order.
    // If any getInstance call throws, the exception leaves createInstance before the constructor
    // runs, so no interactor is built. A new constructor parameter needs a matching lookup placed
    // at the same position.
    final PresenceSource presenceSource_0 = currentScope.getInstance(PresenceSource.class);
    final UsersRepository usersRepositoryTarget_1 = currentScope.getInstance(UsersRepository.class);
    final ProfileRepository profileRepositoryTarget_2 = currentScope.getInstance(ProfileRepository.class);
    final ImageUrlProvider imageUrlProvider_3 = currentScope.getInstance(ImageUrlProvider.class);
    final AuthRepository authRepositoryTarget_4 = currentScope.getInstance(AuthRepository.class);
    final OrgStatusesDelegate orgStatusesDelegateTarget_5 = currentScope.getInstance(OrgStatusesDelegate.class);
    // The argument order must match the ProfileInteractor constructor. Both ProfileRepository and
    // UsersRepository are repository types, so swapping two of them would be a real mistake to
    // watch for.
    return new ProfileInteractor(presenceSource_0, usersRepositoryTarget_1, profileRepositoryTarget_2, imageUrlProvider_3, authRepositoryTarget_4, orgStatusesDelegateTarget_5);
  }

  @Override
  public Scope getTargetScope(final Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
