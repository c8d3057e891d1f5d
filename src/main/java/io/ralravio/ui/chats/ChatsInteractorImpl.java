/*
 * Serves the chats screen by forwarding each call to one of the injected repositories, delegates
 * or controllers, often wrapping the result in RxJava operators that turn stored entities into
 * domain models. Streams come straight from repositories and are mapped per emission. One-shot
 * work is wrapped in SingleDefer, SingleFromCallable or rxSingle so it runs on subscription rather
 * than when the method is called. The org switcher list and the user lookups by id and by unique
 * name are computed here, while chat rendering and menus are left to ChatUIDelegate and
 * ContextMenuDeleagate.
 */
package io.ralravio.ui.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.mentions.MentionsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.reminder.RemindersRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.chats.ChatUIDelegate;
import io.ralravio.core.presentation.menu.MenuItem2;
import io.ralravio.core.storage.AppDatabase;
import io.ralravio.data.interactor.profile.PushInteractor;
import io.ralravio.ui.chat.ContextMenuDeleagate;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import unnamed.CallState;
import unnamed.CallState2;
import unnamed.Chat;
import unnamed.ChatsInteractor;
import unnamed.ContextMenuData;
import unnamed.DraftPost;
import unnamed.EditServerInfo;
import unnamed.RalravioUrl;
import unnamed.ImageUrlProvider;
import unnamed.UserInfo2;
import unnamed.MentionsSummary;
import unnamed.NotificationController;
import unnamed.OrgAllItem;
import unnamed.OrgItemData;
import unnamed.PresenceSource;
import io.ralravio.core.data.reminder.model.RemindersSummaryMapper;
import unnamed.MarkReadAllRequest;
import unnamed.RemindersSummaryModel;
import unnamed.RemindersSummaryEntity;
import unnamed.MentionsSummaryEntity;
import unnamed.RalravioUserEntity;
import unnamed.RosterEntry;
import io.ralravio.core.data.mappers.MentionsSummaryMapper;
import io.ralravio.core.data.mappers.RosterMetaMapper;
import unnamed.RosterMeta;
import unnamed.SelectableItem;
import unnamed.SendingPost;
import unnamed.SessionPreferences;
import unnamed.TagsRepository;
import unnamed.UserPresence;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleDefer;
import io.reactivex.functions.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxSingleKt;

/**
 * Built by ChatsInteractorImpl__Factory, which pulls all fifteen constructor arguments from the
 * Toothpick scope it is given.
 */
public final class ChatsInteractorImpl implements ChatsInteractor {

    private final ChatsRepository chatsRepository;

    private final RemindersRepository remindersRepository;

    private final UsersRepository usersRepository;

    private final TagsRepository tagsRepository;

    private final MentionsRepository mentionsRepository;

    private final OrgsRepository orgsRepository;

    private final PresenceSource presenceRepository;

    /**
     * Taken once in the constructor from presenceRepository and handed back as the same object by
     * getPresences, whereas getPresenceInfo goes to the repository's stream on each call.
     */
    private final Map<Integer, UserPresence> presences;

    private final AppDatabase appDatabase;

    private final ChatUIDelegate chatsUIDelegate;

    private final PushInteractor pushInteractor;

    private final ImageUrlProvider urlRepository;

    private final ContextMenuDeleagate contextMenuDeleagate;

    private final ContactsRepository contactsRepository;

    private final NotificationController notificationsController;

    /**
     * Supplies the signed-in user's id to getCurrentUser.
     */
    private final SessionPreferences currentUserHolder;
    public static final int $stable = 8;

    @Inject
    public ChatsInteractorImpl(TagsRepository tagsRepository, ImageUrlProvider urlRepository, UsersRepository usersRepository, ChatsRepository chatsRepository, MentionsRepository mentionsRepository, RemindersRepository remindersRepository, OrgsRepository orgsRepository, PresenceSource presenceRepository, AppDatabase appDatabase, ChatUIDelegate chatsUIDelegate, PushInteractor pushInteractor, ContextMenuDeleagate contextMenuDeleagate, ContactsRepository contactsRepository, NotificationController notificationsController, SessionPreferences currentUserHolder) {
        this.tagsRepository = tagsRepository;
        this.urlRepository = urlRepository;
        this.usersRepository = usersRepository;
        this.chatsRepository = chatsRepository;
        this.mentionsRepository = mentionsRepository;
        this.remindersRepository = remindersRepository;
        this.orgsRepository = orgsRepository;
        this.presenceRepository = presenceRepository;
        this.appDatabase = appDatabase;
        this.chatsUIDelegate = chatsUIDelegate;
        this.pushInteractor = pushInteractor;
        this.contextMenuDeleagate = contextMenuDeleagate;
        this.contactsRepository = contactsRepository;
        this.notificationsController = notificationsController;
        this.currentUserHolder = currentUserHolder;
        // Read only here; nothing later in this class reassigns the field.
        this.presences = presenceRepository.getPresences();
    }

    // Static entry points used by the lambda classes.
    public static UserInfo2 findUserInList(int i, List list) {
        return getLocalUserFlowable$lambda$0(i, list);
    }

    public static SingleSource clearAllData(ChatsInteractorImpl chatsInteractorImpl) {
        return clearData$lambda$0(chatsInteractorImpl);
    }

    /**
     * Runs clearAllTables on whatever thread subscribes, then emits true; it is reached only
     * through the SingleDefer in clearData.
     */
    private static final SingleSource clearData$lambda$0(ChatsInteractorImpl chatsInteractorImpl) {
        chatsInteractorImpl.appDatabase.clearAllTables();
        return Single.just(Boolean.TRUE);
    }

    /**
     * getLocalUserFlowable uses this to turn each emitted user list into one user.
     */
    public static UserInfo2 applyUserMapper(Function1 userFinder, Object obj) {
        return getLocalUserFlowable$lambda$1(userFinder, obj);
    }

    /**
     * A linear scan that stops at the first match, so with duplicate ids the earliest matching
     * user wins.
     */
    private static final UserInfo2 getLocalUserFlowable$lambda$0(int i, List list) {
        Object obj;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                // An empty list, or one without id i, ends here and yields null rather than
                // throwing.
                obj = null;
                break;
            }
            obj = it.next();
            if (((UserInfo2) obj).getId() == i) {
                break;
            }
        }
        return (UserInfo2) obj;
    }

    /**
     * The cast fails with ClassCastException if the function returns anything other than a
     * UserInfo2.
     */
    private static final UserInfo2 getLocalUserFlowable$lambda$1(Function1 function1, Object obj) {
        return (UserInfo2) function1.invoke(obj);
    }

    /**
     * Streams the DAO's users for the given ids and maps each emitted entity list element by
     * element with the repository's entity-to-domain mapper, so order and size follow the DAO's
     * emission.
     */
    private final Flowable<List<UserInfo2>> getLocalUsersByIdsFlowable(final List<Integer> list) {
        final UsersRepository usersRepository = this.usersRepository;
        Flowable<List<RalravioUserEntity>> flowable = usersRepository.getUserDao().getUsersByIdsFlowable(list);
        Function<List<RalravioUserEntity>, List<UserInfo2>> mapper = entities -> CollectionsKt.map(entities, usersRepository.getEntityToDomainMapper()::toDomain);
        return new io.reactivex.internal.operators.flowable.FlowableMap<>(flowable, mapper);
    }

    /**
     * Builds the org switcher list. The first entry is always the "all" item, selected only when
     * editServerInfo is null. Then comes one item per org, in input order. An org is flagged as
     * having a call when any chat in chatList belongs to it and its id is among the chat ids of
     * callState's calls. A null callState or null call list marks no org this way.
     */
    private static final List getOrgViewModels$lambda$0(List organizations, List chatList, EditServerInfo editServerInfo, CallState callState, ChatsInteractorImpl chatsInteractorImpl) {
        ArrayList result = new ArrayList();
        // Works on copies of both input lists.
        ArrayList orgs = (ArrayList) CollectionsKt.toMutableList((Collection) organizations);
        ArrayList chats = (ArrayList) CollectionsKt.toMutableList((Collection) chatList);
        result.add(new OrgAllItem(editServerInfo == null));
        List<CallState2> calls = callState != null ? callState.getCalls() : null;
        Object callChatIds;
        if (calls != null) {
            Iterable<CallState2> collection = calls;
            // Presizes to the number of calls; 10 applies only when the iterable's size cannot be
            // read.
            ArrayList chatIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
            for (CallState2 callState2 : collection) {
                chatIds.add(Integer.valueOf(callState2.getChatId()));
            }
            callChatIds = chatIds;
        } else {
            callChatIds = EmptyList.INSTANCE;
        }
        // Example: calls on chats 5 and 9, with chats 5 (org 2), 7 (org 3) and 9 (org 2), give the
        // set {5, 9}, the chats 5 and 9, and the org ids {2}, so only org 2's item gets the call
        // flag.
        Set callChatIdSet = CollectionsKt.toSet((Iterable) callChatIds);
        ArrayList chatsWithCalls = new ArrayList();
        for (Object obj : chats) {
            if (callChatIdSet.contains(((Chat) obj).getId())) {
                chatsWithCalls.add(obj);
            }
        }
        ArrayList orgIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(chatsWithCalls, 10));
        Iterator it = chatsWithCalls.iterator();
        while (it.hasNext()) {
            orgIds.add(((Chat) it.next()).getOrganizationId());
        }
        Set callOrgIds = CollectionsKt.toSet(orgIds);
        for (Object obj2 : orgs) {
            EditServerInfo org = (EditServerInfo) obj2;
            boolean contains = callOrgIds.contains(org.getId());
            // The org's update time, when known, invalidates its cached image.
            long invalidateKey = RalravioUrl.Companion.getInvalidateKey();
            OffsetDateTime timeUpdated = org.getTimeUpdated();
            if (timeUpdated != null) {
                // For example, an update time one second after the epoch gives key 1000; without
                // timeUpdated every such org shares the RalravioUrl.Companion key.
                invalidateKey = timeUpdated.toInstant().toEpochMilli();
            }
            RalravioUrl imageUrl = chatsInteractorImpl.urlRepository.getImageUrl(org, invalidateKey);
            int id = org.getId();
            // With no editServerInfo the id is compared against -1. The org's isNew flag is passed
            // through unchanged.
            result.add(new OrgItemData(org, imageUrl, id == (editServerInfo != null ? editServerInfo.getId() : -1), contains, org.isNew()));
        }
        return result;
    }

    @Override
    public Single<Object> addToFavorites(String str) {
        // The chat id string goes to the local chat store unchanged.
        return chatsRepository.chatLocal.addToFavorites(str);
    }

    @Override
    public Single<Boolean> clearData() {
        // Deferred, so the tables are cleared on each subscription rather than when clearData is
        // called. Subscribing twice clears twice, and an exception from clearAllTables reaches the
        // subscriber as an error.
        return new SingleDefer<>(() -> clearAllData(this));
    }

    @Override
    public Flowable<List<Chat>> getChatsFlowable() {
        return this.chatsRepository.getChatsFlow();
    }

    @Override
    public Single<UserInfo2> getCurrentUser() {
        // The user id is read from the session when this method is called, not when the Single is
        // subscribed.
        return this.usersRepository.observeUserById(this.currentUserHolder.getUserId());
    }

    @Override
    public List<MenuItem2> getDataForContextMenu(ContextMenuData contextMenuData) {
        return this.contextMenuDeleagate.getDataForContextMenu(contextMenuData);
    }

    @Override
    public RalravioUrl getImageUrl(Object obj, long j) {
        return this.urlRepository.getImageUrl(obj, j);
    }

    @Override
    public Single<List<UserInfo2>> getInviters(List<Integer> list) {
        return this.usersRepository.observeUsers(list);
    }

    @Override
    public Flowable<UserInfo2> getLocalUserFlowable(final int i) {
        // Queries with a one-element id list, and the mapper then reduces each emitted list to a
        // single user for id i. Lists that do not hold that user yet are skipped.
        Flowable<List<UserInfo2>> localUsersByIdsFlowable = getLocalUsersByIdsFlowable(CollectionsKt.listOf(Integer.valueOf(i)))
                .filter(users -> findUserInList(i, users) != null);
        // Once the filter has passed a list, this second lookup finds the same user, so the mapper
        // does not emit null.
        Function1 userFinder = users -> findUserInList(i, (List) users);
        Function<List<UserInfo2>, UserInfo2> mapper = users -> applyUserMapper(userFinder, users);
        return new io.reactivex.internal.operators.flowable.FlowableMap<>(localUsersByIdsFlowable, mapper);
    }

    @Override
    public Flowable<List<MentionsSummary>> getMentionsSummaryFlowable() {
        Flowable<List<MentionsSummaryEntity>> mentionsSummaryFlowable = mentionsRepository.getDao().getMentionsSummaryFlowable();
        // Maps the whole emitted list in one call, so each database emission yields one domain
        // list.
        Function<List<MentionsSummaryEntity>, List<MentionsSummary>> mapper = MentionsSummaryMapper::toDomainList;
        return new io.reactivex.internal.operators.flowable.FlowableMap<>(mentionsSummaryFlowable, mapper);
    }

    @Override
    public List<MenuItem2> getMenuForChat(Chat chat) {
        return this.contextMenuDeleagate.getMenuForChat(chat);
    }

    @Override
    public Single<List<SelectableItem>> getOrgViewModels(final List<EditServerInfo> organizations, final EditServerInfo editServerInfo, final CallState callState, final List<Chat> chats) {
        // The org list is computed inside this Callable when SingleFromCallable invokes it, not during this call.
        // The arguments are captured as they are at call time.
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                // Passes this instance so the helper can reach urlRepository for each org's image.
                return ChatsInteractorImpl.getOrgViewModels$lambda$0(organizations, chats, editServerInfo, callState, ChatsInteractorImpl.this);
            }
        };
        // Each subscription reruns the computation with the same captured arguments.
        return new SingleFromCallable<>(callable);
    }

    @Override
    public Flowable<List<EditServerInfo>> getOrganizationsFlowable() {
        return (Flowable) this.orgsRepository.observeOrgsFlowable();
    }

    @Override
    public Observable<Map<Integer, UserPresence>> getPresenceInfo() {
        // A live stream from the repository, unlike the map object held in presences.
        return this.presenceRepository.observePresences();
    }

    @Override
    public Map<Integer, UserPresence> getPresences() {
        return this.presences;
    }

    @Override
    public Flowable<List<RemindersSummaryModel>> getRemindersSummaryFlowable() {
        Flowable<List<RemindersSummaryEntity>> remindersSummaryFlowable = remindersRepository.reminderStorage.getRemindersSummaryFlowable();
        // One reminders list is produced per storage emission.
        Function<List<RemindersSummaryEntity>, List<RemindersSummaryModel>> mapper = RemindersSummaryMapper::mapDtosToReminders;
        return new io.reactivex.internal.operators.flowable.FlowableMap<>(remindersSummaryFlowable, mapper);
    }

    @Override
    public Flowable<Map<Integer, RosterMeta>> getRosterMetaFlowable() {
        Flowable<List<RosterEntry>> rosterMeta = contactsRepository.getRosterMetaStore().getRosterMeta();
        // Turns each emitted roster list into a map keyed by Integer; RosterMetaMapper.toMetaMap
        // decides how repeated keys collapse.
        Function<List<RosterEntry>, Map<Integer, RosterMeta>> mapper = RosterMetaMapper::toMetaMap;
        return new io.reactivex.internal.operators.flowable.FlowableMap<>(rosterMeta, mapper);
    }

    @Override
    public Single<List<UserInfo2>> getUsersByUniqueNames(final List<String> list) {
        final UsersRepository usersRepository = this.usersRepository;
        // The DAO query runs when the Single is subscribed, not when getUsersByUniqueNames is
        // called.
        SingleFromCallable<List<RalravioUserEntity>> usersSingle = new SingleFromCallable<>(() -> usersRepository.getUserDao().getUsersByUnique(list));
        Function<List<RalravioUserEntity>, List<UserInfo2>> userMapper = entities -> CollectionsKt.map(entities, usersRepository.getEntityToDomainMapper()::toDomain);
        SingleMap<List<RalravioUserEntity>, List<UserInfo2>> mappedUsers = new SingleMap<>(usersSingle, userMapper);
        // The names not stored here are asked of the server.
        Function<List<UserInfo2>, SingleSource<List<UserInfo2>>> uniqueNamesMapper = users -> users.size() >= list.size() ? Single.just(users)
                : RxSingleKt.rxSingle(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> usersRepository.getUsersByUniqueNames(list, continuation));
        return new SingleFlatMap<>(mappedUsers, uniqueNamesMapper);
    }

    @Override
    public Single<Object> hideChat(String str) {
        return chatsRepository.chatLocal.hideChatRx(str);
    }

    @Override
    public Single<Object> leaveChat(final int i) {
        ChatsRepository chatsRepository = this.chatsRepository;
        // Chat ids are turned into strings because the local store's hide and leave methods take
        // String ids.
        Single hideChatRx = chatsRepository.chatLocal.hideChatRx(String.valueOf(i));
        Function<Object, Single<Object>> leaveChatLambda = hidden -> chatsRepository.chatLocal.leaveChatRx(String.valueOf(i));
        // Leaving starts only after hiding succeeds, and the hide result value is ignored. If
        // hiding fails, leaveChatRx is never invoked and that error is passed on.
        return new SingleFlatMap<>(hideChatRx, leaveChatLambda);
    }

    @Override
    public Single<Object> markReadAll(String str) {
        // Each call sends a new MarkReadAllRequest built with no arguments.
        return chatsRepository.chatLocal.markReadAllRx(str, new MarkReadAllRequest());
    }

    @Override
    public Observable<Map<String, Set<Integer>>> observeTags() {
        return this.tagsRepository.getTagsStream();
    }

    @Override
    public void openChat(int chatId) {
        // This only cancels the chat's notifications; no chat data is loaded here.
        this.notificationsController.cancelChatNotifications(chatId);
    }

    @Override
    public Single<List<Object>> prepareChatsForRender(List<Chat> chats, List<MentionsSummary> mentions, List<DraftPost> drafts, List<SendingPost> sending, CallState callState, boolean showArchived, EditServerInfo organization, List<EditServerInfo> organizations, List<UserInfo2> users, Map<Integer, RosterMeta> rosterMeta, Set<String> tags) {
        // All eleven arguments pass unchanged, in order, to ChatUIDelegate.observeChats.
        return (Single) this.chatsUIDelegate.observeChats(chats, mentions, drafts, sending, callState, showArchived, organization, organizations, users, rosterMeta, tags);
    }

    @Override
    public Single<Object> removeFromFavorites(String str) {
        return chatsRepository.chatLocal.removeFromFavorites(str);
    }

    @Override
    public void sendPushToken() {
        // Returns at once without reporting whether registration succeeded.
        this.pushInteractor.registerPush();
    }

    @Override
    public Single<Chat> showChat(int i) {
        // The int id goes to the repository as is, unlike the hide and leave paths, which convert
        // it to a string.
        return this.chatsRepository.showChatRx(i);
    }

    @Override
    public void syncChats() {
        // Fire-and-forget: running and tracking the sync is left to the repository.
        this.chatsRepository.startChatSync();
    }

    @Override
    public void syncTags() {
        // Fire-and-forget, like syncChats, but for tags; results reach callers through
        // observeTags.
        this.tagsRepository.startSync();
    }

    /**
     * Three ordered stages (UsersRepository.fetchCurrentUsers). The current user is fetched from the
     * API, its id and two-step flag are stored in the session, and that user is then read locally.
     */
    @Override
    public Single<UserInfo2> update2Step() {
        UsersRepository usersRepository = this.usersRepository;
        // The coroutine starts when the Single is subscribed, so each subscription fetches again,
        // and its result or failure becomes the Single's outcome.
        return RxSingleKt.rxSingle(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> usersRepository.fetchCurrentUsers(continuation));
    }
}
