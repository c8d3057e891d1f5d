/*
 * Declares the chat list's operations as one contract, grouped by how each result arrives. Single
 * methods give one result or one error, Flowable and Observable methods can emit many values over
 * time, and methods with plain return types answer at once on the caller's thread. The caller
 * picks the method by the shape it needs: a stream to keep the screen current, or a one-shot call
 * for a tap.
 */
package unnamed;

import io.ralravio.core.presentation.menu.MenuItem2;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The chats screen's calls on chats, users, organizations, mentions, contacts and tags
 * (ChatsInteractorImpl).
 */
public interface ChatsInteractor {
    Single<Object> addToFavorites(String chatId);

    Single<Boolean> clearData();

    Flowable<List<Chat>> getChatsFlowable();

    Single<UserInfo2> getCurrentUser();

    List<MenuItem2> getDataForContextMenu(ContextMenuData contextMenuData);

    /**
     * invalidateKey travels with the item, so two calls for the same item with different keys can
     * yield different URLs.
     */
    RalravioUrl getImageUrl(Object item, long invalidateKey);

    Single<List<UserInfo2>> getInviters(List<Integer> userIds);

    Flowable<UserInfo2> getLocalUserFlowable(int userId);

    Flowable<List<MentionsSummary>> getMentionsSummaryFlowable();

    List<MenuItem2> getMenuForChat(Chat chat);

    /**
     * The current chats come in with the organizations, so the organization rows can be built from
     * chat data as well as from the organization list.
     */
    Single<List<SelectableItem>> getOrgViewModels(List<EditServerInfo> organizations, EditServerInfo selected, CallState callState, List<Chat> chats);

    Flowable<List<EditServerInfo>> getOrganizationsFlowable();

    Flowable<List<RemindersSummaryModel>> getRemindersSummaryFlowable();

    /**
     * This is a stream of presence maps; getPresences gives the current map at once for code that
     * cannot subscribe.
     */
    Observable<Map<Integer, UserPresence>> getPresenceInfo();

    Map<Integer, UserPresence> getPresences();

    Flowable<Map<Integer, RosterMeta>> getRosterMetaFlowable();

    Single<List<UserInfo2>> getUsersByUniqueNames(List<String> uniqueNames);

    Single<Object> hideChat(String chatId);

    /**
     * This takes an int chat id while hideChat, markReadAll and the favorites calls take a String,
     * so callers must pass the form each method declares.
     */
    Single<Object> leaveChat(int chatId);

    Single<Object> markReadAll(String chatId);

    Observable<Map<String, Set<Integer>>> observeTags();

    void openChat(int chatId);

    /**
     * Every input the rows depend on is passed in at once, so the result reflects one consistent
     * snapshot; rows are Objects because the list mixes item types.
     */
    Single<List<Object>> prepareChatsForRender(List<Chat> chats, List<MentionsSummary> mentions, List<DraftPost> drafts, List<SendingPost> sending, CallState callState, boolean showArchived, EditServerInfo organization, List<EditServerInfo> organizations, List<UserInfo2> users, Map<Integer, RosterMeta> rosterMeta, Set<String> tags);

    Single<Object> removeFromFavorites(String chatId);

    void sendPushToken();

    Single<Chat> showChat(int chatId);

    void syncChats();

    void syncTags();

    Single<UserInfo2> update2Step();
}
