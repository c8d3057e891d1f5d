package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the chats table. The Flow and Flowable reads emit again whenever the table changes.
 */
public interface ChatsDao {
    ChatEntity getByIdMayBe(int chatId);

    Flowable<ChatEntity> getByIdFlowable(int chatId);

    /**
     * Emits an empty list while the chat is not stored, where getByIdFlowable emits nothing.
     */
    Flowable<List<ChatEntity>> getByIdFlowableSafe(int chatId);

    List<ChatEntity> getAllChats();

    Flow<List<ChatEntity>> getChatListFlow();

    Flowable<List<ChatEntity>> getChatListFlowable();

    List<ChatEntity> getChatsByIds(List<Integer> chatIds);

    Flowable<List<ChatEntity>> getByIdsFlowable(List<Long> chatIds);

    List<ChatEntity> getPmChats();

    Flow<List<ChatEntity>> getBranchesByChatId(int chatId);

    Flow<List<ChatEntity>> getBranchesByParentIdFlow(int parentId);

    Flowable<List<ChatEntity>> getBranchesByParentIdFlowableRx(int parentId);

    /**
     * Returns one row id a chat, in the order of the list.
     */
    List<Long> insertChats(List<ChatEntity> chats);

    void deleteChats(List<Integer> chatIds);

    void showChat(int chatId);

    /**
     * Merges each update into the stored chat of the same id; updates of chats not stored are
     * dropped.
     */
    void applyUpdateToChats(List<ChatUpdateEntity> updates);

    void applyUpdateToChats2(List<ChatUpdateStatusEntity> updates);
}
