package io.ralravio.ui.invites.acceptance;

import io.ralravio.core.data.contacts.ContactsRepository;

import javax.inject.Inject;

import unnamed.ContactsRepositoryFunction;
import unnamed.FunctionAdapter;
import unnamed.InviteAcceptInfo;
import unnamed.InviteAcceptanceInteractor;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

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
    public Single<Object> acceptInvite(String id) {
        return contactsRepository.contactsApi.acceptInvite(id);
    }

    @Override
    public Single<Object> declineInvite(String id) {
        return contactsRepository.contactsApi.declineInvite(id);
    }

    @Override
    public Single<InviteAcceptInfo> getInviteAcceptanceInfo(String id) {
        Single info = contactsRepository.contactsApi.getInviteAcceptanceInfo(id);
        // The info result passes through a ContactsRepositoryFunction bound to this repository
        // before it reaches the caller.
        return new SingleMap<>(info, new FunctionAdapter(new ContactsRepositoryFunction(contactsRepository, 1), 5));
    }
}
