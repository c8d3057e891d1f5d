package io.ralravio.ui.managechatusers;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.UserInfo2;
import unnamed.ListWrapper;
import unnamed.ManagedUserViewModel;
import unnamed.ComparatorFactory;
import unnamed.Chat;
import unnamed.CollectionUtils;
import unnamed.DataStream;
import unnamed.SingleResult;
import unnamed.WrappingFunction;
import unnamed.CollectionSets;
import unnamed.StateUpdater2;
import unnamed.ChatSaver;
import unnamed.ChatUpdateLambda;
import unnamed.RepositoryLambda;
import unnamed.ForwardingFunction;
import unnamed.ManageChatUsersInteractor;
import unnamed.ScreenFactoryY;
import unnamed.MappedSingleResult;

/**
 * Serves chat and user data and sends member and admin changes through the chats API. Each
 * response is passed through two repository-backed mapping steps before it is returned.
 */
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

    public static Comparable membershipSortKey(List selectedUserIds, UserInfo2 userInfo) {
        return getManagedUsersViewModels$isUserNotInList(selectedUserIds, userInfo);
    }

    private static final Comparable getManagedUsersViewModels$sortKeyByName(UserInfo2 userInfo) {
        return userInfo.getName();
    }

    /**
     * Returns false for selected users. Because false orders before true, selected users sort
     * ahead of the rest. Example: selected [2, 5] and users Ann(7), Bob(5), Cid(2) gives Bob, Cid,
     * Ann.
     */
    private static final Comparable getManagedUsersViewModels$isUserNotInList(List $selectedUserIds, UserInfo2 userInfo) {
        return Boolean.valueOf(!$selectedUserIds.contains(Integer.valueOf(userInfo.getId())));
    }

    @Override
    public DataStream<List<Chat>> getChats() {
        return this.chatsRepository.getChatsFlow();
    }

    @Override
    public List<ManagedUserViewModel> getManagedUsersViewModels(List<UserInfo2> list, List<Integer> list2, int currentLoggedInUserId) {
        list.getClass();
        list2.getClass();
        // Users contained in list2 come first, then ordering by name.
        Iterable sortedUsers = (Iterable) CollectionSets.sortedWith((Iterable) list, ComparatorFactory.compareBy(new StateUpdater2(list2, 12), new ScreenFactoryY(18)));
        ArrayList<ManagedUserViewModel> viewModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedUsers, 10));
        for (UserInfo2 userInfo : (Iterable<UserInfo2>) sortedUsers) {
            // The last flag holds only when the logged-in user is itself in list2 and the row
            // belongs to someone else. With user 5 logged in and in list2, every row except 5's
            // gets true. If 5 is not in list2, every row gets false.
            viewModels.add(new ManagedUserViewModel(userInfo, list2.contains(Integer.valueOf(userInfo.getId())),
                    list2.contains(Integer.valueOf(currentLoggedInUserId)) && userInfo.getId() != currentLoggedInUserId));
        }
        return viewModels;
    }

    @Override
    public SingleResult<List<UserInfo2>> getUsersList(List<Integer> selectedUserIds) {
        selectedUserIds.getClass();
        return this.usersRepository.observeUsers(selectedUserIds);
    }

    @Override
    public SingleResult<Chat> removeUserFromChat(int chatId, int userId) {
        ChatsRepository chatsRepository = this.chatsRepository;
        List userIds = ListWrapper.listOf(userId);
        // The endpoint takes ids as a comma-joined string, so a single id 42 becomes "42".
        SingleResult removeUserRequest = chatsRepository.chatsApi.removeUsersFromChat(chatId, CollectionSets.joinToString((Iterable) userIds, ",", null, null, null, 62));
        ChatSaver chatSaver = new ChatSaver(1, chatsRepository);
        // The response goes through ChatSaver first, then through the update step bound to chatId.
        // The caller receives the result of the last step.
        MappedSingleResult savedRequest = new MappedSingleResult<>(removeUserRequest, chatSaver);
        WrappingFunction wrappingFunction = new WrappingFunction(27, new ChatUpdateLambda(chatId, 0, chatsRepository));
        return new MappedSingleResult<>(savedRequest, wrappingFunction);
    }

    @Override
    public SingleResult<Chat> setChatAdmin(int chatId, int userId) {
        ChatsRepository chatsRepository = this.chatsRepository;
        // Unlike removal, the user id is passed as a plain int. The chain has the same shape: a
        // save step, then an update step bound to chatId.
        SingleResult request = chatsRepository.chatsApi.setChatAdmin(chatId, userId);
        WrappingFunction saveFunction = new WrappingFunction(28, new RepositoryLambda(0, chatsRepository));
        MappedSingleResult savedRequest = new MappedSingleResult<>(request, saveFunction);
        WrappingFunction updateFunction = new WrappingFunction(29, new ChatUpdateLambda(chatId, 1, chatsRepository));
        return new MappedSingleResult<>(savedRequest, updateFunction);
    }

    @Override
    public SingleResult<Chat> unsetChatAdmin(int chatId, int userId) {
        ChatsRepository chatsRepository = this.chatsRepository;
        SingleResult request = chatsRepository.chatsApi.unsetChatAdmin(chatId, userId);
        ForwardingFunction saveFunction = new ForwardingFunction(new RepositoryLambda(1, chatsRepository), 6);
        MappedSingleResult savedRequest = new MappedSingleResult<>(request, saveFunction);
        ForwardingFunction updateFunction = new ForwardingFunction(new ChatUpdateLambda(chatId, 3, chatsRepository), 7);
        return new MappedSingleResult<>(savedRequest, updateFunction);
    }
}
