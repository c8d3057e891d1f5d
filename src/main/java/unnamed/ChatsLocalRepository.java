/*
 * Declares reads and writes on stored chats in three forms: plain calls that return or write at
 * once, Kotlin Flow streams for coroutine callers, and RxJava Flowable streams for Rx callers.
 */
package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The stored chats, as the local repository offers them.
 */
public interface ChatsLocalRepository {
    ChatEntity getChatById(int chatId);

    Flow<List<ChatEntity>> getChatsFlow();

    /**
     * This emits the entity itself; getByIdFlowableSafe wraps it in a list, so a missing chat can
     * be shown as an empty list.
     */
    Flowable<ChatEntity> getByIdFlowable(int chatId);

    Flowable<List<ChatEntity>> getByIdFlowableSafe(int chatId);

    Flowable<List<ChatEntity>> getChatsFlowable();

    /**
     * There are two update paths, each with its own entity type, so callers must use the one
     * matching the update they hold.
     */
    void applyUpdateToChats(List<ChatUpdateEntity> list);

    void applyUpdateToChats2(List<ChatUpdateStatusEntity> list);

    void saveChats(List<ChatEntity> list);

    void deleteChats(List<Integer> chatIds);

    /**
     * Marks the stored chat as shown again (showThread), as the server was told.
     */
    void showChat(int chatId);

    Flow<List<ChatEntity>> getBranchesUpdateFlow(int id);

    Flow<List<ChatEntity>> getBranchesUpdatesByParentId(int parentId);

    Flowable<List<ChatEntity>> getBranchesUpdatesByParentIdReactive(int parentId);

    ChatEntity getPmChat(int oppositeUserId);

    List<ChatEntity> getChats();

    List<ChatEntity> getChatsByIds(List<Integer> chatIds);

    Flowable<List<ChatEntity>> getChatsByIdsFlowable(List<Integer> chatIds);
}
