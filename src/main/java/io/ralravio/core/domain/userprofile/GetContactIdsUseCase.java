/*
 * Stores the ContactsRepository supplied through its @Inject constructor in a public final field;
 * it declares no methods.
 */
package io.ralravio.core.domain.userprofile;

import io.ralravio.core.data.contacts.ContactsRepository;

import javax.inject.Inject;

public final class GetContactIdsUseCase {

    public final ContactsRepository contactsRepository;

    @Inject
    public GetContactIdsUseCase(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }

}
