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

import unnamed.ActionDispatcher4;
import unnamed.ActionDispatcher7;
import unnamed.ActionWrapper;
import unnamed.AnyObject;
import unnamed.BackgroundTask;
import unnamed.CallState;
import unnamed.CallState2;
import unnamed.Chat;
import unnamed.ChatsInteractor;
import unnamed.CompositionInfo;
import unnamed.ContextMenuData;
import unnamed.DispatchingCallback;
import unnamed.DraftPost;
import unnamed.EditServerInfo;
import unnamed.FunctionAdapter;
import unnamed.FunctionBridge;
import unnamed.ImageUrl;
import unnamed.ImageUrlProvider;
import unnamed.IntArgLambda;
import unnamed.IntCapturingLambda;
import unnamed.LeaveChatLambda;
import unnamed.MarkReadParams;
import unnamed.MentionUser;
import unnamed.MentionsSummary;
import unnamed.NotificationsController;
import unnamed.OrgAllItem;
import unnamed.OrgItemData;
import unnamed.PresenceSource;
import unnamed.ReminderSummary;
import unnamed.RosterMeta;
import unnamed.SelectableItem;
import unnamed.SendingPost;
import unnamed.SessionPreferences;
import unnamed.TagsRepository;
import unnamed.UniqueNamesLambda;
import unnamed.UpdateResultLambda;
import unnamed.UserLookupCallable;
import unnamed.UserMappingFunction;
import unnamed.UserPresence;
import unnamed.ViewHolderCallbacks;
import unnamed.b2a;
import unnamed.d2a;
import unnamed.f02;
import unnamed.h02;
import unnamed.hd4;
import unnamed.j44;
import unnamed.k1a;
import unnamed.l27;
import unnamed.p02;
import unnamed.p1a;
import unnamed.qh3;
import unnamed.u2a;
import unnamed.v1a;
import unnamed.w44;
import unnamed.z1a;

/**
 * Facade over the chat, user, org, mention, reminder, contact and tag repositories used by the
 * chats screen. Most methods forward to one collaborator. The reactive ones only build a chain,
 * and no data work runs when they are called.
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
     * Taken once in the constructor from presenceRepository.getPresences(). getPresences() hands
     * back this same reference and never calls the repository again.
     */
    private final Map<Integer, UserPresence> presences;

    private final AppDatabase appDatabase;

    private final ChatUIDelegate chatsUIDelegate;

    private final PushInteractor pushInteractor;

    private final ImageUrlProvider urlRepository;

    private final ContextMenuDeleagate contextMenuDeleagate;

    private final ContactsRepository contactsRepository;

    private final NotificationsController notificationsController;

    private final SessionPreferences currentUserHolder;
    public static final int $stable = 8;

    @Inject
    public ChatsInteractorImpl(TagsRepository tagsRepository, ImageUrlProvider urlRepository, UsersRepository usersRepository, ChatsRepository chatsRepository, MentionsRepository mentionsRepository, RemindersRepository remindersRepository, OrgsRepository orgsRepository, PresenceSource presenceRepository, AppDatabase appDatabase, ChatUIDelegate chatsUIDelegate, PushInteractor pushInteractor, ContextMenuDeleagate contextMenuDeleagate, ContactsRepository contactsRepository, NotificationsController notificationsController, SessionPreferences currentUserHolder) {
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
        this.presences = presenceRepository.getPresences();
    }

    // Static entry points used by the lambda classes.
    public static MentionUser findUserInList(int i, List list) {
        return getLocalUserFlowable$lambda$0(i, list);
    }

    public static u2a clearAllData(ChatsInteractorImpl chatsInteractorImpl) {
        return clearData$lambda$0(chatsInteractorImpl);
    }

    /**
     * Wipes every table of appDatabase on the thread that runs it. The value is TRUE whenever
     * clearAllTables returns without throwing, so it tells nothing about what was cleared.
     */
    private static final u2a clearData$lambda$0(ChatsInteractorImpl chatsInteractorImpl) {
        chatsInteractorImpl.appDatabase.clearAllTables();
        return k1a.e(Boolean.TRUE);
    }

    public static MentionUser applyUserMapper(IntCapturingLambda userFinder, Object obj) {
        return getLocalUserFlowable$lambda$1(userFinder, obj);
    }

    /**
     * Linear scan that returns the first user whose id equals i. With duplicates the earliest
     * wins. An empty list or no match gives null, so callers must handle a missing user.
     */
    private static final MentionUser getLocalUserFlowable$lambda$0(int i, List list) {
        Object obj;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((MentionUser) obj).getId() == i) {
                break;
            }
        }
        return (MentionUser) obj;
    }

    /**
     * The cast fails with ClassCastException if the function returns anything other than a
     * MentionUser.
     */
    private static final MentionUser getLocalUserFlowable$lambda$1(hd4 function1, Object obj) {
        return (MentionUser) function1.invoke(obj);
    }

    /**
     * Reads users by id straight from the local DAO. The list is passed on as is, so an empty id
     * list goes to the DAO unchanged.
     */
    private final j44<List<MentionUser>> getLocalUsersByIdsFlowable(final List<Integer> list) {
        final UsersRepository usersRepository = this.usersRepository;
        j44 flowable = usersRepository.userDao.getUsersByIdsFlowable(list);
        final UserMappingFunction userMappingFunction = new UserMappingFunction(usersRepository, 1);
        ViewHolderCallbacks mapper = new ViewHolderCallbacks(userMappingFunction, 15);
        return new w44<>(flowable, mapper);
    }

    /**
     * Builds the org switcher list. The first entry is always the "all" item, selected only when
     * editServerInfo is null. Then comes one item per org, in input order. An org is flagged as
     * having a call when any chat in list2 belongs to it and its id is among the chat ids of
     * callState's calls. A null callState or null call list marks no org this way.
     */
    private static final List getOrgViewModels$lambda$0(List list, List list2, EditServerInfo editServerInfo, CallState callState, ChatsInteractorImpl chatsInteractorImpl) {
        ArrayList result = new ArrayList();
        ArrayList orgs = p02.o0((Collection) list);
        ArrayList chats = p02.o0((Collection) list2);
        result.add(new OrgAllItem(editServerInfo == null));
        List<CallState2> calls = callState != null ? callState.getCalls() : null;
        Object callChatIds;
        if (calls != null) {
            Iterable<CallState2> collection = calls;
            ArrayList chatIds = new ArrayList(h02.l(collection, 10));
            for (CallState2 callState2 : collection) {
                chatIds.add(Integer.valueOf(callState2.getChatId()));
            }
            callChatIds = chatIds;
        } else {
            callChatIds = qh3.a;
        }
        Set callChatIdSet = p02.r0((Iterable) callChatIds);
        ArrayList chatsWithCalls = new ArrayList();
        for (Object obj : chats) {
            if (callChatIdSet.contains(((Chat) obj).getId())) {
                chatsWithCalls.add(obj);
            }
        }
        ArrayList orgIds = new ArrayList(h02.l(chatsWithCalls, 10));
        Iterator it = chatsWithCalls.iterator();
        while (it.hasNext()) {
            orgIds.add(((Chat) it.next()).getOrganizationId());
        }
        Set callOrgIds = p02.r0(orgIds);
        // An org counts as selected when its id equals the selected org's id. With no selection
        // the comparison is against -1, so nothing matches unless an org really has id -1.
        for (Object obj2 : orgs) {
            EditServerInfo org = (EditServerInfo) obj2;
            boolean contains = callOrgIds.contains(org.getId());
            // The org's update time, when known, invalidates its cached image.
            long invalidateKey = ImageUrl.Companion.getInvalidateKey();
            // Example: a timeUpdated of 1970-01-01T00:00:01Z gives a key of 1000 ms.
            OffsetDateTime timeUpdated = org.getTimeUpdated();
            if (timeUpdated != null) {
                invalidateKey = timeUpdated.toInstant().toEpochMilli();
            }
            ImageUrl imageUrl = chatsInteractorImpl.urlRepository.getImageUrl(org, invalidateKey);
            int id = org.getId();
            result.add(new OrgItemData(org, imageUrl, id == (editServerInfo != null ? editServerInfo.getId() : -1), contains, org.isNew()));
        }
        return result;
    }

    @Override
    public k1a<Object> addToFavorites(String str) {
        ChatsRepository chatsRepository = this.chatsRepository;
        return chatsRepository.chatLocal.addToFavorites(str);
    }

    @Override
    public k1a<Boolean> clearData() {
        // Only builds the deferred task. No table is touched until the returned chain runs it.
        k1a<Boolean> getMapper = new p1a<>(new BackgroundTask(this, 2));
        return getMapper;
    }

    @Override
    public j44<List<Chat>> getChatsFlowable() {
        return this.chatsRepository.getChatsFlow();
    }

    @Override
    public k1a<MentionUser> getCurrentUser() {
        // The user id is read from the session when this is called. A later account switch does
        // not change the returned stream.
        return this.usersRepository.observeUserById(this.currentUserHolder.getUserId());
    }

    @Override
    public List<MenuItem2> getDataForContextMenu(ContextMenuData contextMenuData) {
        return this.contextMenuDeleagate.getDataForContextMenu(contextMenuData);
    }

    @Override
    public ImageUrl getImageUrl(Object obj, long j) {
        return this.urlRepository.getImageUrl(obj, j);
    }

    @Override
    public k1a<List<MentionUser>> getInviters(List<Integer> list) {
        return this.usersRepository.observeUsers(list);
    }

    @Override
    public j44<MentionUser> getLocalUserFlowable(final int i) {
        // Queries with a one-element id list, and the mapper then reduces each emitted list to a
        // single user for id i.
        j44<List<MentionUser>> localUsersByIdsFlowable = getLocalUsersByIdsFlowable(f02.b(Integer.valueOf(i)));
        IntCapturingLambda userFinder = new IntCapturingLambda(i, 10);
        FunctionAdapter mapper = new FunctionAdapter(12, userFinder);
        return new w44<>(localUsersByIdsFlowable, mapper);
    }

    @Override
    public j44<List<MentionsSummary>> getMentionsSummaryFlowable() {
        MentionsRepository mentionsRepository = this.mentionsRepository;
        j44 mentionsSummaryFlowable = mentionsRepository.mentionsStorage.getMentionsSummaryFlowable();
        final ActionWrapper actionWrapper = new ActionWrapper(mentionsRepository, 3);
        ActionDispatcher7 actionDispatcher7 = new ActionDispatcher7(actionWrapper, 11);
        return new w44<>(mentionsSummaryFlowable, actionDispatcher7);
    }

    @Override
    public List<MenuItem2> getMenuForChat(Chat chat) {
        return this.contextMenuDeleagate.getMenuForChat(chat);
    }

    @Override
    public k1a<List<SelectableItem>> getOrgViewModels(final List<EditServerInfo> list, final EditServerInfo editServerInfo, final CallState callState, final List<Chat> list2) {
        // The org list is computed inside this Callable when b2a invokes it, not during this call.
        // The arguments are captured as they are at call time.
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                List orgViewModels;
                orgViewModels = ChatsInteractorImpl.getOrgViewModels$lambda$0(list, list2, editServerInfo, callState, ChatsInteractorImpl.this);
                return orgViewModels;
            }
        };
        k1a<List<SelectableItem>> getMapper = new b2a<>(callable);
        return getMapper;
    }

    @Override
    public j44<List<EditServerInfo>> getOrganizationsFlowable() {
        return this.orgsRepository.observeOrgsFlowable();
    }

    @Override
    public l27<Map<Integer, UserPresence>> getPresenceInfo() {
        return this.presenceRepository.observePresences();
    }

    @Override
    public Map<Integer, UserPresence> getPresences() {
        return this.presences;
    }

    @Override
    public j44<List<ReminderSummary>> getRemindersSummaryFlowable() {
        RemindersRepository remindersRepository = this.remindersRepository;
        j44 remindersSummaryFlowable = remindersRepository.reminderStorage.getRemindersSummaryFlowable();
        final ActionDispatcher4 actionDispatcher4 = new ActionDispatcher4(remindersRepository, 21);
        final IntArgLambda intArgLambda = new IntArgLambda(actionDispatcher4, 22);
        return new w44<>(remindersSummaryFlowable, intArgLambda);
    }

    @Override
    public j44<Map<Integer, RosterMeta>> getRosterMetaFlowable() {
        ContactsRepository contactsRepository = this.contactsRepository;
        j44 rosterMeta = contactsRepository.contactsDao.getRosterMeta();
        final CompositionInfo compositionInfo = new CompositionInfo(contactsRepository);
        FunctionBridge functionBridge = new FunctionBridge(compositionInfo, 0);
        return new w44<>(rosterMeta, functionBridge);
    }

    /**
     * Looks up users by unique name, maps the result, and then chains a step that also gets the
     * original name list.
     */
    @Override
    public k1a<List<MentionUser>> getUsersByUniqueNames(final List<String> list) {
        final UsersRepository usersRepository = this.usersRepository;
        UserLookupCallable userLookupCallable = new UserLookupCallable(usersRepository, list, 0);
        b2a usersSingle = new b2a<>(userLookupCallable);
        final UserMappingFunction userMappingFunction = new UserMappingFunction(usersRepository, 2);
        ViewHolderCallbacks userMapper = new ViewHolderCallbacks(userMappingFunction, 17);
        d2a mappedUsers = new d2a<>(usersSingle, userMapper);
        UniqueNamesLambda uniqueNamesLambda = new UniqueNamesLambda(list, usersRepository);
        ViewHolderCallbacks uniqueNamesMapper = new ViewHolderCallbacks(uniqueNamesLambda, 29);
        return new z1a<>(mappedUsers, uniqueNamesMapper);
    }

    @Override
    public k1a<Object> hideChat(String str) {
        ChatsRepository chatsRepository = this.chatsRepository;
        return chatsRepository.chatLocal.hideChatRx(str);
    }

    @Override
    public k1a<Object> leaveChat(final int i) {
        ChatsRepository chatsRepository = this.chatsRepository;
        // The chat is hidden locally first, keyed by the id as a string. The leave step is chained
        // after that result, so hiding always comes before leaving.
        k1a hideChatRx = chatsRepository.chatLocal.hideChatRx(String.valueOf(i));
        final LeaveChatLambda leaveChatLambda = new LeaveChatLambda(i, chatsRepository);
        return new z1a<>(hideChatRx, leaveChatLambda);
    }

    @Override
    public k1a<Object> markReadAll(String str) {
        ChatsRepository chatsRepository = this.chatsRepository;
        return chatsRepository.chatLocal.markReadAllRx(str, new MarkReadParams(false, 1, null));
    }

    @Override
    public l27<Map<String, Set<Integer>>> observeTags() {
        return this.tagsRepository.observeTags();
    }

    @Override
    public void openChat(int i) {
        this.notificationsController.openChat(i);
    }

    @Override
    public k1a<List<AnyObject>> prepareChatsForRender(List<Chat> list, List<MentionsSummary> list2, List<DraftPost> list3, List<SendingPost> list4, CallState callState, boolean z, EditServerInfo editServerInfo, List<EditServerInfo> list5, List<MentionUser> list6, Map<Integer, RosterMeta> map, Set<String> set) {
        // Arguments are forwarded by position. Several share a type (List, EditServerInfo), so
        // swapping two of them still compiles.
        return ChatUIDelegate.observeChats(this.chatsUIDelegate, list, list2, list3, list4, callState, z, editServerInfo, list5, list6, map, set);
    }

    @Override
    public k1a<Object> removeFromFavorites(String str) {
        ChatsRepository chatsRepository = this.chatsRepository;
        return chatsRepository.chatLocal.removeFromFavorites(str);
    }

    @Override
    public void sendPushToken() {
        this.pushInteractor.registerPush();
    }

    @Override
    public k1a<Chat> showChat(int i) {
        return this.chatsRepository.showChatRx(i);
    }

    @Override
    public void syncChats() {
        this.chatsRepository.startChatSync();
    }

    @Override
    public void syncTags() {
        this.tagsRepository.syncTags();
    }

    /**
     * Three ordered stages. The current user is fetched from the API, the first dispatch step runs
     * on it, and the second step is chained after the first emits. The last mapper shapes the
     * result. Reordering the stages changes what each step receives.
     */
    @Override
    public k1a<MentionUser> update2Step() {
        UsersRepository usersRepository = this.usersRepository;
        k1a currentUser = usersRepository.usersApi.getCurrentUser();
        final UserMappingFunction userMappingFunction = new UserMappingFunction(usersRepository, 7);
        DispatchingCallback firstCallback = new DispatchingCallback(userMappingFunction, 0);
        v1a firstStep = new v1a<>(currentUser, firstCallback);
        final UserMappingFunction userMappingFunction2 = new UserMappingFunction(usersRepository, 8);
        DispatchingCallback secondCallback = new DispatchingCallback(userMappingFunction2, 1);
        z1a secondStep = new z1a<>(firstStep, secondCallback);
        UpdateResultLambda updateResultLambda = new UpdateResultLambda(21);
        ViewHolderCallbacks resultMapper = new ViewHolderCallbacks(updateResultLambda, 14);
        return new d2a<>(secondStep, resultMapper);
    }
}
