/*
 * Invite-related calls for the invites screens, each returned as an RxJava Single. Most methods
 * pass straight through to the contacts API, the users repository or the complete manager. Two of
 * them do work of their own. The invites list maps each DTO entry to an Invite with the
 * repository's mapper. Both submit methods turn an empty alias into null before building their
 * request object.
 */
package io.ralravio.ui.invites;

import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.utils.CompleteManager;

import java.time.OffsetDateTime;
import java.util.List;

import javax.inject.Inject;

import unnamed.InviteSubmitResult;
import unnamed.Invite;
import unnamed.InvitesInteractor;
import unnamed.InvitesToContactsDto;
import unnamed.SubmitInviteToContactsRequest;
import unnamed.SubmitUserInviteRequest;
import unnamed.UserInfo2;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;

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
    public Single<List<Invite>> getInvitesToContactsList() {
        // The argument 1 is passed to the API as it stands; callers cannot choose another value
        // through this method.
        Single<InvitesToContactsDto> invites = contactsRepository.getContactsApi().getInvitesListToContacts(1);
        // Each invite of the answer becomes an Invite through the repository's invite mapper.
        return invites.map(dto -> CollectionsKt.map(dto.getData(), contactsRepository.getInviteMapper()::toInvite));
    }

    @Override
    public Single<List<UserInfo2>> getUsers(List<Integer> ids) {
        // Delegates unchanged, so behaviour on an empty or duplicate id list is whatever
        // observeUsers does.
        return usersRepository.observeUsers(ids);
    }

    @Override
    public Single<List<UserInfo2>> getUsersForInvite(String request) {
        // The search text goes to searchAllUsers as is, with no trimming or length check here.
        return completeManager.searchAllUsers(request);
    }

    @Override
    public Single<Object> removeContactsInvite(String id) {
        return contactsRepository.getContactsApi().removeContactsInvite(id);
    }

    @Override
    public Single<InviteSubmitResult> submitInviteToContacts(
            String id,
            String alias,
            String message,
            OffsetDateTime validSinceAt,
            Integer ttl
    ) {
        // An empty alias is sent as null, so "" becomes null while "Ann" stays "Ann". A null alias
        // throws NullPointerException at length() before any request is built.
        String aliasOrNull = alias.length() == 0 ? null : alias;
        return contactsRepository.getContactsApi().submitInviteToContacts(
                new SubmitInviteToContactsRequest(id, aliasOrNull, message, validSinceAt, ttl)
        );
    }

    @Override
    public Single<InviteSubmitResult> submitUserInviteToContacts(
            String id,
            String alias,
            int toId,
            OffsetDateTime validSinceAt,
            Integer ttl
    ) {
        // Same empty-to-null rule as submitInviteToContacts. Here the request carries the target
        // user id toId instead of a message text.
        String aliasOrNull = alias.length() == 0 ? null : alias;
        return contactsRepository.getContactsApi().submitUserInviteToContacts(
                new SubmitUserInviteRequest(id, aliasOrNull, toId, validSinceAt, ttl)
        );
    }
}
