/*
 * Keeps the HostConfig given to its @Inject constructor in the public final field linkDelegate; no
 * methods are declared.
 */
package io.ralravio.core.domain.userprofile;

import javax.inject.Inject;

import unnamed.HostConfig;

public final class CreateUserProfileLinkUseCase {

    public final HostConfig linkDelegate;

    @Inject
    public CreateUserProfileLinkUseCase(HostConfig linkDelegate) {
        this.linkDelegate = linkDelegate;
    }

}
