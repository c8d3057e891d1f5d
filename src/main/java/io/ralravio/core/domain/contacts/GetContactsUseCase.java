/*
 * Holds the injected contacts repository in a public final field for callers to read.
 */
package io.ralravio.core.domain.contacts;

import io.ralravio.core.data.contacts.ContactsRepository;

import javax.inject.Inject;

public final class GetContactsUseCase {
    public final ContactsRepository repository;

    @Inject
    public GetContactsUseCase(ContactsRepository repository) {
        this.repository = repository;
    }
}
