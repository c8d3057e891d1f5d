package unnamed;

import java.util.List;

import io.reactivex.Single;

/**
 * The add-users-to-chat screen's calls: the chat and its members, the candidates for the typed
 * text, and the addition itself.
 */
public interface AddUsersToChatInteractor {
    Single<Object> addUsersToChat(int chatId, List<Integer> userIds);

    Single<List<UserInfo2>> getAddUsersToChat(Chat chat, String query, boolean usersOnly);

    Single<Chat> getChat(int chatId);

    Single<List<UserInfo2>> getUsersList(List<Integer> userIds);
}
