/*
 * Holds the HostConfig injected through its constructor in the public signUpConfig field.
 */
package io.ralravio.core.domain.auth;

import javax.inject.Inject;

import unnamed.HostConfig;

public final class IsSignUpAvailableUseCase {

    public final HostConfig signUpConfig;

    @Inject
    public IsSignUpAvailableUseCase(HostConfig signUpConfig) {
        this.signUpConfig = signUpConfig;
    }

}
