/*
 * Removes a contact invite by its code through the contacts API, giving the invite details screen
 * an RxJava Single to subscribe to.
 */
package io.ralravio.ui.invites.details;

import io.ralravio.core.data.contacts.ContactsRepository;

import javax.inject.Inject;

import unnamed.InviteInteractor;
import io.reactivex.Single;

public final class InviteInteractorImpl implements InviteInteractor {

    public static final int $stable = 8;
    private final ContactsRepository contactsRepository;

    @Inject
    public InviteInteractorImpl(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }

    @Override
    public Single<Object> removeContactsInvite(String inviteCode) {
        // The Single emits an untyped Object, so callers react only to success or error.
        return contactsRepository.getContactsApi().removeContactsInvite(inviteCode);
    }
}
