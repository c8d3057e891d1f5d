package unnamed;

import io.reactivex.Single;

/**
 * The start-PM screen's calls: the user, the new private chat with its first message, and the
 * chat shown in the list.
 */
public interface StartPMInteractor {
    Single<UserInfo2> getUser(int userId);

    Single<Chat> showChat(int chatId);

    Single<ChatCreatedDto> submitNewPm(String messageText, int userId);
}
