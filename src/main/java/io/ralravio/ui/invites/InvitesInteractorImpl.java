package io.ralravio.ui.invites;

import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.utils.CompleteManager;

import java.time.OffsetDateTime;
import java.util.List;

import javax.inject.Inject;

import unnamed.CompositionInfo;
import unnamed.ContactsInviteResult;
import unnamed.ContactsRepositoryFunction;
import unnamed.FunctionAdapter;
import unnamed.Invite;
import unnamed.InvitesInteractor;
import unnamed.MapperAdapter;
import unnamed.SubmitInviteToContactsRequest;
import unnamed.SubmitUserInviteToContactsRequest;
import unnamed.UserInfo2;
import unnamed.d2a;
import unnamed.k1a;
import unnamed.z1a;

/**
 * Wraps the contacts API, the users repository and CompleteManager behind InvitesInteractor. Most
 * methods return the repository result directly. Only the invite list and the two submit calls add
 * work of their own.
 */
public final class InvitesInteractorImpl implements InvitesInteractor {
    public static final int $stable = 8;
    private final ContactsRepository contactsRepository;
    private final UsersRepository usersRepository;
    private final CompleteManager completeManager;

    @Inject
    public InvitesInteractorImpl(
            ContactsRepository contactsRepository,
            UsersRepository usersRepository,
            CompleteManager completeManager
    ) {
        this.contactsRepository = contactsRepository;
        this.usersRepository = usersRepository;
        this.completeManager = completeManager;
    }

    @Override
    public k1a<List<Invite>> getInvitesToContactsList() {
        k1a invites = contactsRepository.api.getInvitesListToContacts(1);
        // The raw invite list passes first through a ContactsRepositoryFunction bound to this
        // repository. The mapping stage on the next line wraps that output, so it sees
        // already-processed data.
        z1a flatMapped = new z1a<>(invites,
                new FunctionAdapter(new ContactsRepositoryFunction(contactsRepository, 2), 7));
        return new d2a<>(flatMapped, new MapperAdapter(new CompositionInfo(11), 29));
    }

    @Override
    public k1a<List<UserInfo2>> getUsers(List<Integer> ids) {
        return usersRepository.observeUsers(ids);
    }

    @Override
    public k1a<List<UserInfo2>> getUsersForInvite(String request) {
        return completeManager.searchAllUsers(request);
    }

    @Override
    public k1a<Object> removeContactsInvite(String id) {
        return contactsRepository.api.removeContactsInvite(id);
    }

    @Override
    public k1a<ContactsInviteResult> submitInviteToContacts(
            String id,
            String alias,
            String message,
            OffsetDateTime validSinceAt,
            Integer ttl
    ) {
        // An empty alias is sent as null, never as an empty string: "" becomes null and "Bob"
        // stays "Bob". Alias must be non-null here, or length() throws NullPointerException.
        String aliasOrNull = alias.length() == 0 ? null : alias;
        return contactsRepository.api.submitInviteToContacts(
                new SubmitInviteToContactsRequest(id, aliasOrNull, message, validSinceAt, ttl)
        );
    }

    @Override
    public k1a<ContactsInviteResult> submitUserInviteToContacts(
            String id,
            String alias,
            int toId,
            OffsetDateTime validSinceAt,
            Integer ttl
    ) {
        // Same empty-to-null alias rule as submitInviteToContacts. toId is a primitive int and is
        // always sent.
        String aliasOrNull = alias.length() == 0 ? null : alias;
        return contactsRepository.api.submitUserInviteToContacts(
                new SubmitUserInviteToContactsRequest(id, aliasOrNull, toId, validSinceAt, ttl)
        );
    }
}
