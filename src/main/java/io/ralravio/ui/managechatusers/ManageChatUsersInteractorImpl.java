/*
 * Backs the chat-member management screen by working with the chats and users repositories.
 * getManagedUsersViewModels sorts users so those in the given id list come first, then by name,
 * and marks each row with membership and removal flags. removeUserFromChat, setChatAdmin and
 * unsetChatAdmin share one pipeline. Each sends its API call, waits for syncChats(-1), and then
 * reads the chat back from the DAO by id and maps it to the domain type. This keeps the returned
 * Chat matching what is stored locally.
 */
package io.ralravio.ui.managechatusers;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.UserInfo2;
import unnamed.ChatMember;
import unnamed.Chat;
import unnamed.ManageChatUsersInteractor;
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;
import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ManageChatUsersInteractorImpl implements ManageChatUsersInteractor {
    public static final int $stable = 8;
    private final ChatsRepository chatsRepository;
    private final UsersRepository usersRepository;

    @Inject
    public ManageChatUsersInteractorImpl(ChatsRepository chatsRepository2, UsersRepository usersRepository2) {
        chatsRepository2.getClass();
        usersRepository2.getClass();
        this.chatsRepository = chatsRepository2;
        this.usersRepository = usersRepository2;
    }

    // Entry points used by the generated selector classes.
    public static Comparable nameSortKey(UserInfo2 userInfo) {
        return getManagedUsersViewModels$sortKeyByName(userInfo);
    }

    /**
     * Returns false for ids in the list and true otherwise. Since false sorts before true, listed
     * users lead the result.
     */
    public static Comparable membershipSortKey(List selectedUserIds, UserInfo2 userInfo) {
        return getManagedUsersViewModels$isUserNotInList(selectedUserIds, userInfo);
    }

    private static final Comparable getManagedUsersViewModels$sortKeyByName(UserInfo2 userInfo) {
        // Kotlin compareBy puts null names before non-null ones.
        return userInfo.getName();
    }

    private static final Comparable getManagedUsersViewModels$isUserNotInList(List $selectedUserIds, UserInfo2 userInfo) {
        // The id is boxed so that contains compares Integer values held in the list.
        return Boolean.valueOf(!$selectedUserIds.contains(Integer.valueOf(userInfo.getId())));
    }

    @Override
    public Flowable<List<Chat>> getChats() {
        return this.chatsRepository.getChatsFlow();
    }

    @Override
    public List<ChatMember> getManagedUsersViewModels(List<UserInfo2> users, List<Integer> adminIds, int currentLoggedInUserId) {
        users.getClass();
        adminIds.getClass();
        // Users contained in adminIds come first, then ordering by name.
        Iterable sortedUsers = (Iterable) CollectionsKt.sortedWith((Iterable) users, ComparisonsKt.compareBy((Function1<UserInfo2, Comparable<?>>) user -> membershipSortKey(adminIds, user), (Function1<UserInfo2, Comparable<?>>) user -> nameSortKey(user)));
        // The sorted result is a List, so its exact size is used as the capacity rather than the
        // default of 10.
        ArrayList<ChatMember> viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedUsers, 10));
        for (UserInfo2 userInfo : (Iterable<UserInfo2>) sortedUsers) {
            // The last flag holds only when the logged-in user is itself in adminIds and the row
            // belongs to someone else. With user 5 logged in and in adminIds, every row except 5's
            // gets true. If 5 is not in adminIds, every row gets false.
            viewModels.add(new ChatMember(userInfo, adminIds.contains(Integer.valueOf(userInfo.getId())),
                    adminIds.contains(Integer.valueOf(currentLoggedInUserId)) && userInfo.getId() != currentLoggedInUserId, null));
        }
        return viewModels;
    }

    @Override
    public Single<List<UserInfo2>> getUsersList(List<Integer> selectedUserIds) {
        selectedUserIds.getClass();
        // The selected ids are passed straight through to the repository.
        return this.usersRepository.observeUsers(selectedUserIds);
    }

    @Override
    public Single<Chat> removeUserFromChat(int chatId, int userId) {
        ChatsRepository chatsRepository = this.chatsRepository;
        // A single id is joined with no prefix, suffix or limit, so userId 42 becomes "42".
        List userIds = CollectionsKt.listOf(userId);
        Single<Object> removeUserRequest = chatsRepository.getApi().removeUsersFromChat(chatId, CollectionsKt.joinToString((Iterable) userIds, ",", "", "", -1, "...", null));
        // The sync starts only after the removal call succeeds. If the call fails, its error
        // reaches the subscriber and no sync runs.
        Single<List<Chat>> savedRequest = removeUserRequest.flatMap(response -> chatsRepository.syncChats(-1));
        // The synced list is ignored, and the chat is re-read from storage so it reflects the
        // removal.
        return savedRequest.map(synced -> storedChat(chatsRepository, chatId));
    }

    @Override
    public Single<Chat> setChatAdmin(int chatId, int userId) {
        ChatsRepository chatsRepository = this.chatsRepository;
        Single<Object> request = chatsRepository.getApi().setChatAdmin(chatId, userId);
        // This uses the same pipeline as removal: the API call, then a full sync, then a read of
        // the stored chat.
        Single<List<Chat>> savedRequest = request.flatMap(response -> chatsRepository.syncChats(-1));
        return savedRequest.map(synced -> storedChat(chatsRepository, chatId));
    }

    @Override
    public Single<Chat> unsetChatAdmin(int chatId, int userId) {
        ChatsRepository chatsRepository = this.chatsRepository;
        Single<Object> request = chatsRepository.getApi().unsetChatAdmin(chatId, userId);
        // As in setChatAdmin, the result is the stored chat after the sync, not the API response.
        Single<List<Chat>> savedRequest = request.flatMap(response -> chatsRepository.syncChats(-1));
        return savedRequest.map(synced -> storedChat(chatsRepository, chatId));
    }

    /** The chat as stored once the change is synced. */
    private static Chat storedChat(ChatsRepository chatsRepository, int chatId) {
        // The DAO is queried by chat id only after the sync has finished, so the row includes the
        // change.
        return ChatEntityToDomainMapper.toDomain(chatsRepository.chatsDao.getChatById(chatId));
    }
}
