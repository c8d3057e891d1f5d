/*
 * Sends a username change straight to the profile repository's API, wrapping the new name in a
 * ChangeUsernameRequest. Nothing is checked or stored here, and the returned Single carries
 * whatever the API replies. Blank names are filtered earlier by the presenter.
 */
package io.ralravio.ui.profile.changeusername;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import javax.inject.Inject;

import unnamed.ChangeUsernameInteractor;
import unnamed.ChangeUsernameRequest;
import io.reactivex.Single;

/**
 * Interactor object describe main interaction logic.
 */
public final class ChangeUsernameInteractorImpl implements ChangeUsernameInteractor {
    private final ProfileRepository profileRepository;

    @Inject
    public ChangeUsernameInteractorImpl(
            ProfileRepository profileRepository
    ) {
        this.profileRepository = profileRepository;
    }

    @Override
    public Single<Object> changeUsername(String newUniquename) {
        return profileRepository.api.changeUsername(new ChangeUsernameRequest(newUniquename));
    }
}
