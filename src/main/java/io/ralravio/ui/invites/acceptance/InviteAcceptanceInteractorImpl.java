/*
 * Invite acceptance operations for a single invite id, delegating to the contacts API from
 * ContactsRepository. Accept and decline return the API's Single unchanged. The acceptance info is
 * mapped through the repository's InviteAcceptInfo mapper.
 */
package io.ralravio.ui.invites.acceptance;

import io.ralravio.core.data.contacts.ContactsRepository;

import javax.inject.Inject;

import unnamed.InviteAcceptInfo;
import unnamed.InviteAcceptanceDto;
import unnamed.InviteAcceptanceInteractor;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

public final class InviteAcceptanceInteractorImpl implements InviteAcceptanceInteractor {
    public static final int $stable = 8;
    private final ContactsRepository contactsRepository;

    @Inject
    public InviteAcceptanceInteractorImpl(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }

    @Override
    public Single<Object> acceptInvite(String id) {
        // Returns the API's Single as is, with no scheduler or error handling added here; the
        // presenter applies both.
        return contactsRepository.getContactsApi().acceptInvite(id);
    }

    @Override
    public Single<Object> declineInvite(String id) {
        return contactsRepository.getContactsApi().declineInvite(id);
    }

    @Override
    public Single<InviteAcceptInfo> getInviteAcceptanceInfo(String id) {
        // Constructing SingleMap directly has the same effect as calling map on the Single.
        Single<InviteAcceptanceDto> info = contactsRepository.getContactsApi().getInviteAcceptanceInfo(id);
        // The info result passes through the repository's invite mapper before it reaches the
        // caller.
        return new SingleMap<>(info, contactsRepository.getInviteAcceptInfoMapper()::toInviteAcceptInfo);
    }
}
