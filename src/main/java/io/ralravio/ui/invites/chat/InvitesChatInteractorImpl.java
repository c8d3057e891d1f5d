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
import unnamed.d2a;
import unnamed.k1a;
import unnamed.z1a;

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
    public k1a<List<Integer>> getContacts() {
        // Contact ids come from the roster, passed through the mapper built here.
        k1a roster = contactsRepository.contactsApi.getRoster();
        CompositionInfo rosterMapper = new CompositionInfo(13);
        MappedFunction mapper = new MappedFunction(rosterMapper, 6);
        return new d2a<>(roster, mapper);
    }

    @Override
    public k1a<List<Invite>> getInvitesToChat(int chatId) {
        ContactsRepository contactsRepository = this.contactsRepository;
        // Invites are loaded first, then mapped with the chat id, then passed through
        // ContactsFilter. Both steps use the same repository.
        k1a invitesListToChat = contactsRepository.contactsApi.getInvitesListToChat(chatId, 1);
        ChatInvitesMapper invitesMapper = new ChatInvitesMapper(contactsRepository, chatId, 5);
        MappedFunction mapper = new MappedFunction(invitesMapper, 3);
        z1a loadedInvites = new z1a<>(invitesListToChat, mapper);
        ContactsFilter filter = new ContactsFilter(contactsRepository, 0);
        MappedFunction mapper2 = new MappedFunction(filter, 4);
        return new d2a<>(loadedInvites, mapper2);
    }

    @Override
    public k1a<List<UserInfo2>> getUsers(List<Integer> contacts) {
        return usersRepository.observeUsers(contacts);
    }

    @Override
    public k1a<List<UserInfo2>> getUsersForInvite(String query) {
        return completeManager.searchAllUsers(query);
    }

    @Override
    public k1a<Object> removeChatInvite(String inviteCode) {
        return contactsRepository.contactsApi.removeChatInvite(inviteCode);
    }

    @Override
    public k1a<InviteSubmitResult> submitInviteChat(int chatId, String name, String email, String greetings, OffsetDateTime expire, Integer ttl) {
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
    public k1a<InviteSubmitResult> submitUserInviteChat(int chatId, String name, String email, int uid, OffsetDateTime expire, Integer ttl) {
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
