/*
 * Holds the ContactsRepository passed to its injected constructor in a public final field, with no
 * further logic.
 */
package io.ralravio.core.domain.roster;

import io.ralravio.core.data.contacts.ContactsRepository;

import javax.inject.Inject;

public final class GetRosterFlowUseCase {
   public final ContactsRepository contactsRepository;

   @Inject
   public GetRosterFlowUseCase(ContactsRepository contactsRepository) {
      this.contactsRepository = contactsRepository;
   }
}
