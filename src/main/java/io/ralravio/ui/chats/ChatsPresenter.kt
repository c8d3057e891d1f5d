/*
 * Runs the chat list screen: on first attach it subscribes to Rx and coroutine streams for chats,
 * organizations, drafts, sending posts, mentions, reminders, roster meta, presences, calls and
 * socket state, and each emission replaces an in-memory collection on the UI thread before a
 * redraw is asked for. Every chat list redraw goes through renderChats, which pushes into
 * renderRelay; the relay is throttled, and the actual build runs on the computation scheduler from
 * copies of those collections. Rx subscriptions are handed to connect, while coroutine collectors
 * run in presenterScope, which onDestroy cancels. Menu actions on a chat need selectedChat, which
 * onLongChatClick sets and each action clears only on success.
 */
package io.ralravio.ui.chats

import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.domain.call.AnswerCallUseCase
import io.ralravio.core.domain.call.GetCallStateUseCase
import io.ralravio.core.domain.call.HangupCallUseCase
import io.ralravio.core.domain.chat.ObserveConnectionStateUseCase
import io.ralravio.core.domain.chats.ObserveSyncStateUseCase
import io.ralravio.core.domain.chats.SyncDataUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.DispatcherProvider
import unnamed.AppEvent
import unnamed.RalravioUrl
import unnamed.CallState
import unnamed.Chat
import unnamed.ChatPostKey
import unnamed.ChatsInteractor
import unnamed.ChatsView
import unnamed.Destination
import unnamed.DraftPost
import unnamed.EditServerInfo
import unnamed.EventBus
import timber.log.Timber
import unnamed.LogCategory
import unnamed.ActiveChat
import unnamed.MentionsSummary
import unnamed.MenuEvent
import unnamed.OrganizationInviteDialogBundle
import unnamed.OrganizationInviteDialogFragment
import unnamed.PostIdCodec
import unnamed.PresenceStatus
import arrow.core.Either
import unnamed.RosterMeta
import unnamed.FragmentScreenItem
import unnamed.Screens
import unnamed.SchedulersProvider
import unnamed.SendingPost
import unnamed.SessionPreferences
import unnamed.SocketStatus
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.rx2.asObservable
import io.ralravio.core.data.mappers.DraftPostMapper
import unnamed.SyncReason
import unnamed.SystemMessageNotifier
import unnamed.UserInfo2
import unnamed.UserPresence
import unnamed.WebsocketClient
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.tag
import kotlinx.coroutines.CoroutineScope
import unnamed.NavigationRegistry
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single

/**
 * Every viewState call in this class happens on the UI scheduler or in presenterScope, whose
 * dispatcher is main.
 */
class ChatsPresenter @Inject constructor(
    private val postsRepository: PostsRepository,
    private val errorHandler: ErrorHandler,
    private val websocketClient: WebsocketClient,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val flowRouter: FlowRouter,
    private val currentUserHolder: SessionPreferences,
    private val eventBus: EventBus,
    private val schedulers: SchedulersProvider,
    private val chatsInteractor: ChatsInteractor,
    private val observeConnectionStateUseCase: ObserveConnectionStateUseCase,
    private val syncDataUseCase: SyncDataUseCase,
    private val observeSyncStateUseCase: ObserveSyncStateUseCase,
    private val getCallStateUseCase: GetCallStateUseCase,
    private val answerCallUseCase: AnswerCallUseCase,
    private val hangupCallUseCase: HangupCallUseCase,
    private val dispatchers: DispatcherProvider,
) : BasePresenter<ChatsView>() {

    /**
     * Latest value from observeCallsState, null until the first emission; render calls pass it on
     * as is, and renderAppBarCallIcon reads null as no active call.
     */
    private var callState: CallState? = null

    /**
     * Set by a long press; the menu actions return early when it is null, and a failed action
     * leaves it set, so the same chat stays selected for a retry.
     */
    private var selectedChat: Chat? = null

    /**
     * Null means all organizations, which is also the state clickOrgAll restores; it feeds the
     * chat filter, the org list and the app bar image.
     */
    private var selectedOrg: EditServerInfo? = null

    /**
     * Starts hidden and is flipped by onOrganizationsClick; onFirstViewAttach pushes the initial
     * value to the view.
     */
    private var showOrganization = false

    // Its collectors hand their values to the view, so they run on the main thread.
    private val presenterScope = CoroutineScope(dispatchers.main() + SupervisorJob())

    /**
     * Insertion-ordered; onTagClick clears it before adding, so it holds at most one tag at a
     * time.
     */
    private val selectedTags = LinkedHashSet<String>()
    /**
     * These collections each mirror the latest emission of one stream, replaced with clear and
     * addAll inside subscribers that observe on the UI scheduler.
     */
    private val chatsList = mutableListOf<Chat>()
    private val orgList = mutableListOf<EditServerInfo>()
    private val mentionsList = mutableListOf<MentionsSummary>()
    private val rosterMeta = mutableMapOf<Int, RosterMeta>()
    private val draftList = mutableListOf<DraftPost>()
    private val sendingList = mutableListOf<SendingPost>()
    /**
     * Carries the force flag of each render request; observerRenderRelay subscribes to it and
     * throttles it.
     */
    private val renderRelay = PublishRelay.create<Boolean>()
    private val invitersList = mutableListOf<UserInfo2>()

    /* Show favorites section by default */
    private var showFavorites = true

    /**
     * Runs after every chats emission: it records each chat's last read post number in ActiveChat
     * and asks the repository to refetch expired posts for the chats that have a posts lifetime.
     */
    private fun accumulateChatsData(list: List<Chat>) {
        val sets = mutableSetOf<ChatPostKey>()

        val chatsTtl = mutableMapOf<Int, Int>()

        list.forEach { chat ->
            PostIdCodec.INSTANCE.getPostsSets(null, chat.lastReadPostNo, chat.postsCount)
                .forEach { id -> sets.add(ChatPostKey(chat.id, id.toInt())) }
            // Only chats with a non-null postsLiveTime enter the map, keyed by chat id.
            chat.postsLiveTime?.let { chatsTtl[chat.id] = it }
            // A null lastReadPostNo is stored as 0.
            ActiveChat.setLrpn(chat.id, chat.lastReadPostNo ?: 0)
        }

        // With no lifetime-limited chats the repository is not called, but the same scheduler and
        // subscribe chain still runs; failures are only logged.
        val single = if (chatsTtl.isEmpty()) {
            Single.just(Unit)
        } else {
            Single.fromCallable { postsRepository.refetchExpiredPosts(chatsTtl) }
        }
        connect(
            single.subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({}, { e -> Timber.w(e) })
        )
    }

    /**
     * The local user observer and the push token depend on the loaded user's id, so both start
     * only after this Single succeeds; on failure neither starts and the error is shown as a
     * system message.
     */
    private fun getCurrentUser() {
        connect(
            chatsInteractor.getCurrentUser()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    chatsInteractor.sendPushToken()
                    observeCurrentUser(it.id)
                    renderChats()
                }, {
                    Timber.e(it)
                    errorHandler.proceed(it) { msg -> systemMessageNotifier.show(msg) }
                })
        )
    }

    /**
     * The tag sync result arrives through observeStorage; here the view first gets the current
     * selection, which is empty on first attach.
     */
    private fun loadTags() {
        chatsInteractor.syncTags()
        viewState.renderTags(selectedTags)
    }

    /**
     * Only timezone and sort changes are handled: a timezone change refreshes the current view,
     * while a sort change rebuilds the chat list.
     */
    private fun observeAppEvents() {
        val disposable = eventBus.events.asObservable().subscribe({ rm ->
            when (rm.type) {
                MenuEvent.TIMEZONE_CHANGED -> {
                    viewState.updateUI()
                }
                MenuEvent.CHAT_SORTING_CHANGED -> {
                    renderChats()
                }
                else -> {}
            }
        }, {})
        connect(disposable)
    }

    /**
     * Collected in presenterScope on main; each state is stored before the chat list, org list and
     * call icon are refreshed, so all three read the same value.
     */
    private fun observeCallsState() {
        getCallStateUseCase.observeCallState()
            .onEach {
                callState = it
                renderChats()
                renderOrgs()
                renderAppBarCallIcon()
            }
            .launchIn(presenterScope)
    }

    /**
     * The list is stored and a render is requested before accumulateChatsData starts its
     * background refetch.
     */
    private fun observeChats() {
        connect(
            chatsInteractor.getChatsFlowable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ list ->
                    chatsList.clear()
                    chatsList.addAll(list)
                    renderChats()
                    accumulateChatsData(list)
                }, { e ->
                    Timber.w(e)
                    errorHandler.proceed(e) { msg -> systemMessageNotifier.show(msg) }
                })
        )
    }

    /**
     * Every OPENED status starts a sync, including reconnects after a drop; all other statuses are
     * ignored.
     */
    private fun observeConnectionState() {
        connect(
            websocketClient.connectionState()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ status ->
                    if (status.status == SocketStatus.Status.OPENED) {
                        syncData(SyncReason.SocketConnected)
                    }
                }, { e -> Timber.w(e) })
        )
    }

    /**
     * A null local user is ignored. The avatar URL key is the user's timeUpdated in epoch millis,
     * so a profile update changes the URL. Without that timestamp, RalravioUrl.invalidateKey is
     * used.
     */
    private fun observeCurrentUser(id: Int) {
        connect(
            chatsInteractor.getLocalUserFlowable(id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ localUser ->
                    localUser ?: return@subscribe
                    val scope = localUser.timeUpdated?.toInstant()?.toEpochMilli()
                        ?: RalravioUrl.invalidateKey
                    val src = chatsInteractor.getImageUrl(localUser, scope)
                    viewState.loadAppBarAvatar(src)
                }, { e -> errorHandler.proceed(e) })
        )
    }

    /**
     * Draft rows are mapped to domain objects on the io thread before they reach the UI thread.
     */
    private fun observeDraftPosts() {
        connect(
            postsRepository.postsDao.getDraftPostsFlowable()
                .map { it.map(DraftPostMapper::toDomain) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ list ->
                    if (list != null) {
                        draftList.clear()
                        draftList.addAll(list)
                        renderChats()
                    }
                }, { e -> Timber.w(e) })
        )
    }

    /**
     * The sync state flow drives the loading indicator directly, with no copy kept in the
     * presenter.
     */
    private fun observeLoadingState() {
        observeSyncStateUseCase()
            .onEach { isLoading -> viewState.showLoading(isLoading) }
            .launchIn(presenterScope)
    }

    /**
     * The badge shows the sum of newCount over all summaries, so summaries with 2 and 3 give 5.
     */
    private fun observeMentionsSummary() {
        connect(
            chatsInteractor.getMentionsSummaryFlowable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    val mentionsSum = it.sumOf { mentions -> mentions.newCount }
                    mentionsList.clear()
                    // onMentionsClick reads this list, so a non-empty list counts as new mentions
                    // even when every newCount is 0.
                    mentionsList.addAll(it)
                    viewState.setMentionsCount(mentionsSum)
                    renderChats()
                }, { e ->
                    errorHandler.proceed(e) { msg -> systemMessageNotifier.show(msg) }
                })
        )
    }

    /**
     * For each organizations emission the inviters are fetched and paired with that same list, so
     * orgList and invitersList are always replaced together.
     */
    private fun observeOrgs() {
        connect(
            chatsInteractor.getOrganizationsFlowable()
                .flatMapSingle { orgs ->
                    /* request the inviters of all organizations */
                    val inviterIds = orgs.mapNotNull { it.inviterId }
                    chatsInteractor.getInviters(inviterIds).map { inviters -> orgs to inviters }
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ (orgs, inviters) ->
                    orgList.clear()
                    orgList.addAll(orgs)
                    invitersList.clear()
                    invitersList.addAll(inviters)
                    renderOrgs()
                }, { e -> Timber.w(e) })
        )
    }

    /**
     * The emitted value only acts as a trigger; the current presences are read again from
     * getPresences.
     */
    private fun observePresences() {
        connect(
            chatsInteractor.getPresenceInfo()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    setCurUserPresence(chatsInteractor.getPresences())
                    renderChats()
                }, { e -> Timber.w(e) })
        )
    }

    /**
     * The relay subscription is made first because a PublishRelay drops values accepted before it
     * has a subscriber.
     */
    private fun observeRealtimeData() {
        observerRenderRelay()

        observeChats()
        observeOrgs()
        observeDraftPosts()
        observeSendingPosts()
        observeConnectionState()
        observeMentionsSummary()
        observeRemindersSummary()
        observeAppEvents()
        observeCallsState()
        observeRosterMeta()
        observeLoadingState()
        observePresences()
        observeStorage()
        update2Step()
        observeSocketConnection()
    }

    /**
     * Only the first summary's expired count is shown; an empty list shows 0.
     */
    private fun observeRemindersSummary() {
        connect(
            chatsInteractor.getRemindersSummaryFlowable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    val expired = it.getOrNull(0)?.expired ?: 0
                    viewState.setRemindersCount(expired)
                }, { e ->
                    Timber.w(e)
                    errorHandler.proceed(e) { msg -> systemMessageNotifier.show(msg) }
                })
        )
    }

    /**
     * Subscribed on the computation scheduler instead of io; the map is replaced whole before the
     * rebuild.
     */
    private fun observeRosterMeta() {
        connect(
            chatsInteractor.getRosterMetaFlowable()
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe({
                    rosterMeta.apply {
                        clear()
                        putAll(it)
                    }
                    renderChats()
                }, { e -> Timber.w(e) })
        )
    }

    /**
     * Each pending row keeps only its chat id, text and uuid as a SendingPost.
     */
    private fun observeSendingPosts() {
        connect(
            postsRepository.postsDao.getSendingPostsFlowable()
                .map { it.map { post -> SendingPost(chatId = post.chat_id, text = post.text, uuid = post.uuid) } }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ list ->
                    if (list != null) {
                        sendingList.clear()
                        sendingList.addAll(list)
                        renderChats()
                    }
                }, { e -> Timber.w(e) })
        )
    }

    /**
     * The shown connection state goes straight to the view on main.
     */
    private fun observeSocketConnection() {
        observeConnectionStateUseCase.connectionStatus.shownStateFlow()
            .onEach { state -> viewState.showConnectionState(state) }
            .launchIn(presenterScope)
    }

    /**
     * Any tag storage change, whatever its value, triggers a chat list rebuild.
     */
    private fun observeStorage() {
        connect(
            chatsInteractor.observeTags()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ renderChats() }, { e -> Timber.w(e) })
        )
    }

    /**
     * throttleLatest with RENDER_DELAY: requests at 0, 100 and 300 ms build once at 0 and once at
     * about 500 with the 300 ms value, so only the latest force flag in a window is used.
     */
    private fun observerRenderRelay() {
        connect(
            renderRelay
                .throttleLatest(RENDER_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.ui())
                .subscribe { renderChatRelayEvent(it) }
        )
    }

    /**
     * selectedChat is still set inside the error branch, since it is cleared only on success.
     */
    fun onAddToFavoritesClick() {
        val chat = selectedChat ?: return
        connect(
            chatsInteractor.addToFavorites(chat.id.toString())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    chatsInteractor.syncChats()
                    selectedChat = null
                }, { e ->
                    Timber.tag(LogCategory.UI)
                    Timber.i("favorite add failed chat=${selectedChat?.id}: ${e.message}")
                    errorHandler.proceed(e) { msg -> systemMessageNotifier.show(msg) }
                })

        )
    }

    private fun renderAppBarCallIcon() {
        // A null callState or a null or empty calls list both hide the icon.
        val hasActiveCall = !callState?.calls.isNullOrEmpty()
        viewState.showCallsAppBarIcon(hasActiveCall)
    }

    /**
     * With no selected organization the view gets a null URL; otherwise the cache key is built the
     * same way as for the avatar.
     */
    private fun renderAppBarOrgImage() {
        val url = selectedOrg?.let {
            val scope = it.timeUpdated?.toInstant()?.toEpochMilli() ?: RalravioUrl.invalidateKey
            chatsInteractor.getImageUrl(it, scope)
        }
        viewState.setAppBarOrgImage(url)
    }

    /**
     * Does the actual chat list build. Lists, maps and sets that are changed in place on the main
     * thread are copied before the work moves to the computation scheduler. Results come back
     * on main. With force set, the list also scrolls to top.
     */
    private fun renderChatRelayEvent(force: Boolean = false) {
        Timber.d("render chats")
        connect(
            chatsInteractor.prepareChatsForRender(
                /* chatsList = */ chatsList.toList(),
                /* mentionsList = */ mentionsList.toList(),
                /* drafts = */ draftList.toList(),
                /* sendings = */ sendingList.toList(),
                /* callState = */ callState,
                /* showFavorites = */ showFavorites,
                /* selectedOrg = */ selectedOrg,
                /* orgs = */ orgList.toList(),
                /* inviters = */ invitersList.toList(),
                /* rosterMeta = */ LinkedHashMap(rosterMeta),
                /* selectedTags = */ LinkedHashSet(selectedTags),
            )
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe({ chats ->
                    viewState.showChats(chats)
                    if (force) viewState.scrollToTop()
                }, { error ->
                    errorHandler.proceed(error) { message -> systemMessageNotifier.show(message) }
                })
        )
    }

    /**
     * Never builds the list itself; every redraw request in this class goes through here, so the
     * relay throttling covers all of them.
     */
    private fun renderChats(force: Boolean = false) {
        Timber.d("renderRelay")
        renderRelay.accept(force)
    }

    /**
     * Not throttled: each call builds the org view models on the computation scheduler.
     */
    private fun renderOrgs() {
        Timber.d("render orgs")
        connect(
            chatsInteractor.getOrgViewModels(
                /* orgs = */ orgList.toList(),
                /* selectedOrg = */ selectedOrg,
                /* callState = */ callState,
                /* chatsList = */ chatsList,
            )
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe({ orgs ->
                    viewState.showOrgs(orgs)
                }, { e -> Timber.w(e) })
        )
    }

    /**
     * A user with no entry in the map is shown as OFFLINE.
     */
    private fun setCurUserPresence(presence: Map<Int, UserPresence>) {
        val curUserId = currentUserHolder.getUserId()
        val status = presence[curUserId]?.status ?: PresenceStatus.OFFLINE
        viewState.setCurUserPresence(status)
    }

    /**
     * The job runs in presenterScope, so a sync still running is cancelled when the presenter is
     * destroyed.
     */
    private fun syncData(trigger: SyncReason) {
        presenterScope.launch(dispatchers.main()) { syncDataUseCase.sync(trigger) }
    }

    /**
     * Once the update completes, the chat list is rebuilt.
     */
    private fun update2Step() {
        connect(
            chatsInteractor.update2Step()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ renderChats() }, { e -> Timber.w(e) })
        )
    }

    /**
     * A Left result is only logged; the view is not told.
     */
    fun answerCall(chat: Chat) {
        presenterScope.launch {
            val resp = answerCallUseCase.answer(chat.id, chat.pm)
            if (resp is Either.Left) {
                Timber.e(resp.value.toString())
            }
        }
    }

    fun clickAgreementChat(chat: Chat) {
        // A chat with no organization id passes 0 to the invite dialog.
        val organizationId = chat.organizationId ?: 0
        flowRouter.navigateTo(
            FragmentScreenItem(
                "organization_invite_dialog",
                { OrganizationInviteDialogFragment.newInstance(OrganizationInviteDialogBundle(organizationId, chat.id)) },
                false
            )
        )
    }

    fun clickOnInviter(id: Int) {
        flowRouter.navigateTo(Screens.userProfileScreen(id, false))
    }

    /**
     * A new organization is selected only after the invite dialog reports back under
     * "org_selected"; an existing one is selected at once and the same three refreshes run.
     */
    fun clickOrg(item: EditServerInfo) {
        if (item.isNew()) {
            flowRouter.setResultListener("org_selected") { result ->
                selectedOrg = result as EditServerInfo
                renderOrgs()
                renderChats()
                renderAppBarOrgImage()
            }
            flowRouter.navigateTo(
                FragmentScreenItem(
                    "organization_invite_dialog",
                    { OrganizationInviteDialogFragment.newInstance(OrganizationInviteDialogBundle(item.id, null)) },
                    false
                )
            )
        } else {
            selectedOrg = item
            renderOrgs()
            renderChats()
            renderAppBarOrgImage()
        }
    }

    /**
     * Clearing the selection shows all organizations' chats and removes the app bar org image.
     */
    fun clickOrgAll() {
        selectedOrg = null
        renderAppBarOrgImage()
        renderChats()
        renderOrgs()
    }

    fun clickOrgList() {
        flowRouter.navigateTo(Screens.organizationsListScreen)
    }

    fun hangUpCall(chat: Chat) {
        presenterScope.launch {
            val resp = hangupCallUseCase.hangup(chat.id)
            if (resp is Either.Left) {
                Timber.e(resp.value.toString())
            }
        }
    }

    /**
     * Reached from the dialog that onLeaveChatClick opens, and it acts on the same selectedChat.
     */
    fun leaveChatConfirmed() {
        val chat = selectedChat ?: return

        connect(
            chatsInteractor.leaveChat(chat.id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    chatsInteractor.syncChats()
                    selectedChat = null
                }, { e ->
                    errorHandler.proceed(e) { msg -> systemMessageNotifier.show(msg) }
                })
        )
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    fun onBranchListClick(chat: Chat) {
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.BranchesList(chat.id)))
    }

    fun onCallPermissionsNeverAsk() {
        viewState.showMicrophonePermissionDialog()
    }

    fun onChatClick(id: Int) {
        chatsInteractor.openChat(id)
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.Chat(id, null)))
    }

    fun onChatsSearchClick() {
        flowRouter.navigateTo(Screens.chatSearchScreen)
    }

    /**
     * Cancelling the scope stops the call state, loading and connection state collectors and any
     * sync still running.
     */
    override fun onDestroy() {
        presenterScope.cancel()
        super.onDestroy()
    }

    /**
     * Success has no visible effect here; changes reach the screen through the observed streams.
     */
    fun onDropClick() {
        connect(
            chatsInteractor.clearData()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({}, { e -> Timber.w(e) })
        )
    }

    /**
     * Passes force, so the rebuilt list also scrolls to the top.
     */
    fun onFavoritesHeaderClick() {
        showFavorites = !showFavorites
        renderChats(true)
    }

    /**
     * The observers are set up before the cold start sync so that its results flow into subscribed
     * streams; the org image starts with no organization selected.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeRealtimeData()
        getCurrentUser()
        loadTags()
        syncData(SyncReason.ColdStart)
        renderAppBarOrgImage()
        viewState.showOrganizationsVisibility(showOrganization)
    }

    fun onHideChatClick() {
        val chat = selectedChat ?: return
        connect(
            chatsInteractor.hideChat(chat.id.toString())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    chatsInteractor.syncChats()
                    selectedChat = null
                }, { e ->
                    errorHandler.proceed(e) { msg -> systemMessageNotifier.show(msg) }
                })
        )
    }

    /**
     * Without a selected chat no dialog opens.
     */
    fun onLeaveChatClick() {
        selectedChat ?: return
        viewState.showLeaveChatDialog()
    }

    fun onLongChatClick(chat: Chat) {
        selectedChat = chat
        val chatMenu = chatsInteractor.getMenuForChat(chat)
        viewState.showChatMenu(chatMenu)
    }

    /**
     * Unlike the other menu actions, a failure here is only logged.
     */
    fun onMarkReadAllClick() {
        val chat = selectedChat ?: return
        connect(
            chatsInteractor.markReadAll(chat.id.toString())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    chatsInteractor.syncChats()
                    selectedChat = null
                }, { e -> Timber.e(e) })
        )
    }

    fun onMentionsClick() {
        val hasNew = mentionsList.isNotEmpty()
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.Mentions(hasNew)))
    }

    fun onOrganizationsClick() {
        showOrganization = !showOrganization
        viewState.showOrganizationsVisibility(showOrganization)
    }

    fun onProfileClick() {
        eventBus.tryEmit(AppEvent(MenuEvent.OPEN_MENU, null))
    }

    fun onRefresh() {
        syncData(SyncReason.PullToRefresh)
    }

    fun onRemindersClick() {
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.Reminders.INSTANCE))
    }

    fun onRemoveFromFavoritesClick() {
        val chat = selectedChat ?: return
        connect(
            chatsInteractor.removeFromFavorites(chat.id.toString())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    chatsInteractor.syncChats()
                    selectedChat = null
                }, { e ->
                    Timber.tag(LogCategory.UI)
                    Timber.i("favorite remove failed chat=${selectedChat?.id}: ${e.message}")
                    errorHandler.proceed(e) { msg -> systemMessageNotifier.show(msg) }
                })
        )
    }

    fun onSettingsClick() {
        viewState.openSettings()
    }

    fun onStartConversationClick() {
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.StartConversation.INSTANCE))
    }

    /**
     * Selecting "b" while "a" is selected leaves only "b"; the list rebuilds and scrolls to the
     * top.
     */
    fun onTagClick(tag: String) {
        selectedTags.apply {
            selectedTags.clear()
            add(tag)
        }
        renderChats(true)
        viewState.renderTags(selectedTags)
    }

    /**
     * Removing a tag that is not selected changes nothing but still forces a rebuild.
     */
    fun onTagRemoveClick(tag: String) {
        selectedTags.remove(tag)
        renderChats(true)
        viewState.renderTags(selectedTags)
    }

    companion object {
        /**
         * Throttle window for chat list builds, in milliseconds.
         */
        private const val RENDER_DELAY = 500L
    }
}
