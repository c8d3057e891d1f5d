/*
 * Keeps the injected ProfileRepository in a public final field; the class declares nothing beyond
 * that constructor and field.
 */
package io.ralravio.core.domain.changepassword;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import javax.inject.Inject;

public final class ChangePasswordInteractor {
    public final ProfileRepository profileRepository;

    @Inject
    public ChangePasswordInteractor(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }
}
