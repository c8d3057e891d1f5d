/*
 * Keeps the list of chat items for one chat up to date, from a chosen set of loaded post numbers.
 * syncPosts, loadNewTailPosts and ensurePostLoaded add numbers to loadedPostNos, fetch those posts
 * into the repository, and then call subscribeToPostUpdates. That method combines stored posts,
 * sending posts, presences, uploads, branches, link preview titles, read position and hidden
 * domains into one rebuilt item list. The list is published through state, newest item first. Each
 * resubscription cancels the previous pipeline, so only one rebuild flow runs at a time.
 */
package io.ralravio.feature.chat

import io.ralravio.core.domain.chat.BuildPostItemsUseCase
import io.ralravio.core.domain.chat.ChatUploadsUseCase
import io.ralravio.core.domain.chat.ChatFilters
import io.ralravio.core.domain.chat.GroupTransition
import io.ralravio.core.domain.chat.GroupingKey
import io.ralravio.core.domain.chat.LoadOlderPostsUseCase
import io.ralravio.core.domain.chat.LoadPostsUseCase
import io.ralravio.core.domain.chat.ObserveBranchesUseCase
import io.ralravio.core.domain.chat.ObservePostsUseCase
import io.ralravio.core.domain.chat.ObservePresencesUseCase
import io.ralravio.core.domain.chat.PrefetchForwardedSourcesUseCase
import io.ralravio.core.domain.chat.ResolveUserGroupIdsUseCase
import io.ralravio.core.domain.link.PostLinkPreviewResolver
import io.ralravio.core.domain.posts.GetSendingPostsUseCase
import io.ralravio.core.domain.settings.ObserveLinkPreviewSettingsUseCase
import io.ralravio.core.domain.settings.RefreshLinkPreviewSettingsUseCase
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber
import unnamed.CacheRegistry
import unnamed.Chat
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import unnamed.ChatMessage
import unnamed.DispatcherProvider
import unnamed.Folding
import unnamed.IndexRangeSets
import unnamed.MetaReply
import unnamed.ParsedTextToken
import unnamed.Post
import unnamed.PostState
import unnamed.PresenceStatus
import unnamed.RelevantPresencesFlow
import unnamed.SendingPostsFlow2
import unnamed.UploadStatus
import unnamed.UserPresence
import unnamed.ResolveMissingForwardedSourcesCoroutine
import unnamed.refreshLinkPreviewSettingsCoroutine
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Every collaborator is a public constructor property, and the class reaches into fields of these
 * use cases directly.
 */
class PostsWindow @Inject constructor(
    val chatArgs: ChatArgs,
    val loadPosts: LoadPostsUseCase,
    val loadOlderPosts: LoadOlderPostsUseCase,
    val observePosts: ObservePostsUseCase,
    val buildPostItems: BuildPostItemsUseCase,
    val prefetchForwardedSources: PrefetchForwardedSourcesUseCase,
    val resolveUserGroupIds: ResolveUserGroupIdsUseCase,
    val getSendingPosts: GetSendingPostsUseCase,
    val observePresences: ObservePresencesUseCase,
    val observeBranches: ObserveBranchesUseCase,
    val chatUploads: ChatUploadsUseCase,
    val postLinkPreviewResolver: PostLinkPreviewResolver,
    val observeLinkPreviewSettings: ObserveLinkPreviewSettingsUseCase,
    val refreshLinkPreviewSettings: RefreshLinkPreviewSettingsUseCase,
    val getCurrentUserId: GetCurrentUserIdUseCase,
    val dispatchers: DispatcherProvider,
) {

    /**
     * Holds the running rebuild pipeline so that the next subscribeToPostUpdates can cancel it
     * before starting a new one.
     */
    var subscriptionJob: Job? = null
    var isCompact: Boolean = false

    /**
     * Read once at construction, from the size of the older-posts loader's current page; every
     * range built from a page size uses this value.
     */
    val pageSize: Int = loadOlderPosts.olderPostsLoader.current().size

    /**
     * Private writable state. Rebuilds replace posts, and syncPosts sets isLoading, scrollTarget
     * and highlightTarget.
     */
    val stateFlow = MutableStateFlow(State())
    val state: StateFlow<State> = stateFlow.asStateFlow()

    var pendingPostNos = setOf<Int>()
    /**
     * Replaced, never changed in place. The posts query captures the set at subscribe time, so
     * numbers added later show up only after the next subscribe.
     */
    var loadedPostNos = setOf<Int>()
    /**
     * Post numbers of the last delivered list that was published, rewritten on each emission.
     */
    var visiblePostNos = setOf<Int>()
    var selectedPostNos: Set<Int> = setOf()

    /**
     * Uuids of locally created posts still waiting for delivery. The rebuild removes every uuid
     * the server has delivered.
     */
    val sendingUuids = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Sending posts from the previous rebuild. The rebuild writes this on the io dispatcher and
     * reads it back on the next emission, to keep pending posts that the store no longer reports.
     */
    @Volatile
    var currentPosts: List<Post> = emptyList()

    /**
     * Highest read post number. It starts at Int.MAX_VALUE, so every post counts as read until
     * syncPosts sets the real value.
     */
    val lastRead = MutableStateFlow(Int.MAX_VALUE)
    /**
     * Only its changes matter: each change re-runs the rebuild with the current bundle.
     */
    val unreadBaseline = MutableStateFlow<Int>(0)

    /**
     * Fetches one post by number and resubscribes only when the number was not loaded before. A
     * repeat call just fetches again.
     */
    suspend fun ensurePostLoaded(scope: CoroutineScope, postNo: Int) {
        // Checked before the set is updated, because the next line makes the number present either
        // way.
        val isNew = postNo !in loadedPostNos
        loadedPostNos = loadedPostNos + postNo
        try {
            // The number is already marked loaded here. If the fetch throws, it stays marked and
            // no resubscribe happens.
            loadPosts.postsRepository.getPostsByNums(chatArgs.chatId, setOf(postNo))
            if (isNew) {
                subscribeToPostUpdates(scope)
            }
        } catch (e: Exception) {
            Timber.e(e, "ensurePostLoaded failed for post $postNo")
        }
    }

    /**
     * Loads the page of numbers that ends at fromNo and resubscribes so the new numbers are
     * observed.
     */
    suspend fun loadNewTailPosts(scope: CoroutineScope, fromNo: Int) {
        // With fromNo 120 and a page size of 30, this covers the numbers from 90 to 120, minus
        // those already loaded.
        val newNos = IndexRangeSets.INSTANCE.setFromRange(fromNo - pageSize, fromNo) - loadedPostNos
        // When every number is already loaded, nothing is fetched and the current subscription
        // stays.
        if (newNos.isEmpty()) return
        loadedPostNos = loadedPostNos + newNos
        try {
            loadPosts.postsRepository.getPostsByNums(chatArgs.chatId, newNos)
            subscribeToPostUpdates(scope)
        } catch (e: Exception) {
            Timber.e(e, "Failed to load new tail posts")
        }
    }

    /**
     * Builds and starts the rebuild pipeline. Each emission of any source produces a full item
     * list, which is written to state.
     */
    fun subscribeToPostUpdates(scope: CoroutineScope) {
        val chatId = chatArgs.chatId

        // Cancelling first keeps two pipelines from writing state at once.
        subscriptionJob?.cancel()

        // Branch chats keyed by this chat as parent, mapped to the domain type. They start as an
        // empty list so the combine below can emit before the first branch update.
        val branchesFlow = observeBranches.branchSource.getBranchesUpdatesByParentId(chatId)
            .map { branches -> branches.map { ChatEntityToDomainMapper.toDomain(it) } }
            .distinctUntilChanged()
            .onStart { emit(emptyList()) }

        // Observes only the numbers in loadedPostNos at this moment and maps the stored entities
        // to posts.
        val postsByNumsFlow = observePosts.postsRepository.postsDao
            .getPostsByNumsFlow(chatId, loadedPostNos)
            .distinctUntilChanged()
            .map { entities -> observePosts.postsRepository.postMapper.fromJsonPosts(entities).toList() }

        // A stored sending post that is no longer in flight (its send failed, or the app restarted
        // meanwhile) is shown as broken.
        @Suppress("UNCHECKED_CAST")
        val inFlight = getSendingPosts.sendingInFlightTracker.inFlight as StateFlow<Set<String>>
        // Sending posts whose uuid the tracker still reports are kept as they are, and all others
        // are marked BROKEN.
        val sendingPostsFlow = combine(
            SendingPostsFlow2(
                observePosts.postsRepository.postsDao.getSendingPostsFlow(chatId),
                observePosts.postsRepository,
            ),
            inFlight,
        ) { posts, uuids ->
            posts.filterNotNull().map { if (it.uuid in uuids) it else it.copy(state = PostState.BROKEN) }
        }.distinctUntilChanged()

        // Presences come with the socket's updates only, so the list starts without them.
        val presencesFlow = RelevantPresencesFlow(
            observePresences.presenceRepository.observePresences().asFlow().onStart { emit(emptyMap()) },
            this,
        )
            .distinctUntilChanged()

        // The chat's uploads, sent again whenever the notifier reports a change for this chat.
        val uploadsFlow = channelFlow<List<UploadStatus>> {
            // Sends the current uploads once at start and again after each notifier event for this
            // chat. Events for other chats are ignored.
            val notifier = chatUploads.globalUploadNotifier
            send(notifier.getUploads(chatId))
            notifier.eventsFlow.collect { changedChatId ->
                if (changedChatId == chatId) send(notifier.getUploads(chatId))
            }
        }

        // Emits only after each of the five sources has emitted once; the onStart seeds above make
        // that happen without waiting for a branch or presence update.
        val postsBundleFlow = combine(
            postsByNumsFlow,
            sendingPostsFlow,
            presencesFlow,
            uploadsFlow,
            branchesFlow
        ) { delivered, sending, presences, uploads, branches ->
            PostsBundle(
                delivered = delivered,
                sending = sending,
                presences = presences,
                uploads = uploads,
                branches = branches
            )
        }

        // The last combine does the whole rebuild on the io dispatcher. Titles, baseline, read
        // position or hidden-domain settings each trigger a rebuild of the same bundle.
        val finalFlow = postsBundleFlow
            .combine(postLinkPreviewResolver.titles) { bundle, previews ->
                Pair(bundle, previews)
            }
            // Re-emits the current bundle whenever the baseline changes.
            .combine(unreadBaseline) { (bundle, previews), _ ->
                Pair(bundle, previews)
            }
            .combine(lastRead) { (bundle, previews), lastReadNo ->
                Triple(bundle, previews, lastReadNo)
            }
            .combine(observeLinkPreviewSettings.settingsRepository.observeHiddenDomains()) { (bundle, previews, lastReadNo), settings ->
                val delivered = bundle.delivered.map { it.withLinkPreviews(previews) }

                // Locally kept sending posts are dropped once the server has delivered them.
                val deliveredUuids = bundle.delivered.mapNotNullTo(HashSet()) { it.uuid }
                // Removes the delivered uuids from the shared set and uses the result, so one pass
                // both prunes the set and reads it.
                val pendingUuids = sendingUuids.updateAndGet { it - deliveredUuids }
                val sendingNowUuids = bundle.sending.mapTo(HashSet()) { it.uuid }
                // A pending post missing from the store's sending list is carried over from the
                // previous rebuild. A post in both lists is kept only once, from the store.
                val sending = bundle.sending + currentPosts.filter {
                    it.uuid in pendingUuids && it.uuid !in sendingNowUuids
                }
                // Saved for the next emission, which needs the posts that were kept here.
                currentPosts = sending

                val chromeResolver = buildPostItems.postCellChromeResolver
                val usersRepository = buildPostItems.usersRepository
                val session = buildPostItems.dataSource
                val currentUserId = session.userId

                // Sets each delivered post's presence and read flag, copying a post only when a
                // value changes, then orders the posts by number.
                val preparedPosts = delivered.map { original ->
                    var post = original
                    // Users without a presence entry get NA.
                    val status = bundle.presences[post.userId]?.status ?: PresenceStatus.NA
                    // Own posts always count as read. With lastReadNo 150, post 150 is read and
                    // post 151 is not.
                    val isRead = post.userId == currentUserId || post.postNo <= lastReadNo
                    if (post.presenceStatus != status) {
                        post = post.copy(presenceStatus = status)
                    }
                    if (post.isRead != isRead) {
                        post = post.copy(isRead = isRead)
                    }
                    post
                }.sortedBy { it.postNo }

                // Gaps between loaded post numbers become folding entries.
                val withFoldings: List<Any> = if (preparedPosts.isEmpty()) {
                    emptyList()
                } else {
                    val entries = ArrayList<Any>()
                    // Zero marks "no post seen yet", so the first post never gets a folding before
                    // it.
                    var previousNo = 0
                    for (post in preparedPosts) {
                        // A gap is folded only when the later post allows it. With posts 5, 6 and
                        // 10, a folding from 7 to 9 is added before post 10.
                        if (previousNo != 0 && previousNo != Int.MAX_VALUE && post.allowFoldings() &&
                            post.postNo - previousNo > 1
                        ) {
                            entries.add(Folding(previousNo + 1, post.postNo - 1))
                        }
                        entries.add(post)
                        previousNo = post.postNo
                    }
                    entries
                }

                // Branches are looked up by id while building each post cell.
                val branchesById = bundle.branches.associateBy { it.id }

                val postItems = ArrayList<ChatMessage>()
                // Tracks the day of the previous post in the system time zone. A separator is
                // added before the first post and before each post whose day differs.
                var lastDate: LocalDate? = null
                for (entry in withFoldings) {
                    if (entry is Folding) {
                        // The count covers both ends: a folding from 7 to 9 holds 3 posts.
                        postItems.add(ChatMessage.FoldingItem(entry, entry.to - entry.from + 1))
                        continue
                    }
                    if (entry is Post) {
                        val date = entry.timeCreated
                            ?.atZoneSameInstant(ZoneId.systemDefault())
                            ?.toLocalDate()
                        // Posts without a creation time get no separator and do not change the
                        // tracked day.
                        if (date != null && date != lastDate) {
                            postItems.add(ChatMessage.DateSeparator(date))
                            lastDate = date
                        }
                        // Each delivered post becomes a cell built with the branch map and the
                        // hidden-domain settings.
                        postItems.add(buildPostItems.buildPostCellUseCase.buildPostCell(entry, branchesById, settings))
                    }
                }

                // Takes the first non-null author name found for each user among delivered posts,
                // to name sending posts and replies.
                val authorNames = delivered.asSequence()
                    .filter { it.meta?.user?.name != null }
                    .map { it.userId to it.meta?.user?.name }
                    .distinctBy { it.first }
                    .toMap()

                // Sending posts are built here rather than by the cell builder, with thumbnail,
                // author name, time, own flag and reply preview.
                val sendingItems = sending.map { post ->
                    val chrome = chromeResolver.getThumbUrl(post)
                    // Tries the post's own meta, then names from delivered posts, then the users
                    // repository, then uniqueName, and ends with an empty string.
                    val authorName = post.meta?.user?.name
                        ?: authorNames[post.userId]
                        ?: usersRepository.getUserById(post.userId)?.name
                        ?: post.uniqueName
                        ?: ""
                    // Posts with no creation time get an empty time label.
                    val time = post.timeCreated?.let { CacheRegistry.formatTime(it, false) } ?: ""
                    val isOwn = post.userId == currentUserId
                    // A reply preview exists only when the replied post is among the delivered
                    // posts. For a blank text, the file name is used, or an empty string.
                    val reply = post.replyNo?.let { replyNo ->
                        delivered.firstOrNull { it.postNo == replyNo }?.let { replied ->
                            val text = if (replied.text.isBlank()) replied.file?.name ?: "" else replied.text
                            MetaReply(
                                replyNo,
                                text,
                                replied.userId,
                                replied.meta?.user?.name
                                    ?: authorNames[replied.userId]
                                    ?: usersRepository.getUserById(replied.userId)?.name
                                    ?: replied.uniqueName,
                            )
                        }
                    }
                    ChatMessage.SendingMessage(post, chrome, authorName, time, isOwn, reply)
                }

                // Thumbnail and name of the current user, shared by every upload item.
                val ownChrome = chromeResolver.getThumbUrl(currentUserId)
                val ownName = authorNames[currentUserId]
                    ?: usersRepository.getUserById(currentUserId)?.name
                    ?: ""
                // Only queued, in-progress or failed uploads are shown. They use the current user's chrome
                // and name.
                val uploadItems = bundle.uploads
                    .filter { it is UploadStatus.Success || it is UploadStatus.Error }
                    .map { upload ->
                        val uploadId = upload.uploadInfo.uploadId
                        val startTime = upload.uploadInfo.startTime
                        // A start time of zero or less gives no timestamp, so the item shows an
                        // empty time.
                        val startedAt = if (startTime > 0L) {
                            OffsetDateTime.ofInstant(Instant.ofEpochMilli(startTime), ZoneId.systemDefault())
                        } else {
                            null
                        }
                        val time = startedAt?.let { CacheRegistry.formatTime(it, false) } ?: ""
                        ChatMessage.FileUploadMessage(uploadId, upload, ownChrome, ownName, time, upload.uploadInfo.fileName)
                    }

                // Sending posts and uploads are slotted in before the first post created after them.
                val extraItems = (sendingItems + uploadItems)
                    .sortedWith(compareBy(nullsLast()) { BuildPostItemsUseCase.resolveItemTime(it) })
                var items: List<ChatMessage> = postItems
                if (extraItems.isNotEmpty()) {
                    // Merges two time-ordered lists. The extras are sorted with missing times
                    // last, and the post items are walked in their existing order.
                    val merged = ArrayList<ChatMessage>(postItems.size + extraItems.size)
                    var next = 0
                    for (item in postItems) {
                        // Only post, robot and event items carry a time here. Foldings, separators
                        // and other items never pull extras in before them.
                        val createdAt = when (item) {
                            is ChatMessage.PostMessage -> item.post
                            is ChatMessage.RobotMessage -> item.post
                            is ChatMessage.EventMessage -> item.post
                            else -> null
                        }?.timeCreated
                        if (createdAt != null) {
                            // Inserts every pending extra created strictly before this item. An
                            // extra with the same time goes after it.
                            while (next < extraItems.size) {
                                val extraTime = BuildPostItemsUseCase.resolveItemTime(extraItems[next])
                                // An extra without a time stops the loop. Since nulls sort last,
                                // these extras end up in the tail loop below.
                                if (extraTime == null || !extraTime.isBefore(createdAt)) break
                                merged.add(extraItems[next])
                                next++
                            }
                        }
                        merged.add(item)
                    }
                    // Extras newer than the last post, or without a time, go after all post items.
                    while (next < extraItems.size) {
                        merged.add(extraItems[next])
                        next++
                    }
                    items = merged
                }

                // Maps each item to a grouping key. Uploads use the session user and no time, and
                // foldings and date separators both become the Folding key.
                val entries = items.map { item ->
                    when (item) {
                        is ChatMessage.PostMessage -> GroupingKey.GroupableMessage(item.post.userId, item.post.timeCreated)
                        is ChatMessage.RobotMessage -> GroupingKey.GroupableMessage(item.post.userId, item.post.timeCreated)
                        is ChatMessage.EventMessage -> GroupingKey.GroupableMessage(item.post.userId, item.post.timeCreated)
                        is ChatMessage.FileUploadMessage -> GroupingKey.GroupableMessage(session.userId, null)
                        is ChatMessage.FoldingItem -> GroupingKey.Folding.INSTANCE
                        is ChatMessage.DateSeparator -> GroupingKey.Folding.INSTANCE
                    }
                }

                // An author entry shows its header unless no rule groups it with the previous author entry.
                val rules = ChatFilters.filters
                // One flag per item. Non-author entries keep true, and that value is not used for
                // them by the copy step below.
                val showHeader = MutableList(entries.size) { true }
                // Collects the non-author keys that lie between two author entries, passed to the
                // rules as part of the transition.
                val between = ArrayList<GroupingKey>()
                var previousAuthor: GroupingKey.GroupableMessage? = null
                entries.forEachIndexed { index, entry ->
                    when (entry) {
                        is GroupingKey.GroupableMessage -> {
                            val previous = previousAuthor
                            // Set to true when any rule matches the transition from the previous
                            // author entry, and true for the first author entry.
                            showHeader[index] = if (previous != null) {
                                rules.any { rule -> rule.matches(GroupTransition(previous, entry, between.toList())) }
                            } else {
                                true
                            }
                            // Cleared after every author entry, so each transition only sees the
                            // keys since the previous author entry.
                            between.clear()
                            previousAuthor = entry
                        }
                        else -> between.add(entry)
                    }
                }

                // Writes the flags into each copyable message type. Foldings, date separators and
                // any other type are passed through unchanged.
                val finalItems = items.mapIndexed { index, item ->
                    val show = showHeader[index]
                    when (item) {
                        is ChatMessage.TextMessage -> item.copy(startsGroup = show)
                        is ChatMessage.FileMessage -> item.copy(startsGroup = show)
                        is ChatMessage.AudioMessage -> item.copy(startsGroup = show)
                        is ChatMessage.PollMessage -> item.copy(startsGroup = show)
                        is ChatMessage.DeletedMessage -> item.copy(startsGroup = show)
                        is ChatMessage.SendingMessage -> item.copy(startsGroup = show)
                        is ChatMessage.RobotMessage -> item.copy(startsGroup = show)
                        is ChatMessage.FileUploadMessage -> item.copy(startsGroup = show)
                        else -> item
                    }
                }

                // Reversed so the newest item comes first. The delivered posts are the ones from
                // before the link titles were applied.
                RebuildResult(finalItems.reversed().toImmutableList(), bundle.delivered)
            }
            .distinctUntilChanged()
            .flowOn(dispatchers.io())

        // Each emission publishes the items and starts two separate coroutines, one resolving link
        // previews and one resolving forwarded sources for the delivered posts.
        subscriptionJob = finalFlow.onEach { result ->
            visiblePostNos = result.delivered.mapTo(HashSet()) { it.postNo }
            stateFlow.update { it.copy(posts = result.items) }
            // Titles it resolves come back through the titles flow and trigger another rebuild.
            scope.launch { postLinkPreviewResolver.resolvePreviews(result.delivered) }
            scope.launch { ResolveMissingForwardedSourcesCoroutine(this@PostsWindow, result.delivered)() }
        }.launchIn(scope)
    }

    /**
     * One snapshot of the five source flows, combined before the rebuild.
     */
    data class PostsBundle(
        val delivered: List<Post>,
        val sending: List<Post>,
        val presences: Map<Int, UserPresence>,
        val uploads: List<UploadStatus>,
        val branches: List<Chat>,
    )

    /**
     * Chooses the first numbers to load for a chat, fetches them, subscribes and sets the loading
     * and scroll state.
     */
    suspend fun syncPosts(
        scope: CoroutineScope,
        chat: Chat,
        applyScroll: Boolean,
    ) {
        /**
         * The settings refresh runs in its own coroutine and does not delay the load.
         */
        scope.launch { refreshLinkPreviewSettingsCoroutine() }
        val targetPostNo = chatArgs.targetPostNo
        /**
         * Without a post count the method returns here and isLoading keeps its value.
         */
        val postsCount = chat.postsCount ?: return
        /**
         * Must be set before subscribing, so the first rebuild marks read posts correctly and does
         * not treat them all as read.
         */
        lastRead.value = chat.lastReadPostNo ?: 0
        /**
         * Kept only when posts remain unread: with 200 posts, 150 is kept and 200 is dropped.
         */
        val lastReadNo = chat.lastReadPostNo?.takeIf { it in 1 until postsCount }
        val firstUnreadNo = lastReadNo?.let { it + 1 }

        /**
         * A target post wins, then the unread position, then the last page. With 200 posts and a
         * page size of 30, that is the numbers from 170 to 200.
         */
        val postNos = if (targetPostNo != null) {
            IndexRangeSets.INSTANCE.initialSet(targetPostNo, chat.lastReadPostNo ?: 0, postsCount)
        } else if (lastReadNo != null) {
            IndexRangeSets.INSTANCE.initialSet(null, lastReadNo, postsCount)
        } else {
            IndexRangeSets.INSTANCE.setFromRange(postsCount - pageSize, postsCount)
        }
        /**
         * With nothing to load, only the loading flag is cleared and no subscription starts.
         */
        if (postNos.isEmpty()) {
            stateFlow.update { it.copy(isLoading = false) }
            return
        }

        /**
         * Added before the fetch, so the subscription started next observes these numbers.
         */
        loadedPostNos = loadedPostNos + postNos
        try {
            loadPosts.postsRepository.getPostsByNums(chatArgs.chatId, postNos)
            subscribeToPostUpdates(scope)
            // The scroll goes to the target, then to the first unread post, and otherwise keeps
            // its value. Highlighting happens only when there is a target.
            stateFlow.update { current ->
                if (applyScroll) {
                    current.copy(
                        isLoading = false,
                        scrollTarget = targetPostNo ?: firstUnreadNo ?: current.scrollTarget,
                        highlightTarget = targetPostNo != null,
                    )
                } else {
                    current.copy(isLoading = false)
                }
            }
        } catch (e: Exception) {
            // A failed fetch or subscribe still ends the loading state.
            Timber.e(e, "Failed to sync posts")
            stateFlow.update { it.copy(isLoading = false) }
        }
    }

    /**
     * UI state. posts is newest first, and isLoading starts as true until syncPosts finishes.
     */
    data class State(
        val posts: ImmutableList<ChatMessage> = persistentListOf(),
        val isLoading: Boolean = true,
        val isLoadingOlder: Boolean = false,
        val scrollTarget: Int? = null,
        val highlightTarget: Boolean = false,
    )

    /**
     * Output of one rebuild. distinctUntilChanged compares it by value, so an identical rebuild is
     * not published again.
     */
    data class RebuildResult(
        val items: ImmutableList<ChatMessage>,
        val delivered: List<Post>,
    )
}

/**
 * The post with each link token titled by the link previews resolved so far (url -> title).
 */
private fun Post.withLinkPreviews(titles: Map<String, String>): Post {
    val parsed = textParsed ?: return this
    // Only link tokens are titled, looked up by their link, or by their value when the link is
    // null.
    val titled = parsed.map { token ->
        val title = if (token.type == ParsedTextToken.TYPE_LINK) titles[token.link ?: token.value] else null
        if (title != null && title != token.title) token.copy(title = title) else token
    }
    // Returns the same instance when no title changed, so equal inputs give equal posts.
    return if (titled == parsed) this else copy(textParsed = titled)
}
