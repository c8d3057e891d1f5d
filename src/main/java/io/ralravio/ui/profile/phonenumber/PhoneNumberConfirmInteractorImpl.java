package io.ralravio.ui.profile.phonenumber;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import javax.inject.Inject;

import unnamed.ConfirmPhoneNumberRequest;
import unnamed.IndexedLambda;
import unnamed.PhoneNumberConfirmInteractor;
import unnamed.k1a;
import unnamed.v1a;

public final class PhoneNumberConfirmInteractorImpl implements PhoneNumberConfirmInteractor {

    private final ProfileRepository profileRepository;

    @Inject
    public PhoneNumberConfirmInteractorImpl(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public k1a<Object> confirmPhoneNumber(String code) {
        ProfileRepository profileRepository = this.profileRepository;
        k1a request = profileRepository.api.confirmPhoneNumber(new ConfirmPhoneNumberRequest(code));
        IndexedLambda callback = new IndexedLambda(profileRepository, 9);
        return new v1a<>(request, callback);
    }

}
