package unnamed;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The manage-chat-users screen's calls: the stored chats, the members as rows, and the member and
 * admin changes, each answering the chat as stored after it.
 */
public interface ManageChatUsersInteractor {
    Flowable<List<Chat>> getChats();

    List<ChatMember> getManagedUsersViewModels(List<UserInfo2> users, List<Integer> adminIds, int currentLoggedInUserId);

    Single<List<UserInfo2>> getUsersList(List<Integer> userIds);

    Single<Chat> removeUserFromChat(int chatId, int userId);

    Single<Chat> setChatAdmin(int chatId, int userId);

    Single<Chat> unsetChatAdmin(int chatId, int userId);
}
