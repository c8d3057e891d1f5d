/*
 * Turns the chat-invite screen's requests into calls on the contacts API, the users repository and
 * a user search, each returning an RxJava Single. Contact ids are read from the roster and then
 * resolved to user records through getUsers. Invites for a chat are fetched and mapped to Invite
 * objects. Two submit paths build request bodies: one invites by name and email with greetings,
 * the other targets an existing user id. Both send an empty email as null.
 */
package io.ralravio.ui.invites.chat;

import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.utils.CompleteManager;

import java.time.OffsetDateTime;
import java.util.List;

import javax.inject.Inject;

import unnamed.InviteSubmitResult;
import unnamed.InvitesChatInteractor;
import unnamed.Invite;
import unnamed.SubmitInviteToContactsRequest;
import unnamed.SubmitUserInviteRequest;
import unnamed.UserInfo2;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import unnamed.InvitesToContactsDto;
import unnamed.RosterDto;

public final class InvitesChatInteractorImpl implements InvitesChatInteractor {

    public static final int $stable = 8;
    private final ContactsRepository contactsRepository;
    private final UsersRepository usersRepository;
    private final CompleteManager completeManager;

    @Inject
    public InvitesChatInteractorImpl(
            ContactsRepository contactsRepository,
            UsersRepository usersRepository,
            CompleteManager completeManager
    ) {
        this.contactsRepository = contactsRepository;
        this.usersRepository = usersRepository;
        this.completeManager = completeManager;
    }

    @Override
    public Single<List<Integer>> getContacts() {
        // Contact ids come from the roster.
        Single<RosterDto> roster = contactsRepository.getContactsApi().getRoster();
        // Only ids are emitted here. The user details for them are loaded separately through
        // getUsers.
        return roster.map(RosterDto::getContactIds);
    }

    @Override
    public Single<List<Invite>> getInvitesToChat(int chatId) {
        ContactsRepository contactsRepository = this.contactsRepository;
        Single<InvitesToContactsDto> invitesListToChat = contactsRepository.getContactsApi().getInvitesListToChat(chatId, 1);
        // Each invite of the answer becomes an Invite through the repository's invite mapper.
        return invitesListToChat.map(dto -> CollectionsKt.map(dto.getData(), contactsRepository.getInviteMapper()::toInvite));
    }

    @Override
    public Single<List<UserInfo2>> getUsers(List<Integer> contacts) {
        // Delegates straight to the users repository, with nothing cached or filtered on this
        // side.
        return usersRepository.observeUsers(contacts);
    }

    @Override
    public Single<List<UserInfo2>> getUsersForInvite(String query) {
        // The query goes to the search unchanged, so the result for an empty query is whatever
        // searchAllUsers returns for it.
        return completeManager.searchAllUsers(query);
    }

    @Override
    public Single<Object> removeChatInvite(String inviteCode) {
        // The Single is typed Object, so callers can react only to success or error, not to a
        // typed answer.
        return contactsRepository.getContactsApi().removeChatInvite(inviteCode);
    }

    @Override
    public Single<InviteSubmitResult> submitInviteChat(int chatId, String name, String email, String greetings, OffsetDateTime expire, Integer ttl) {
        // email must not be null, because length() is called on it. An empty string is sent as
        // null, while any non-empty value is kept as is. greetings, expire and ttl pass through
        // unchanged, including a null ttl.
        return contactsRepository.getContactsApi().submitInviteToChat(
                chatId,
                new SubmitInviteToContactsRequest(
                        name,
                        email.length() == 0 ? null : email,
                        greetings,
                        expire,
                        ttl
                )
        );
    }

    @Override
    public Single<InviteSubmitResult> submitUserInviteChat(int chatId, String name, String email, int uid, OffsetDateTime expire, Integer ttl) {
        // Same email rule as submitInviteChat. Here the invitee is named by uid in place of
        // greetings.
        return contactsRepository.getContactsApi().submitUserInviteToChat(
                chatId,
                new SubmitUserInviteRequest(
                        name,
                        email.length() == 0 ? null : email,
                        uid,
                        expire,
                        ttl
                )
        );
    }
}
