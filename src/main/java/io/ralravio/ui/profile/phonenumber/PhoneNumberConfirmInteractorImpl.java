/*
 * Sends a phone-number confirmation code to the server and, once the server accepts it, clears the
 * repository's cached profile contacts.
 */
package io.ralravio.ui.profile.phonenumber;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import javax.inject.Inject;

import unnamed.ConfirmPhoneNumberRequest;
import unnamed.PhoneNumberConfirmInteractor;
import io.reactivex.Single;

public final class PhoneNumberConfirmInteractorImpl implements PhoneNumberConfirmInteractor {

    private final ProfileRepository profileRepository;

    @Inject
    public PhoneNumberConfirmInteractorImpl(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /**
     * The cache is cleared only on success; if the call fails, the Single errors and the cache
     * stays as it was.
     */
    @Override
    public Single<Object> confirmPhoneNumber(String code) {
        ProfileRepository profileRepository = this.profileRepository;
        // The code string goes into the request unchanged, and nothing here checks it for null or
        // format.
        Single<Object> request = profileRepository.api.confirmPhoneNumber(new ConfirmPhoneNumberRequest(code));
        // The cached contacts hold the old number: dropped, so the settings read the new one.
        return new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(request, ignored -> profileRepository.getProfileContactsCache().clear());
    }

}
