package io.ralravio.ui.invites.chat;

import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.utils.CompleteManager;

import java.time.OffsetDateTime;
import java.util.List;

import javax.inject.Inject;

import unnamed.ChatInvitesMapper;
import unnamed.CompositionInfo;
import unnamed.ContactsFilter;
import unnamed.InviteSubmitResult;
import unnamed.InvitesChatInteractor;
import unnamed.MappedFunction;
import unnamed.Invite;
import unnamed.SubmitInviteToContactsRequest;
import unnamed.SubmitUserInviteRequest;
import unnamed.UserInfo2;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * Chat invite operations. Every method hands back the repository or search stream without
 * subscribing to it.
 */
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
        // Contact ids come from the roster, passed through the mapper built here.
        Single roster = contactsRepository.contactsApi.getRoster();
        CompositionInfo rosterMapper = new CompositionInfo(13);
        MappedFunction mapper = new MappedFunction(rosterMapper, 6);
        return new SingleMap<>(roster, mapper);
    }

    @Override
    public Single<List<Invite>> getInvitesToChat(int chatId) {
        ContactsRepository contactsRepository = this.contactsRepository;
        // Invites are loaded first, then mapped with the chat id, then passed through
        // ContactsFilter. Both steps use the same repository.
        Single invitesListToChat = contactsRepository.contactsApi.getInvitesListToChat(chatId, 1);
        ChatInvitesMapper invitesMapper = new ChatInvitesMapper(contactsRepository, chatId, 5);
        MappedFunction mapper = new MappedFunction(invitesMapper, 3);
        SingleFlatMap loadedInvites = new SingleFlatMap<>(invitesListToChat, mapper);
        ContactsFilter filter = new ContactsFilter(contactsRepository, 0);
        MappedFunction mapper2 = new MappedFunction(filter, 4);
        return new SingleMap<>(loadedInvites, mapper2);
    }

    @Override
    public Single<List<UserInfo2>> getUsers(List<Integer> contacts) {
        return usersRepository.observeUsers(contacts);
    }

    @Override
    public Single<List<UserInfo2>> getUsersForInvite(String query) {
        return completeManager.searchAllUsers(query);
    }

    @Override
    public Single<Object> removeChatInvite(String inviteCode) {
        return contactsRepository.contactsApi.removeChatInvite(inviteCode);
    }

    @Override
    public Single<InviteSubmitResult> submitInviteChat(int chatId, String name, String email, String greetings, OffsetDateTime expire, Integer ttl) {
        return contactsRepository.contactsApi.submitInviteToChat(
                chatId,
                new SubmitInviteToContactsRequest(
                        name,
                        email.length() == 0 ? (String) null : email,
                        greetings,
                        expire,
                        ttl
                )
        );
    }

    @Override
    public Single<InviteSubmitResult> submitUserInviteChat(int chatId, String name, String email, int uid, OffsetDateTime expire, Integer ttl) {
        return contactsRepository.contactsApi.submitUserInviteToChat(
                chatId,
                new SubmitUserInviteRequest(
                        name,
                        email.length() == 0 ? (String) null : email,
                        uid,
                        expire,
                        ttl
                )
        );
    }
}
