/*
 * Supplies ProfileSettingsInteractor to Toothpick. createInstance resolves seven dependencies from
 * the scope returned by getTargetScope, which is the caller's own scope, and passes them to the
 * constructor in order. Every annotation flag is false, so Toothpick treats the interactor as
 * unscoped and does not cache it as a singleton.
 */
package io.ralravio.core.domain.profilesettings;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.profile.repository.ProfileRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.network.host.DynamicHostUrlRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;
import unnamed.PresenceSource;
import unnamed.SessionPreferences;

public final class ProfileSettingsInteractor__Factory implements Factory<ProfileSettingsInteractor> {

  @Override
  public ProfileSettingsInteractor createInstance(final Scope scope) {
    final Scope currentScope = getTargetScope(scope);
    // Each dependency is fetched in the order of the constructor's parameters, as the numeric
    // suffixes show. If a lookup throws, createInstance stops there and no interactor is created.
    // When a constructor parameter is added or moved, a lookup must be added or moved to the same
    // position.
    final PresenceSource presenceSource_0 = currentScope.getInstance(PresenceSource.class);
    final UsersRepository usersRepositoryTarget_1 = currentScope.getInstance(UsersRepository.class);
    final ProfileRepository profileRepositoryTarget_2 = currentScope.getInstance(ProfileRepository.class);
    final ImageUrlProvider imageUrlProvider_3 = currentScope.getInstance(ImageUrlProvider.class);
    final DynamicHostUrlRepository dynamicHostUrlRepositoryTarget_4 = currentScope.getInstance(DynamicHostUrlRepository.class);
    final AuthRepository authRepositoryTarget_5 = currentScope.getInstance(AuthRepository.class);
    final SessionPreferences sessionPreferences_6 = currentScope.getInstance(SessionPreferences.class);
    // The arguments are positional and must line up with the constructor's seven parameters.
    // Several of them are repository types, so a misordering could still compile if the declared
    // types allow it.
    return new ProfileSettingsInteractor(presenceSource_0, usersRepositoryTarget_1, profileRepositoryTarget_2, imageUrlProvider_3, dynamicHostUrlRepositoryTarget_4, authRepositoryTarget_5, sessionPreferences_6);
  }

  @Override
  public Scope getTargetScope(final Scope scope) {
    return scope;
  }

  /**
   * Returning false from all five flags marks the class as having no scope, singleton or
   * releasable annotations for Toothpick.
   */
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
