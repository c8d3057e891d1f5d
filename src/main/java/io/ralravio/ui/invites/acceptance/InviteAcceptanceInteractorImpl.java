package io.ralravio.ui.invites.acceptance;

import io.ralravio.core.data.contacts.ContactsRepository;

import javax.inject.Inject;

import unnamed.ContactsRepositoryFunction;
import unnamed.FunctionAdapter;
import unnamed.InviteAcceptInfo;
import unnamed.InviteAcceptanceInteractor;
import unnamed.d2a;
import unnamed.k1a;

/**
 * Accept and decline return the API result unchanged. Only the acceptance info gets an extra
 * stage.
 */
public final class InviteAcceptanceInteractorImpl implements InviteAcceptanceInteractor {
    public static final int $stable = 8;
    private final ContactsRepository contactsRepository;

    @Inject
    public InviteAcceptanceInteractorImpl(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }

    @Override
    public k1a<Object> acceptInvite(String id) {
        return contactsRepository.api.acceptInvite(id);
    }

    @Override
    public k1a<Object> declineInvite(String id) {
        return contactsRepository.api.declineInvite(id);
    }

    @Override
    public k1a<InviteAcceptInfo> getInviteAcceptanceInfo(String id) {
        k1a info = contactsRepository.api.getInviteAcceptanceInfo(id);
        // The info result passes through a ContactsRepositoryFunction bound to this repository
        // before it reaches the caller.
        return new d2a<>(info, new FunctionAdapter(new ContactsRepositoryFunction(contactsRepository, 1), 5));
    }
}
