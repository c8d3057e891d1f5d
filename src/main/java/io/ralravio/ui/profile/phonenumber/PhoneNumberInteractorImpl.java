/*
 * Starts a phone-number change by sending the new number to the server through the profile
 * repository's api.
 */
package io.ralravio.ui.profile.phonenumber;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import javax.inject.Inject;

import unnamed.ChangePhoneNumberRequest;
import unnamed.PhoneNumberChangeInteractor;
import io.reactivex.Single;

public final class PhoneNumberInteractorImpl implements PhoneNumberChangeInteractor {

    private final ProfileRepository profileRepository;

    @Inject
    public PhoneNumberInteractorImpl(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public Single<Object> changePhoneNumber(String phoneNumber) {
        // The two other request fields are always null and false here, and the number is passed on
        // without any check.
        return profileRepository.api.changePhoneNumber(new ChangePhoneNumberRequest(phoneNumber, null, false));
    }
}
