/*
 * Drives the chat screen: it loads the selected chat and its posts, turns uploads, posts being
 * sent and loaded posts into view items, and reacts to the user's clicks on posts, files,
 * reactions, polls, calls and the input field. onFirstViewAttach starts the long-lived streams:
 * the chat subscription, presences, typing, read marks, history sync, uploads, post expiry, roster
 * data, link-preview settings and call state. Most are Rx chains run on the io scheduler,
 * delivered on the ui scheduler and registered through connect. Any change that affects the list
 * calls redrawPosts, which only pushes into a relay; a throttled subscriber rebuilds the items
 * through buildPostItems and hands them to viewState.showPosts. Shared mutable maps and sets
 * (postsAccumulator, normalPosts, selectedItems, UUIDs, chatUsers, the related-post maps) are
 * mostly touched from ui-thread callbacks, and currentChat stays null until the first chat update,
 * so many actions return early before then.
 */
package io.ralravio.ui.chat

import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper
import io.ralravio.core.data.chatselection.ChatSelectionHolder
import io.ralravio.core.data.connection.ConnectionStatus
import io.ralravio.core.data.contacts.ContactsRepository
import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.data.file.GlobalUploadNotifierV2
import io.ralravio.core.data.file.upload.FileUploadManager
import io.ralravio.core.data.group.GroupsInteractor
import io.ralravio.core.data.post.PmReadStatusInteractor
import io.ralravio.core.data.post.PostDelegate
import io.ralravio.core.data.post.repository.BranchesRepository
import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.domain.call.AnswerCallUseCase
import io.ralravio.core.domain.call.GetCallStateOnceUseCase
import io.ralravio.core.domain.call.GetCallStateUseCase
import io.ralravio.core.domain.call.ObserveHangUpUseCase
import io.ralravio.core.domain.chat.BuildForwardedInfoUseCase
import io.ralravio.core.domain.chat.PrefetchForwardedSourcesUseCase
import io.ralravio.core.domain.chats.ChatUIDelegate
import io.ralravio.core.domain.chats.visits.MarkChatVisitedUseCase
import io.ralravio.core.domain.link.BuildLinkPreviewUseCase
import io.ralravio.core.domain.reactions.GetReactionsUseCase
import io.ralravio.core.domain.reactions.UpdateReactionUsageUseCase
import io.ralravio.core.domain.settings.ObserveLinkPreviewSettingsUseCase
import io.ralravio.core.domain.settings.RefreshLinkPreviewSettingsUseCase
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.presentation.mvvm.ReconnectObserver
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.legacy.DeeplinkHolder
import io.ralravio.ui.chat.interactors.PostsInteractor
import io.ralravio.ui.chat.interactors.TypingInteractor
import io.ralravio.ui.global.ErrorHandler
import io.ralravio.utils.CompleteManager
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.AudioPlayerController
import unnamed.BookmarkApi
import unnamed.BranchContext
import unnamed.Chat
import unnamed.ChatBundle
import unnamed.ChatInteractor
import unnamed.ChatPostKey
import unnamed.ChatView
import unnamed.ChatsInteractor
import unnamed.EventBus
import unnamed.ImageUrlProvider
import unnamed.LinkPreviewSettings
import unnamed.UserInfo2
import unnamed.MentionsSummary
import unnamed.NotificationController
import unnamed.Post
import unnamed.RalravioFile
import unnamed.PresenceSource
import unnamed.RecentIdsQueue
import unnamed.RosterMeta
import io.ralravio.core.data.mappers.RosterMetaMapper
import unnamed.SchedulersProvider
import unnamed.PostsScrollCallbacks
import unnamed.SessionPreferences
import unnamed.SystemMessageNotifier
import unnamed.UploadStatus
import timber.log.Timber
import unnamed.PostItem
import unnamed.PresenceStatus
import android.net.Uri
import unnamed.CallState2
import unnamed.CallStatus
import unnamed.DeepLinkParser
import unnamed.GroupInfo
import unnamed.Meta
import unnamed.MetaReply
import io.reactivex.Observable
import unnamed.ParsedTextToken
import unnamed.PlayingTrack
import unnamed.playingTrack
import unnamed.PostLink
import unnamed.PostRef
import unnamed.PostState
import unnamed.PostUid
import unnamed.SendingPosts
import unnamed.SocketEventType
import unnamed.ActiveChat
import unnamed.TextUtils2
import unnamed.UserPresence
import java.util.ArrayList
import kotlinx.coroutines.launch
import unnamed.Destination
import unnamed.PostContext
import unnamed.ReactionItem
import unnamed.ReactionsHolder
import arrow.core.Either
import unnamed.Screens
import io.ralravio.ui.chat.poll.detailed.PollDetailedInteractorImpl
import kotlinx.coroutines.withContext
import unnamed.ApiErrorException
import unnamed.ChatUnavailableException
import unnamed.ChatSimpleUiModel
import unnamed.PostIdCodec
import unnamed.IdsPayload
import unnamed.UriListPayload
import unnamed.LinkPayload
import unnamed.BytesPayload
import unnamed.collapseWhitespace
import unnamed.isBlankOrTemplate
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.TimeUnit
import unnamed.DateTimeLabelPayload
import kotlinx.coroutines.rx2.asObservable
import unnamed.MenuEvent
import io.ralravio.R
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File
import unnamed.Destination.DetailChat
import unnamed.Destination.ImageViewer
import unnamed.AppEvent
import unnamed.ViewerImage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import unnamed.RalravioUrl
import unnamed.Folding
import unnamed.PostAudioItem
import unnamed.PostEventItem
import unnamed.PostFileItem
import unnamed.PostFileUploadStatusItem
import unnamed.PostFoldingItem
import unnamed.PostPollItem
import unnamed.PostRobotItem
import unnamed.PostTextItem
import unnamed.StringResourceIds
import unnamed.CompletionItem
import unnamed.Predefined
import unnamed.LogCategory
import unnamed.StringResourceIds2
import unnamed.UserItem
import unnamed.GroupItem
import kotlinx.coroutines.rx2.rxSingle
import io.ralravio.core.presentation.menu.MenuItem2
import unnamed.ContextMenuData
import unnamed.CommandItem
import unnamed.Command
import unnamed.InviteAcceptanceBundle
import unnamed.BotAction
import unnamed.postSearchScreen
import unnamed.manageChatUsersScreen
import unnamed.pollDetailedScreen
import unnamed.pinsScreen
import unnamed.deferredPostsScreen
import unnamed.groupScreen
import unnamed.DecryptionResult
import unnamed.DeleteMessageOptions
import unnamed.ParagraphHolder
import unnamed.PostType
import kotlinx.coroutines.cancel
import pl.aprilapps.easyphotopicker.MediaFile
import unnamed.TagDto
import unnamed.DeferredBundle
import unnamed.NavigationRegistry
import unnamed.TextParsing
import unnamed.HostConfig
import toothpick.ktp.KTP
import unnamed.StringResources
import unnamed.ResourceIds
import unnamed.tag
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import androidx.appcompat.view.ActionMode
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.observers.ConsumerSingleObserver

/**
 * Presenter for the chat screen. It keeps the last seen post count and read position so that
 * repeated chat updates reload or redraw only when those values change.
 */
// Presenter of the chat screen: handles the user's actions on posts (reply, save, send,
// select, unfold, unpin) and keeps the branch status and edit or reply state in step.
@Suppress("FunctionName")
class ChatPresenter @Inject constructor(
    private val chatInteractor: ChatInteractor,
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    internal val postsInteractor: PostsInteractor,
    private val chatBundle: ChatBundle,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val completeManager: CompleteManager,
    private val currentUserHolder: SessionPreferences,
    private val postsRepository: PostsRepository,
    private val bookmarksRepository: BookmarkApi,
    private val chatsRepository: ChatsRepository,
    private val notificationController: NotificationController,
    internal val schedulers: SchedulersProvider,
    private val presenceRepository: PresenceSource,
    private val groupsInteractor: GroupsInteractor,
    private val deeplinkHolder: DeeplinkHolder,
    private val eventBus: EventBus,
    private val usersRepository: UsersRepository,
    private val urlRepository: ImageUrlProvider,
    private val typingInteractor: TypingInteractor,
    private val postClipboardManager: CopyToClipboardUseCase,
    private val resourceManager: ResourceManager,
    private val pmReadStatusInteractor: PmReadStatusInteractor,
    private val chatSelectionHolder: ChatSelectionHolder,
    private val globalUploadNotifier: GlobalUploadNotifierV2,
    private val fileUploadManager: FileUploadManager,
    private val contactsRepository: ContactsRepository,
    private val downloadsRepository: DownloadsRepository,
    private val chatUIDelegate: ChatUIDelegate,
    private val contextMenuDeleagate: ContextMenuDeleagate,
    private val chatsInteractor: ChatsInteractor,
    private val scrollManager: PostsScrollCallbacks,
    private val postDelegate: PostDelegate,
    private val connectionStatus: ConnectionStatus,
    private val reconnectObserver: ReconnectObserver,
    private val branchesRepository: BranchesRepository,
    private val getReactionsUseCase: GetReactionsUseCase,
    private val updateReactionUsageUseCase: UpdateReactionUsageUseCase,
    private val getCallStateUseCase: GetCallStateUseCase,
    private val getCallStateOnceUseCase: GetCallStateOnceUseCase,
    private val observeHangUpUseCase: ObserveHangUpUseCase,
    private val answerCallUseCase: AnswerCallUseCase,
    private val buildForwardedInfoUseCase: BuildForwardedInfoUseCase,
    private val prefetchForwardedSourcesUseCase: PrefetchForwardedSourcesUseCase,
    private val buildLinkPreviewUseCase: BuildLinkPreviewUseCase,
    private val observeLinkPreviewSettingsUseCase: ObserveLinkPreviewSettingsUseCase,
    private val refreshLinkPreviewSettingsUseCase: RefreshLinkPreviewSettingsUseCase,
    private val markChatVisitedUseCase: MarkChatVisitedUseCase,
    private val audioPlayerController: AudioPlayerController,
) : BasePresenter<ChatView>() {


    // Runs on the main thread. The handler drops every uncaught exception from launched coroutines
    // silently instead of crashing. SupervisorJob keeps one failed child from cancelling the others.
    private val coroutineScope = CoroutineScope(
        Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }
    )
    // Reaction codes from the stored catalog. refreshReactionCache replaces them only with a
    // non-empty list, and getReactionCodes falls back to ReactionsHolder while this is still
    // empty.
    private var cachedReactionCodes: List<String> = emptyList()

    // Null until the first chat update arrives.
    private var currentChat: Chat? = null

    // Each redraw request is one item pushed here. observeRedrawPostsThrottled throttles them to
    // at most one rebuild per 400 ms window, so a burst of changes does not rebuild the list once
    // per change.
    internal val postsRedrawObservable = PublishRelay.create<Any>()

    // Read by withLinkPreview for every text and robot item on each rebuild; it starts with
    // default settings.
    var linkPreviewSettings: LinkPreviewSettings = LinkPreviewSettings()
    // Loaded posts keyed by post number. loadAllNeededPosts, setFromRangeAndFilter and
    // replyTextClick skip numbers already present, observePostChanges ignores changes to posts
    // missing here, and subscribeOnPostsChanges reloads every key after expiry.
    internal val postsAccumulator = mutableMapOf<Int, Post>()
    // The list shown by the view, holding Post and Folding items. Selection lookups,
    // getSelectedPost and redrawPost search it, and the indices sent to notifyItemChanged are
    // indices into this list.
    internal var normalPosts: List<Any> = emptyList()
    // Posts being sent, keyed by their uuid and filled by subscribeOnSending.
    // appendSideDataToPosts removes an entry as soon as a loaded post carries the same uuid, so
    // the sent copy and the server copy are not both kept.
    private val UUIDs = mutableMapOf<String, Post>()
    // Upload statuses keyed by upload id; buildPostItems puts them at the start of the list,
    // before posts being sent and loaded posts.
    private val uploadingFiles = mutableMapOf<String, UploadStatus>()
    // Starts with the shared empty disposable so observeDownloadProgress and
    // stopObserverDownloadProgress can dispose it without a null check.
    private var downloadingDisposable: Disposable = EmptyDisposable.INSTANCE
    // Chat members keyed by user id, filled by updateUsersList. buildPostItems reads names and
    // update times from it, and getPostContext falls back to usersRepository only while it is
    // empty.
    private val chatUsers: MutableMap<Int, UserInfo2> = mutableMapOf()
    // Posts referenced by links in this chat's texts, keyed by chat id and post number;
    // getRelatedPostTextCalcValue reads their text for link titles.
    private val relatedPostsAccumulator = mutableMapOf<PostUid, Post>()
    // For each linked PostUid, the numbers of local posts whose text links to it; used to know
    // which local posts to refresh when a linked post arrives.
    private val relatedPostsToListen = mutableMapOf<PostUid, MutableSet<Int>>()

    // Local post numbers whose linked posts have arrived. getMayBeModifiedTextParsedForPost
    // recomputes link titles only for posts in this set.
    private val waitingForRelatedToRender = mutableSetOf<Int>()
    // Chats referenced by links; an entry is null until subscribeOnRelatedChats delivers the chat,
    // and getRelatedPostTextCalcValue returns null for it meanwhile.
    private val relatedChats: MutableMap<Int, Chat?> = mutableMapOf()
    // Groups loaded for group mentions; checkIfCurUserMentionedByGroupInPost looks up membership
    // here, and checkIfPartOfAGroup skips ids already present.
    private val groupsMentioned: MutableList<GroupInfo> = mutableListOf()

    // Branch reply data keyed by branch id, written by checkForBranchContext and read by
    // getPostContext for the reply count and replier avatars; a missing entry gives 0 and an empty
    // list.
    private val branchContextMapByBranchId: ConcurrentHashMap<Int, BranchContext> = ConcurrentHashMap()
    // Branches of this chat from observeBranches; setBranchStatus scans it for unread branches and
    // branches with mentions.
    private val branchesList: MutableList<Chat> = mutableListOf()
    // Mention counters per thread from observeMentions; setBranchStatus counts a branch as
    // mentioned when its entry has newCount above 0.
    private val mentionsList: MutableList<MentionsSummary> = mutableListOf()
    // Every post number passed to markRead. The largest one is sent, so the read mark never moves
    // back: marking 40 and then 35 sends 40 both times.
    private val lastReadSet = mutableSetOf<Int>()
    // A sorted set, so first, last and min give the smallest and largest visible in-thread numbers
    // that onPostViewedByUser, unfoldUp and unfoldDown rely on.
    private var visiblePosts: MutableSet<Int> = sortedSetOf()

    // Post numbers to mark as read; observeMarkRead turns each into a server call.
    private val markReadRelay = PublishRelay.create<Int>()
    // Post numbers to load history around; observeSyncHistory throttles them and fetches the 25
    // numbers before each.
    private val syncHystoryRelay = PublishRelay.create<Int>()

    // User id mapped to the typing user and the one-second timer that removes them; updateTyping
    // disposes the old timer when the same user types again.
    private val typingMap: MutableMap<Int, Pair<UserInfo2, Disposable>> = mutableMapOf()
    // Expanded state per post number; a missing entry means collapsed.
    private val showMoreMap: MutableMap<Int, Boolean> = mutableMapOf()

    // The last number passed to loadMore; observeReconnect pushes it again after a reconnect so
    // the history request is repeated.
    private var pendingHistoryPostNo: Int? = null

    // Roster data keyed by user id, replaced wholesale by observeRosterMeta and passed to
    // createPmChatItem when chat data is built.
    private val rosterMeta: MutableMap<Int, RosterMeta> = mutableMapOf()
    // Bookmarked post numbers of this chat; the context menu reads it to choose between add and
    // remove.
    private val bookmarks: MutableSet<Int> = mutableSetOf()
    // Selected post numbers. A HashSet iterates in hash order, not selection order, so
    // getSelectedItemId and getSelectedPost pick an arbitrary one when several are selected.
    private val selectedItems = HashSet<Int>()
    // Group ids already requested by subscribeOnGroupsNeeded, so repeated rebuilds do not request
    // them again; cleared on a failed request so the next rebuild retries all of them.
    private val groupsAwaiting = mutableSetOf<Int>()

    // The PostUid keys subscribeOnRelatedPosts is currently observing; compared with the new key
    // set to decide whether to resubscribe.
    private val listeningPosts = mutableListOf<PostUid>()
    // Observers of related posts; all are disposed when the related key set changes and in
    // onDestroy.
    private val disposables = mutableListOf<Disposable>()

    // Post ids evicted from the recent-changes queue stop being tracked
    private val postsChangesRecentIds = RecentIdsQueue<Int>(
        POSTS_RECENT_CHANGES_SIZED_QUEUE_SIZE,
    ) { postId -> postsChangesObservables.remove(postId)?.dispose() }
    // One live change observer per in-thread post number; entries are disposed by the queue's
    // eviction callback, by unobservePostChanges and in onDestroy.
    private val postsChangesObservables = mutableMapOf<Int, Disposable>()

    // Set while a call for this chat is in any state other than an incoming group call, and reset
    // when the call list empties or a hang-up event arrives.
    private var isCalling: Boolean = false

    // When non-null, renderNavBarState and toggleSelection treat selection as owned by the action
    // mode; onPostClick(Int) updates its title with the count.
    private var actionMode: ActionMode? = null
    // Turned on by onSelectMultipleClick; while on, toggleSelection adds posts instead of
    // replacing the selection.
    private var multiSelectMode: Boolean = false

    // Makes fillPrefetchedPosts read the stored last-read number only on its first call.
    private var isFillFired = false
    // File chosen through the file's dots menu. Share and the save actions use it before the
    // selected post's file, then reset it so the next action falls back to the selection.
    private var fileThatClickedByThreeDots: RalravioFile? = null
    // Composer text as last reported by onTextChange; sendMessage, editPost, updateDraft and the
    // date-time label event read it.
    private var message = ""
    // True while the selected post is being edited in place; set only through toggleEditMode.
    private var isEditMode: Boolean = false
    // Post number chosen as the reply target while editing; editPost sends it as checkIn, and
    // getPostContext marks the post with this number as reply-selected.
    private var replySelect: Int? = null

    // Last read post number of this chat; posts of other users above it render unread, and
    // onPostViewedByUser and tryReadWhenClick compare against it.
    private var lastReadPost: Int = 0
    // Posts count seen in the last chat update; onChatUpdated reloads posts only when it changes,
    // and observeSocketOpened reloads around it.
    private var lastPostCount = 0
    // In a PM, the highest post number the other side has read, from observePmReadStatus.
    private var lastPostReadByOtherIfPm = 0

    // Subscription of checkForBranchContext, disposed before each new one so only the latest
    // posts' branches are observed.
    private var branchesDisposable: Disposable? = null
    // Whether the chat has branches; loadChatDetails sets it from the refreshed chat, while
    // observeBranches can only turn it on.
    private var hasBranches: Boolean = false

    // Action waiting for media permission; onMediaPermissionGranted runs it once and resets it.
    private var mediaPermissionAction: MediaPermissionAction? = null
    // True only while the last token typed starts with @; late completion results arriving after
    // it was reset are not shown.
    private var mentionCompleteExpected: Boolean = false
    // Whether the subtitle is open; toggleSubtitle flips it after telling the view.
    private var subtitleOpened: Boolean = false

    // Per chat id, the related post numbers already passed to requestRelatedPosts.
    private val alreadyRequestedRelated = mutableMapOf<Int, MutableSet<Int>>()


    private fun addBookmark(chatId: Int, postNo: Int) {
        // The local bookmark set and the toast change only after the server call succeeds; an
        // error is only logged.
        val single = bookmarksRepository.addBookmark(chatId, postNo)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        // A ConsumerSingleObserver is itself a Disposable, so the same object is subscribed and
        // then handed to connect.
        val observer = ConsumerSingleObserver<Any?>(
            { _ ->
                bookmarks.add(postNo)
                systemMessageNotifier.show(resourceManager.getString(R.string.chat_bookmark_added))
            },
            { error: Throwable -> Timber.d(error) }
        )
        single.subscribe(observer)
        connect(observer)
    }

    private fun addToRelatedListeningPost(key: PostUid, post: Post) {
        // A LinkedHashSet keeps the order in which linking posts were found and ignores the same
        // post listed twice.
        relatedPostsToListen.getOrPut(key) { LinkedHashSet() }.add(post.postNo)
    }

    private fun addVisible(item: PostItem) {
        // Records the post as visible, pushes it into the recent-ids queue, which may evict and
        // dispose an older observer, and observes changes only for positive numbers.
        val inThreadNumber = item.inThreadNumber
        visiblePosts.add(inThreadNumber)
        postsChangesRecentIds.add(inThreadNumber)
        if (inThreadNumber > 0) {
            observePostChanges(inThreadNumber)
        }
    }

    // Drops empty posts and refreshes presence, read state and mention data on the rest.
    private fun appendSideDataToPosts(list: List<Any>): List<Any> {
        // Empty posts are removed before mapping, so they never reach the item list.
        val filtered = list.filterNot { it is Post && it.isEmpty() }
        return filtered.map { item ->
            var result: Any = item
            if (item is Post) {
                // A loaded post carrying a uuid from UUIDs means the server has the sent post, so
                // the pending copy is dropped here.
                if (UUIDs[item.uuid] != null) {
                    UUIDs.remove(item.uuid)
                }
                // Presence falls back to NA for users with no presence entry.
                val status = presenceRepository.presences[item.userId]?.status ?: PresenceStatus.NA
                // Own posts always count as read; other users' posts count as read up to
                // lastReadPost. With lastReadPost 40, another user's post 41 is unread and the
                // current user's post 41 is read.
                val isRead = !(item.userId != currentUserHolder.userId && item.postNo > lastReadPost)
                // The three mention checks run in a chain, each taking the previous pair, so the
                // flag ends true if the related-link step or any mention check changed a token.
                val mentionResult = checkIfUserMentionedIsAdmin(
                    checkIfCurUserMentionedInPost(
                        checkIfCurUserMentionedByGroupInPost(getMayBeModifiedTextParsedForPost(item))
                    )
                )
                // The post is copied only when presence, read state or tokens changed; otherwise
                // the same instance is kept.
                if (item.presenceStatus != status || item.isRead != isRead || mentionResult.first) {
                    result = item.copy(
                        textParsed = mentionResult.second,
                        presenceStatus = status,
                        isRead = isRead
                    )
                }
            }
            result
        }
    }

  private fun appendSideDataToSendingPosts(items: Map<String, Post>): List<Post> {
    // Maps each pending post to its display state, presence and reply placeholder, then sorts the
    // result with UuidComparator.
    return items.map { (guid, post) ->
      val presence = presenceRepository.presences[post.userId]?.status ?: PresenceStatus.NA
      // Posts whose guid is still queued are sending, the others failed
      val newState = if (SendingPosts.UUIDs.contains(guid)) {
        PostState.SENDING
      } else {
        PostState.BROKEN
      }
      // A reply gets meta with the placeholder text "..."; the replied post's text is not looked
      // up for pending posts.
      val metaReply = if (post.replyNo != null) {
        Meta(
          reply = MetaReply(text = "...")
        )
      } else {
        null
      }

      // The post is copied only when state, presence or meta differs from what it already has.
      if (newState == post.state && presence == post.presenceStatus && post.meta == metaReply) {
        post
      } else {
        post.copy(
          state = newState,
          presenceStatus = presence,
          meta = metaReply
        )
      }
    }.sortedWith(UuidComparator<Post>())
  }

  private fun buildAudioTrack(post: Post): PlayingTrack? {
    val postCasted = post
    // Posts without a file or with a file not yet downloaded give no track, so play and seek do
    // nothing for them.
    val fileCasted = post.file ?: return null

    if (!downloadsRepository.isDownloaded(fileCasted)) return null
    val audioPath = downloadsRepository.getAndroidFile(fileCasted)

    val user = chatUsers[post.userId]
    // The author's update time in epoch milliseconds, passed to getImageUrl; 0 when the author is
    // not in chatUsers or has no update time.
    val lastModified = user?.timeUpdated?.toInstant()?.toEpochMilli() ?: 0L
    val avatarUrl = urlRepository.getImageUrl(postCasted, lastModified).thumbUrl
    return PlayingTrack(
      idPost = postCasted.postNo,
      idChat = post.chatId,
      guid = fileCasted.guid,
      audioUri = Uri.fromFile(audioPath).toString(),
      title = fileCasted.name,
      author = TextUtils2.unescapeHtml(user?.name).orEmpty(),
      avatarUrl = avatarUrl,
      chatTitle = TextUtils2.unescapeHtml(currentChat?.xTitle).orEmpty(),
      isPm = currentChat?.pm == true
    )
  }

  private fun checkCallProperties(callState: CallState2) {
    // Despite its name, this flag only says the call belongs to the chat on screen;
    // isChatGroupChat says the chat is not a PM.
    val isCurrentChatGroupChat = currentChat?.id == callState.chatId
    val isIncomingCall = callState.state == CallStatus.INCOMING_CALL
    val isChatGroupChat = currentChat?.pm == false

    // Calls for other chats match no branch and change nothing. For this chat, an incoming group
    // call shows the group call banner; any other state of this chat's call marks isCalling and
    // hides both the banner and the call icon.
    when {
      isCurrentChatGroupChat && isChatGroupChat && isIncomingCall -> {
        viewState.showGroupCall()
        viewState.hideCallIcon()
      }

      isCurrentChatGroupChat -> {
        isCalling = true
        viewState.hideGroupCall()
        viewState.hideCallIcon()
      }
    }
  }

  private fun checkForBranchContext(posts: List<Post>) {
    // The previous branch subscription is dropped first, since this runs on every rebuild of the
    // list.
    branchesDisposable?.dispose()

    // Posts without a branch or with branch id 0 are skipped.
    val branchIdsToFetch = posts.mapNotNull { it.branchId }.filter { it != 0 }
    val disposable = Observable.fromIterable(branchIdsToFetch)
      .flatMap { chatId: Int ->
        branchesRepository.subscribeOnBranchContext(chatId)
      }
      .subscribeOn(schedulers.io())
      .observeOn(schedulers.ui())
      .subscribe(
        { branchContext: BranchContext ->
          branchContextMapByBranchId[branchContext.branchId] = branchContext
        },
        { error ->
          errorHandler.proceed(error)
          Timber.e(error)
        }
      )

    branchesDisposable = disposable
    connect(disposable)
  }

  private fun checkIfConfirmationForSendNeeded(input: String?) {
    // Both counts go to zero when the chat is not known yet.
    val totalChatMembers = currentChat?.threadUsersAll?.size ?: 0
    // Online members are those in the chat's full user list whose presence is ONLINE.
    val onlineChatMembers = presenceRepository.presences.filter {
      currentChat?.threadUsersAll?.contains(it.key) ?: false
    }.count { (_: Int?, presence2: UserPresence) -> presence2.status == PresenceStatus.ONLINE }

    // @all must start the text or follow whitespace and end at a word boundary: "@all hi" matches,
    // while "mail@all" and "@allies" do not.
    val regularExpression = "(?:^|\\s)@all\\b"
    val matchesInputMentionAll =
      input?.let { Regex(regularExpression).find(it) } != null
    val regularExpressionOnline = "(?:^|\\s)@online\\b"
    val matchesInputMentionOnline =
      input?.let { Regex(regularExpressionOnline).find(it) } != null

    // Mass mentions need confirmation only in chats with at least 10 affected members
    if (matchesInputMentionAll && totalChatMembers >= 10) {
      viewState.requestSendConfirmation(totalChatMembers)
    } else if (matchesInputMentionOnline && onlineChatMembers >= 10) {
      viewState.requestSendConfirmation(onlineChatMembers)
    } else {
      // Zero tells the view that no confirmation is needed. Example: 12 members and "@all hi" asks
      // for 12; 12 members but only 3 online and "@online hi" asks for 0.
      viewState.requestSendConfirmation(0)
    }
  }

  private fun checkIfCurUserMentionedByGroupInPost(
    value: Pair<Boolean, List<ParsedTextToken>?>
  ): Pair<Boolean, List<ParsedTextToken>?> {
    // The incoming flag is carried on, so an earlier step's change is not lost.
    var needUpdate = value.first
    val viewItem = value.second?.map {
      var i = it
      if (i.type == "mention_group") {
        // Until the group is loaded into groupsMentioned the user counts as not in it; the rebuild
        // after subscribeOnGroupsNeeded loads it corrects the flag.
        val groupInfo = groupsMentioned.firstOrNull { gi -> gi.id == i.id }
        val curUserInMentionedGroup =
          groupInfo?.users?.contains(currentUserHolder.userId) ?: false

        if (i.isPartOfMentionedGroup != curUserInMentionedGroup) {
          needUpdate = true
          i =
            i.copy(isPartOfMentionedGroup = curUserInMentionedGroup)
        }
      }
      i
    }
    return Pair(first = needUpdate, second = viewItem)
  }

  private fun checkIfCurUserMentionedInPost(
    value: Pair<Boolean, List<ParsedTextToken>?>
  ): Pair<Boolean, List<ParsedTextToken>?> {
    var needUpdate = value.first
    val viewItem = value.second?.map {
      var i = it
      if (i.type == "mention") {
        // A direct mention is of the current user when the token id equals the user id.
        val curUserMentioned = i.id == currentUserHolder.userId

        if (i.isCurUserMentioned != curUserMentioned) {
          needUpdate = true
          i =
            i.copy(
              isCurUserMentioned = curUserMentioned
            )
        }
      }
      i
    }

    return Pair(first = needUpdate, second = viewItem)
  }

  private fun checkIfPartOfAGroup(item: List<Post>) {
    // Collects the group ids mentioned anywhere in the given posts.
    val groupsMentionedInPost = mutableSetOf<Int>()
    item.forEach { post ->
      post.textParsed?.forEach { parsed ->
        when (parsed.type) {
          "mention_group" -> {
            parsed.id?.let { groupsMentionedInPost.add(it) }
          }
        }
      }
    }

    // Groups already loaded are not requested again; subscribeOnGroupsNeeded also skips ids still
    // awaited.
    groupsMentionedInPost.removeAll(groupsMentioned.map { it.id })

    // Only ids neither loaded nor awaited lead to a request.
    subscribeOnGroupsNeeded(groupsMentionedInPost)
  }

  private fun checkIfUserMentionedIsAdmin(
    value: Pair<Boolean, List<ParsedTextToken>?>
  ): Pair<Boolean, List<ParsedTextToken>?> {
    var needUpdate = value.first
    val viewItem = value.second?.map {
      var i = it
      if (i.type == "mention_special") {
        // Every special-mention token gets the same value: whether the current user is an admin of
        // this chat.
        val curUserAdmin = isCurUserAdmin()
        if (i.isMentionedUserAdmin != curUserAdmin) {
          needUpdate = true
          i =
            i.copy(isMentionedUserAdmin = curUserAdmin)
        }
      }
      i
    }

    return Pair(first = needUpdate, second = viewItem)
  }

  private fun checkIsAdminAndSetListener() {
    // Branches never get the edit listener; for other chats it is set only for admins, and nothing
    // is done before the chat is known.
    currentChat?.let { chat ->
      if (chat.isBranch) {
        return@let
      }
      val curUserId = currentUserHolder.userId
      if (curUserId in chat.threadAdmins) {
        viewState.setEditChatListener()
      }
    }
  }

  private fun checkNotFilledInternalLinks(posts: List<Post>) {
    // Set when any link still lacks its target data; the subscriptions below are refreshed only
    // then.
    var needUpdate = false
    posts.forEach { post ->
      post.textParsed?.forEach { parsed ->
        when (parsed.type) {
          "link" -> {
            // Only untitled links without a resolved value point to posts that still need loading
            if (parsed.calculatedValue == null && parsed.title.isNullOrBlank()) {
              // Links that do not parse as a post link or post reference are left alone.
              when (val deepLink = DeepLinkParser.parseDeepLink(parsed.value.orEmpty())) {
                is PostLink -> {
                  needUpdate = true
                  addToRelatedListeningPost(
                    PostUid(
                      deepLink.chatId,
                      deepLink.postNo ?: 0
                    ), post
                  )
                  // The chat is registered with no data yet, so subscribeOnRelatedChats will
                  // include it.
                  relatedChats[deepLink.chatId] = null
                }

                is PostRef -> {
                  needUpdate = true
                  addToRelatedListeningPost(
                    PostUid(
                      deepLink.branchId,
                      deepLink.postNo ?: 0
                    ), post
                  )
                  relatedChats[deepLink.branchId] = null
                }
              }
            }
          }
        }
      }
    }

    // Subscribes with the whole accumulated map, not only the links found in this pass.
    if (needUpdate && relatedPostsToListen.isNotEmpty()) {
      subscribeOnRelatedPosts(relatedPostsToListen)
    }

    if (needUpdate && relatedChats.isNotEmpty()) {
      subscribeOnRelatedChats(relatedChats)
    }
  }

    private fun fillPrefetchedPosts() {
        // Clears the list on the view before any post is loaded.
        viewState.showPosts(ArrayList())
        if (!isFillFired) {
            isFillFired = true
            // Reads the stored last-read number of this chat once; with no stored entry
            // lastReadPost keeps its current value.
            lastReadPost = ActiveChat.lrpnHolder[currChatId] ?: return
        }
    }

    private fun forceUpdateChat(chatId: Int) {
        // Asks the server to sync this chat; the result is only logged, and fresh data reaches the
        // screen through the chat and post streams.
        connect(
            chatInteractor.chatSync(chatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ Timber.d("success update") }) { Timber.e(it) }
        )
    }

    private fun forwardPosts(postsList: List<Int>) {
        // An empty list does nothing; otherwise the forward screen opens and the selection is
        // cleared.
        if (postsList.isEmpty()) return
        flowRouter.navigateTo(
            NavigationRegistry.createScreen(
                Destination.ForwardMessages(
                    currChatId,
                    postsList
                )
            )
        )
        clearSelection()
    }

    private fun getCallState() {
        // One-time call-state check at start; a Left result is ignored and each call in a Right
        // result goes through checkCallProperties.
        coroutineScope.launch {
            val result = getCallStateOnceUseCase.invoke()
            if (result is Either.Right) {
                result.value.calls.forEach { call ->
                    checkCallProperties(call)
                }
            }
        }
    }

    private val currChatId: Int
        get() {
            // Read on every use of currChatId, so a missing chat id shows the message and logs a
            // warning each time it is used.
            val selectedChatId = chatBundle.selectedChatId
            if (selectedChatId == null) {
                systemMessageNotifier.show("Something went wrong. You should go back to chats list")
                Timber.w("chatWrapper.selectedChatId is null!")
            }
            // 0 stands in for a missing chat id.
            return selectedChatId ?: 0
        }

    // Refreshes the calculated text of links to related posts while the post waits for them to render.
    private fun getMayBeModifiedTextParsedForPost(post: Post): Pair<Boolean, List<ParsedTextToken>?> {
        // Posts whose related links have not arrived return their tokens unchanged with false.
        if (!waitingForRelatedToRender.contains(post.postNo)) {
            return false to post.textParsed
        } else {
            var somethingChanged = false
            val textParsed = post.textParsed?.map {
                if (it.type == "link") {
                    val postLink = DeepLinkParser.parseDeepLink(it.value ?: "")
                    if (postLink is PostLink) {
                        // Both link forms compute a new title; a null value or one equal to the
                        // current calculatedValue keeps the token as it is.
                        val value =
                            getRelatedPostTextCalcValue(postLink.chatId, postLink.postNo)
                        if (value != null && value != it.calculatedValue) {
                            somethingChanged = true
                            it.copy(
                                calculatedValue = value
                            )
                        } else {
                            it
                        }
                    } else if (postLink is PostRef) {
                        val value =
                            getRelatedPostTextCalcValue(postLink.branchId, postLink.postNo)
                        if (value != null && value != it.calculatedValue) {
                            somethingChanged = true
                            it.copy(
                                calculatedValue = value
                            )
                        } else {
                            it
                        }
                    } else {
                        it
                    }
                } else {
                    it
                }
            }
            // The flag tells appendSideDataToPosts whether the post has to be copied.
            return somethingChanged to textParsed
        }
    }

    private fun getPostContext(post: Post): PostContext {
        var lastPostReadByMeIfPm = false
        currentChat?.also {
            // In a PM, own posts up to the number the other side has read count as read by them:
            // with lastPostReadByOtherIfPm 50, own post 48 is true and own post 51 is false.
            lastPostReadByMeIfPm =
                it.pm && post.userId == currentUserHolder.userId && post.postNo <= lastPostReadByOtherIfPm
        }
        val showMore = showMoreMap[post.postNo] ?: false
        // -1 stands for no reply target.
        val replySelectedPostNo = replySelect ?: -1
        val selected = isSelected(post.postNo)
        val downloadsRepository = postDelegate.downloadsRepository
        val userHolder = postDelegate.dataSource

        // Download state comes from postDelegate's repository, not from the downloadsRepository
        // field.
        val isDownloaded = post.file?.let { downloadsRepository.isDownloaded(it) } ?: false
        val isDownloading = post.file?.let { downloadsRepository.findActiveDownload(it) != null } ?: false
        val isMetaUserMe = post.meta?.user?.let { user ->
            val userId = userHolder.userId
            val id = user.id
            id != null && userId == id
        } ?: false
        // True when the post replies to a post of the current user.
        val isReplyToMe = post.meta?.reply?.let { it.userId == userHolder.userId } ?: false
        val isReplySelected = post.postNo == replySelectedPostNo

        // Each reaction code becomes one item, flagged when the current user is among its users.
        val reactions = post.meta?.reactions?.map { (code, userIds) ->
            ReactionItem(code, userIds, userIds.contains(userHolder.userId), post.postNo)
        } ?: emptyList()

        // Avatars of at most three share-edit editors
        val editorIds = (post.meta?.shareEditEditors?.take(3) ?: emptyList()).map { it.userId }.toSet()
        // chatUsers is used once loaded; before that each editor is looked up through
        // postDelegate's user repository, and unknown ids are dropped.
        val editors = if (chatUsers.isNotEmpty()) {
            chatUsers.filterKeys { it in editorIds }.values.toList()
        } else {
            editorIds.mapNotNull { postDelegate.usersRepository.getUserById(it) }
        }
        // Editors are sorted with IdComparator before being turned into avatar urls.
        val editorImages = editors.sortedWith(PollDetailedInteractorImpl.IdComparator<UserInfo2>()).map { user ->
            postDelegate.settingsStore.getImageUrl(user, user.timeUpdated?.toEpochSecond() ?: 0L)
        }

        // The context is built positionally, so the argument order must match the PostContext
        // constructor.
        return PostContext(
            isDownloading,
            isDownloaded,
            isMetaUserMe,
            isReplyToMe,
            isReplySelected,
            selected,
            isEditMode,
            showMore,
            lastPostReadByMeIfPm,
            reactions,
            editorImages,
            branchContextMapByBranchId[post.branchId ?: 0]?.repliesCount ?: 0,
            branchContextMapByBranchId[post.branchId ?: 0]?.repliersImages?.filterNotNull() ?: emptyList(),
            true
        )
    }

    private fun getReactionCodes(): List<String> {
        // Falls back to the holder's current list only while no catalog codes are cached.
        var codes: List<String> = cachedReactionCodes
        if (codes.isEmpty()) {
            codes = ReactionsHolder.getActualReacions().map { it.code }
        }
        return codes
    }

    private fun getRelatedPostTextCalcValue(chatId: Int, postNo: Int?): String? {
        // No title can be built until the linked chat has been delivered.
        val relatedChat = relatedChats[chatId]
            ?: return null
        var result = relatedChat
            .title
            ?.let { it.collapseWhitespace() }
        // A post number of 0 or less links to the chat itself, so the result is only the chat
        // title.
        if (postNo != null && postNo > 0) {
            val postFromChat = relatedPostsAccumulator[PostUid(chatId, postNo)]
            if (postFromChat != null) {
                val like = postFromChat
                    .text
                    .ifEmpty { "..." }
                // Text judged blank or a template by isBlankOrTemplate adds nothing, leaving only
                // the title.
                if (!like.isBlankOrTemplate()) {
                    // Example: title "Ops" and a post text of 45 characters give "Ops | " followed
                    // by the first 30 characters and "...". A text of 20 characters is appended
                    // whole.
                    result = StringBuilder().append(
                        result
                    ).append(
                        " | " + like.collapseWhitespace()
                            .let { if (it.length > 30) "${it.substring(0, 30)}..." else it }
                    )
                        .toString()
                }
            }
        }
        return result
    }

    private fun handleAppLinks() {
        // Nothing to do when no deep link is pending.
        val link = deeplinkHolder.state.value ?: return
        val isSharedContent = link is LinkPayload || link is IdsPayload ||
            link is UriListPayload || link is BytesPayload
        // Shared content is only handled in the chat it was shared to
        if (!isSharedContent || deeplinkHolder.pendingId == chatBundle.selectedChatId) {
            // Shared content is text, files or both; a ChatPostKey clears notifications and syncs
            // the chat; any other payload is only logged.
            when (link) {
                is BytesPayload -> {
                    // The shared text goes through message so sendMessage sends it, and the send
                    // button follows the text.
                    message = link.link
                    sendMessage(null)
                    viewState.changeSendButtonState(message.isNotBlank())
                    link.ids.forEach { sendFileByUri(it) }
                }
                is LinkPayload -> {
                    message = link.link
                    sendMessage(null)
                    viewState.changeSendButtonState(message.isNotBlank())
                }
                is IdsPayload -> {
                    link.ids.forEach { sendFileByUri(it) }
                }
                is ChatPostKey -> {
                    // A key without post number uses Int.MAX_VALUE for clearChatNotifications.
                    val chatId = link.chatId
                    val postNo = link.postNo ?: Int.MAX_VALUE
                    coroutineScope.launch {
                        // Notifications are cleared off the main thread.
                        withContext(Dispatchers.IO) {
                            clearChatNotifications(chatId, postNo)
                        }
                    }
                    forceUpdateChat(link.chatId)
                }
                is UriListPayload -> {
                    for (uri in link.uris) {
                        sendFileByUri(uri)
                    }
                }
                else -> {
                    Timber.i("handle unknown link")
                }
            }
        }
        // The holder is cleared in every case, also when the shared content belongs to another
        // chat.
        deeplinkHolder.clear()
    }

    private fun initCurrentChat(chatData: ChatSimpleUiModel) {
        // Sets the chat, then updates header, presence, admin listener, poll button, draft, pin,
        // PM read data, hidden state and the untracked icon; branches are observed even when the
        // chat is null.
        currentChat = chatData.chat
        val chat = currentChat
        if (chat != null) {
            viewState.setChatData(chatData, currentUserHolder.getUserId())
            setCurUserPresence(
                presenceRepository
                    .getPresences()
            )
            checkIsAdminAndSetListener()
            renderCreatePollButton()
            setInputToDraftPostText(chat)
            getLastPinnedPost()
            getLastReadPosts(chat)
            showChat(chat)
            renderUntrackedIcon(chat)
        }
        observeBranches()
    }

    @Synchronized
    private fun getSelectedPost(): Post? {
        // Finds the post for the first selected number; Folding items and numbers not in
        // normalPosts give null.
        return getSelectedItemId()?.let { id: Number ->
            normalPosts.find { x: Any? -> x is Post && x.postNo == id.toInt() } as? Post
        }
    }

    private fun isChatUnavailableError(t: Throwable): Boolean {
        // Walks the cause chain until a cause is null or equal to its own throwable; any
        // ApiErrorException in the chain also counts as unavailable.
        return generateSequence(t) { isChatUnavailableErrorLambda0(it) }
            .any { e: Throwable? -> e is ChatUnavailableException || e is ApiErrorException }
    }

    private fun isCurUserAdmin(): Boolean {
        // No chat means no admin rights.
        val chat = currentChat
        if (chat != null) {
            val curUserId = currentUserHolder.getUserId()
            return chat
                .threadAdmins.find { it == curUserId } != null
        }
        return false
    }

    private fun isCurrentUser(jid: Int?): Boolean {
        // A null id never matches the current user.
        val curUserId = currentUserHolder.getUserId()
        return jid != null && jid == curUserId
    }

    private fun loadAllNeededPosts(
        chatId: Int,
        topPostNo: Int?,
        bottomPostNo: Int?,
        postNoForUnread: Int?,
        silentBottomReply: Boolean = false,
        action: () -> Unit = {}
    ) {
        // The post numbers from getPostsSets minus those already loaded.
        val loadingPostsSet = PostIdCodec.INSTANCE.getPostsSets(
            topPostNo, bottomPostNo,
            postNoForUnread
        )
            .filterNot { postsAccumulator.containsKey(it) }
            .toSet()
        // When every needed post is loaded nothing is fetched and action is not run;
        // replyTextClick scrolls directly in that case.
        if (loadingPostsSet.isNotEmpty()) {
            val postsSingle = postsRepository
                .getPosts(chatId, loadingPostsSet)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
            val onSuccess: (List<Post>) -> Unit = {
                whenNewPostsOrChanged(it)
                action()
                if (silentBottomReply) {
                    it
                        .firstOrNull { elem -> elem.postNo == topPostNo }
                        ?.let { item -> showReplyPost(item) }
                }
            }
            val onError: (Throwable) -> Unit = {
                Timber.d(it)
            }
            val disposable = postsSingle.subscribe(onSuccess, onError)
            connect(disposable)
        }
    }

    private fun loadBookmarksForChat() {
        val bookmarksSingle = bookmarksRepository.getBookmarksForChat(currChatId)
            .map { bookmarkList -> bookmarkList.map { it.postNo }.toSet() }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        val onSuccess: (Set<Int>) -> Unit = {
            bookmarks.clear()
            bookmarks.addAll(it)
        }
        val onError: (Throwable) -> Unit = {
            Timber.d(it)
        }
        val disposable = bookmarksSingle.subscribe(onSuccess, onError)
        connect(disposable)
    }

    private fun loadChatDetails(chatId: Int) {
        val chatSingle = chatInteractor.refreshChat(chatId, fromOffline = false)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        // hasBranches is set from the refreshed chat here, so it can turn false only through this
        // call.
        val onSuccess: (Chat) -> Unit = {
            val branches = it.branches
            hasBranches = !branches.isNullOrEmpty()
            setBranchStatus()
        }
        val onError: (Throwable) -> Unit = {
            Timber.d(it)
        }
        val disposable = chatSingle.subscribe(onSuccess, onError)
        connect(disposable)
    }

    private fun loadReactionsCatalog() {
        coroutineScope.launch {
            refreshReactionCache()
        }
    }

    private fun markRead(postId: Int) {
        markReadRelay.accept(postId)
    }

    private fun observeBranches() {
        chatInteractor.observeBranches(currChatId)
            .subscribe({ chats ->
                branchesList.clear()
                branchesList += chats
                // Branch emissions can only turn hasBranches on.
                hasBranches = hasBranches || chats.isNotEmpty()
                setBranchStatus()
            }, { error ->
                Timber.e(error)
                errorHandler.proceed(error) { text -> systemMessageNotifier.show(text) }
            })
            .run(::connect)
    }

    private fun observeMentions() {
        chatInteractor.observeMentions(currChatId)
            .subscribe({ mentions ->
                mentionsList.clear()
                mentionsList += mentions
                setBranchStatus()
            }, { Timber.e(it) })
            .run(::connect)
    }

    private fun observeAppEvents() {
        // Only two event types change anything here; all others are ignored, as are stream errors.
        val connect = eventBus.events.asObservable().subscribe({ m ->
            when (m.type) {
                MenuEvent.TIMEZONE_CHANGED -> {
                    viewState.updateUI()
                }

                MenuEvent.DATE_TIME_LABEL -> {
                    // Events without the expected payload, or arriving with no selected chat, are
                    // skipped.
                    val data = (m.payload as? DateTimeLabelPayload) ?: return@subscribe
                    val label = data.label
                    val chatId = data.chatId
                    val selectedChatId = chatBundle.selectedChatId ?: return@subscribe
                    if (chatId == selectedChatId) {
                        // The label is appended after a space with a trailing space, so with
                        // composer text "Meet at" and label "10:00" the input becomes "Meet at
                        // 10:00 " with the cursor at its end.
                        val m = if (message.isNotEmpty()) "$message $label " else label
                        viewState.setInputText(m, m.length)
                        viewState.changeSendButtonState(m.isNotBlank())

                        updateDraft()

                        // A typing event is sent as if the user had typed the label.
                        typingInteractor.sendTypingEvent(currChatId)
                    }
                }

                else -> Unit
            }
        }, {})
        connect(connect)
    }

    // Polls the posts with files once a second while any of them is still downloading.
    private fun observeDownloadProgress() {
        // Any earlier poll is stopped so at most one runs.
        if (!downloadingDisposable.isDisposed) {
            downloadingDisposable.dispose()
        }

        downloadingDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .flatMap {
                // Every second, only posts with a file are considered; ticks with none produce
                // nothing.
                val collection = normalPosts.filterIsInstance<Post>().filter { it.file != null }
                Observable.just(collection)
            }
            .filter { it.isNotEmpty() }
            .map { list ->
                val listWithStatus = list.filter { downloadsRepository.getDownloadProgress(it.file!!) != null }
                // When no file is downloading any more, all file posts are passed once more to
                // show their final state and the poll stops; otherwise only the downloading posts
                // are passed on.
                if (listWithStatus.isEmpty()) {
                    whenNewPostsOrChanged(list)
                    stopObserverDownloadProgress()
                } else {
                    whenNewPostsOrChanged(listWithStatus)
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ }, { Timber.e(it) })
    }

    private fun observeFilesUploading() {
        // Uploads already running for this chat are shown from the start.
        globalUploadNotifier.getUploads(currChatId).forEach {
            uploadingFiles[it.uploadInfo.uploadId] = it
        }
        // Each event carrying this chat's id re-reads all its uploads; Idle is ignored, Success
        // and Error replace the stored status and Cancelled removes it, then the list is redrawn.
        val chatId = currChatId
        (globalUploadNotifier.eventsFlow as Flow<Any>).asObservable()
            .filter { i -> i == chatId }
            .flatMap { Observable.fromIterable(globalUploadNotifier.getUploads(chatId)) }
            .hide()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ uploadStatus ->
                val taskId = uploadStatus.uploadInfo.uploadId
                when (uploadStatus) {
                    is UploadStatus.Idle -> {}
                    is UploadStatus.Success -> uploadingFiles[taskId] = uploadStatus
                    is UploadStatus.Cancelled -> uploadingFiles.remove(taskId)
                    is UploadStatus.Error -> uploadingFiles[taskId] = uploadStatus

                }
                redrawPosts()
            }, { })
            .run(::connect)
    }

    private fun observeLinkPreviewSettings() {
        coroutineScope.launch {
            // A failed refresh of hidden domains is only logged; the observer below still runs.
            runCatching { refreshLinkPreviewSettingsUseCase.settingsRepository.refreshHiddenDomains() }
                .onFailure { Timber.e(it) }
        }
        coroutineScope.launch {
            observeLinkPreviewSettingsUseCase.settingsRepository.observeHiddenDomains()
                .collect(LinkPreviewCollector<Unit>(this@ChatPresenter))
        }
    }

    fun observeMarkRead() {
        // Each post number is added to lastReadSet and the largest number seen so far is sent, so
        // a late or smaller mark never lowers the read position.
        markReadRelay
            .map { postId ->
                lastReadSet += postId
                lastReadSet.max()
            }
            .flatMap { postId -> chatInteractor.markRead(currChatId, postId) }
            .subscribe({ Timber.i("Mark read $it") }, {
                // An error ends this chain, so a new subscription to the relay replaces it before
                // the error is handled.
                observeMarkRead()
                errorHandler.proceed(it) { text -> Timber.i(text) }
            })
            .run(::connect)
    }

    private fun notifyDownloadFailed(error: Throwable) {
        Timber.e(error)
        // Cancelled downloads are logged but do not show a message.
        if (error is DownloadsRepository.DownloadCancelledException) return
        systemMessageNotifier.show(resourceManager.getString(R.string.chat_file_download_failed))
    }

    private fun observeOnCallState() {
        getCallStateUseCase.observeCallState()
            .onEach { state ->
                if (state.calls.isEmpty()) {
                    isCalling = false
                    viewState.hideGroupCall()
                    currentChat?.let { chat ->
                        if (!chat.isBranch)
                            viewState.showCallIcon()
                    }
                }
                state.calls.forEach {
                    checkCallProperties(it)
                }
            }.launchIn(coroutineScope)

        // A hang-up event resets the same state as an empty call list.
        observeHangUpUseCase.repository.events.asSharedFlow().onEach {
            isCalling = false
            viewState.hideGroupCall()
            currentChat?.let { chat ->
                if (!chat.isBranch)
                    viewState.showCallIcon()
            }
        }.launchIn(coroutineScope)
    }

    private fun observePmReadStatus() {
        val chatId = currChatId
        // Keeps only PM read events of this chat; throttleLast passes the last event of each 300
        // ms window.
        pmReadStatusInteractor.readStatusStore.socketEvents().filter { it.getType() == SocketEventType.PM_THREAD_POSTS_WAS_READ }.map { it.getPmReadData() }.filter { it.chatId == chatId }
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                it?.let {
                    // The stored number drives the read-by-other state of own posts in
                    // getPostContext.
                    lastPostReadByOtherIfPm = it.postNo
                    redrawPosts()
                }
            }, Timber::d)
            .connect()
    }

    private fun observePostChanges(startFrom: Int) {
        // A post number has at most one live observer; the old one is disposed first.
        postsChangesObservables[startFrom]?.dispose()
        val chatId = currChatId
        val ids = setOf(startFrom)
        // the inner subscription is released together with the outer one
        var subscription: Disposable? = null
        // The repository stream is subscribed inside create so that disposing the outer chain also
        // disposes it.
        val disposable = Observable.create<List<Post>> { emitter ->
            subscription = postsRepository.observePosts(chatId, ids)
                .subscribe({ posts -> emitter.onNext(posts) }, { error -> emitter.tryOnError(error) })
        }
            .doOnDispose { subscription?.dispose() }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ newPosts ->
                val oldPost = newPosts.firstOrNull() ?: return@subscribe
                // Changes to posts not in postsAccumulator are ignored.
                val oldHash = postsAccumulator[startFrom] ?: return@subscribe

                // The first delivered post is compared by hashCode with the stored one, and only a
                // different hash passes the list on.
                if (oldPost.hashCode() != oldHash.hashCode()) {
                    whenNewPostsOrChanged(newPosts)
                }
            }, Timber::d)
        postsChangesObservables[startFrom] = disposable
    }

    private fun observePresences() {
        presenceRepository.observePresences()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                // On any presence change the PM header presence is updated and the list redrawn,
                // since every post item carries its author's presence.
                setCurUserPresence(
                    presenceRepository.getPresences()
                )
                redrawPosts()
            }, Timber::d)
            .connect()
    }

    private fun observeReconnect() {
        reconnectObserver.observe(coroutineScope) {
            // Only history requested by loadMore is repeated after reconnect.
            pendingHistoryPostNo?.let {
                syncHystoryRelay.accept(it)
            }
        }
    }

    private fun observeRedrawPostsThrottled() {
        // throttleLatest runs the first request at once and the latest one at the end of each 400
        // ms window, so the last change is never lost.
        postsRedrawObservable.hide().throttleLatest(400, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                redrawPostsThrottled()
            }, {
                errorHandler.proceed(it)
                Timber.d(it)
            })
            .connect()
    }

    private fun observeResendBrokenState() {
        postsInteractor.getResendBrokenState()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                // The uuid leaves SendingPosts, so appendSideDataToSendingPosts shows that post as
                // BROKEN on the next rebuild.
                SendingPosts.UUIDs.remove(it)
                redrawPosts()
            }, {
                Timber.e(it)
            })
            .connect()
    }

    private fun observeRosterMeta() {
        contactsRepository.rosterMetaStore.getRosterMeta()
            .map {
                // Mapping runs on the computation scheduler; the result replaces the whole map and
                // the chat header is rebuilt with it.
                RosterMetaMapper.toMetaMap(it) as Map<Int, RosterMeta>
            }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe({
                this.rosterMeta.clear()
                this.rosterMeta.putAll(it)
                this.currentChat?.let(this::updateChatData)
            }, Timber::d)
            .connect()
    }

    private fun observeSocketConnection() {
        connectionStatus.isConnectedFlow.subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe({
                // The waiting banner is shown while the socket is disconnected.
                viewState.showWaitingForNetwork(!it)
            }, Timber::d)
            .connect()
    }

    private fun observeSocketOpened() {
        postsRepository.socketOpened.hide().flatMapSingle {
            with(postsRepository) {
                // On every socket open the posts around the last seen posts count are fetched
                // again; the result is not read here.
                getPosts(currChatId, PostIdCodec.INSTANCE.getPostsSets(null, null, lastPostCount))
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
            }, {
                errorHandler.proceed(it)
                Timber.d(it)
            })
            .connect()
    }

    private fun observeSyncHistory() {
        syncHystoryRelay.hide()
            .throttleLatest(800, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.io())
            .flatMapSingle {
                // Fetches the 25 numbers before the requested one: loadMore with 120 asks for the
                // range from 95 to 120. throttleLatest keeps at most one fetch per 800 ms.
                postsRepository.getPosts(
                    currChatId,
                    PostIdCodec.INSTANCE.postsSetFromRange(it - 25, it)
                )
            }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ newPosts ->
                whenNewPostsOrChanged(newPosts)
            }, {
                errorHandler.proceed(it)
            })
            .connect()
    }

    private fun observeTypingThrottledSend() {
        // Subscribing keeps the throttled typing sender running; its items are not used here.
        typingInteractor.getThrottledTypingSendObservable().subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
            }, Timber::d)
            .connect()
    }

    private fun observeMentionsError(throwable: Throwable) {
        // Shows the error text produced by the error handler.
        errorHandler.proceed(throwable) {
            systemMessageNotifier.show(it)
        }
    }

    private fun onChatUpdated(chatData: ChatSimpleUiModel) {
        // currentChat is replaced on every update, also with null, before anything is shown.
        val chat = chatData.chat
        currentChat = chat
        if (chat != null) {
            updateUsersList()
            viewState.setChatData(chatData, currentUserHolder.getUserId())
            setCurUserPresence(presenceRepository.getPresences())
            checkIsAdminAndSetListener()
            renderCreatePollButton()
            getLastPinnedPost()
            setBranchStatus()
            val lastPostCount = this.lastPostCount
            val postsCount = chat.postsCount
            val defaultPostNo = 0
            // Posts are reloaded only when the posts count changed or is unknown: from 100 to 101
            // triggers a load, a second update with 101 does not.
            if (postsCount == null || lastPostCount != postsCount) {
                val postsCount1 = chat.postsCount
                this.lastPostCount = postsCount1 ?: 0
                loadAllNeededPosts(chat)
            }
            val lastReadPost = this.lastReadPost
            val lastReadPostNo = chat.lastReadPostNo
            // The read position is stored in ActiveChat and redrawn when it changed or is unknown;
            // a null lastReadPostNo resets it to 0.
            if (lastReadPostNo == null || lastReadPost != lastReadPostNo) {
                val lastReadPostNo1 = chat.lastReadPostNo
                this.lastReadPost = lastReadPostNo1 ?: defaultPostNo
                ActiveChat.setLrpn(chat.id, this.lastReadPost)
                redrawPosts()
            }
        }
    }

    private fun openFile(postFile: RalravioFile) {
        // Opens the local copy of the file; onFileClick reaches this only for files already
        // downloaded.
        val file = downloadsRepository.getAndroidFile(postFile)
        viewState.openFile(file)
    }

    private fun openImageViewer(postFile: RalravioFile) {
        // Collects every image post in postsAccumulator in the map's insertion order, so the
        // viewer can swipe through all loaded images.
        val iterable = postsAccumulator.values
        val list = ArrayList<ViewerImage>()
        for (post in iterable) {
            var file = post.file
            var viewerImage: ViewerImage? = null
            if (file != null) {
                if (file.isImage() != true) {
                    file = null
                }
                if (file != null) {
                    viewerImage = ViewerImage(file, post.chatId, post.postNo)
                }
            }
            if (viewerImage != null) {
                list.add(viewerImage)
            }
        }
        // Start the viewer at the clicked image, or at the first one if it is not found
        val size = list.size
        val defaultIndex = 0
        var index = 0
        var position = 0
        // index counts the images before the clicked one: for images A, B, C and a click on B, the
        // loop stops with index 1.
        while (true) {
            if (position >= size) {
                index = -1
                break
            }
            var candidate = list[position]
            position++
            if (candidate.file == postFile) {
                break
            }
            index++
        }
        val startIndex = if (index >= 0) index else defaultIndex
        val screen = ImageViewer(list, startIndex, currChatId)
        flowRouter.navigateTo(NavigationRegistry.createScreen(screen))
    }

    private fun openVideoViewer(postFile: RalravioFile) {
        // Opens the video screen for the file; onFileClick calls this only for downloaded videos.
        flowRouter.navigateTo(Screens.fileViewerVideoScreen(postFile))
    }

    private fun prefetchForwardedSources(list: List<Post>) {
        coroutineScope.launch {
            // The list is redrawn only when the use case reports true.
            if (prefetchForwardedSourcesUseCase.invoke(list) == true) {
                redrawPosts()
            }
        }
    }

    internal fun redrawPosts() {
        // Only enqueues a request; the rebuild runs in observeRedrawPostsThrottled.
        postsRedrawObservable.accept(Any())
    }

    private fun redrawPostsThrottled() {
        // Forwarded sources are prefetched for the posts currently shown on every rebuild.
        val normalPosts = this.normalPosts as Iterable<*>
        val list = ArrayList<Post>()
        for (item in normalPosts) {
            if (item is Post) {
                list.add(item)
            }
        }
        prefetchForwardedSources(list)
        // buildPostItems runs its whole body on the calling thread, since Single.just takes a
        // finished value; the schedulers only move the delivery.
        val single = buildPostItems().subscribeOn(schedulers.io()).observeOn(schedulers.ui())
        val observer = ConsumerSingleObserver<List<PostItem>>({ items -> viewState.showPosts(items) }, { error -> Timber.e(error) })
        single.subscribe(observer)
        connect(observer)
    }

    /**
     * Builds the chat list items: uploading files first, then posts being sent, then loaded posts.
     */
    private fun buildPostItems(): Single<List<PostItem>> {
        // Collects items in the order the view shows them.
        val output: MutableList<PostItem> = mutableListOf()
        val sortedPosts: MutableList<Any> = mutableListOf()

        // Side data is applied to loaded posts and pending posts before sorting.
        val items = appendSideDataToPosts(normalPosts)
        val sendingItems = appendSideDataToSendingPosts(UUIDs)

        // These three calls start or refresh subscriptions for link targets, branch data and
        // mentioned groups on every rebuild; their results trigger later redraws.
        checkNotFilledInternalLinks(normalPosts.filterIsInstance<Post>())
        checkForBranchContext(normalPosts.filterIsInstance<Post>())
        checkIfPartOfAGroup(normalPosts.filterIsInstance<Post>())

        // Uploads come first, sorted by start time, then pending posts, then loaded posts.
        sortedPosts.addAll(uploadingFiles.values.sortedWith(UploadStartTimeComparator<UploadStatus>()))
        sortedPosts.addAll(sendingItems)
        sortedPosts.addAll(items)

        sortedPosts.forEach {
            // The current user's name, avatar and presence are used for upload items.
            val currentUserEntity = chatUsers[currentUserHolder.userId]

            // The first matching branch wins, so order matters: an item matching none, such as an
            // unknown type, is left out of the output.
            when {
                it is UploadStatus -> {
                    output.add(
                        PostFileUploadStatusItem(
                            it,
                            currentUserEntity?.name ?: "",
                            currentUserEntity?.let { user ->
                                urlRepository.getImageUrl(
                                    user,
                                    user.timeUpdated?.toInstant()?.toEpochMilli() ?: 0L
                                )
                            },
                            presenceRepository.presences[currentUserHolder.userId]?.status ?: PresenceStatus.NA
                        )
                    )
                }

                postsInteractor.isItemPostText(it) -> {
                    val post = it as Post
                    val forwardedInfo = buildForwardedInfoUseCase.buildForwardedInfo(post)
                    output.add(
                        PostTextItem(
                            post = post,
                            postContext = getPostContext(post),
                            url = urlRepository.getImageUrl(
                                post,
                                chatUsers[post.userId]?.timeUpdated?.toInstant()
                                    ?.toEpochMilli() ?: 0L
                            ),
                            userName = chatUsers[post.userId]?.name,
                            forwardedInfo = forwardedInfo
                        )
                    )
                }

                // Robot posts are excluded here so they reach the robot branch below.
                postsInteractor.isItemPostEvent(it) && !postsInteractor.isItemPostRobot(
                    it
                ) -> {
                    output.add(
                        PostEventItem(it as Post)
                    )
                }

                postsInteractor.isItemPostAudio(it) -> {
                    val post = it as Post
                    val fileInfo = post.file
                    // The file url comes from the file itself; a post without a file gets an empty
                    // url.
                    val avatarImage =
                        if (fileInfo != null) urlRepository.getImageUrl(fileInfo, 0L) else RalravioUrl()
                    // Progress is read only while a download for the file is active; otherwise
                    // bytesLoaded is -1.
                    val audioSystemId: Long? =
                        if (fileInfo != null) downloadsRepository.findActiveDownload(fileInfo) else null
                    val audioLength = if (audioSystemId != null) {
                        fileInfo?.let { downloadsRepository.getDownloadProgress(it) }
                    } else null
                    val forwardedInfo = buildForwardedInfoUseCase.buildForwardedInfo(post)

                    output.add(
                        PostAudioItem(
                            post = post,
                            postContext = getPostContext(post),
                            avatarUrl = urlRepository.getImageUrl(
                                post,
                                chatUsers[post.userId]?.timeUpdated?.toInstant()?.toEpochMilli()
                                    ?: 0L
                            ),
                            fileUrl = avatarImage,
                            bytesLoaded = audioLength ?: -1L,
                            userName = chatUsers[post.userId]?.name,
                            forwardedInfo = forwardedInfo
                        )
                    )
                }

                postsInteractor.isItemPostFile(it) -> {
                    val post = it as Post
                    val fileInfo = post.file
                    val avatarImage =
                        if (fileInfo != null) urlRepository.getImageUrl(fileInfo, 0L) else RalravioUrl()
                    val audioSystemId: Long? =
                        if (fileInfo != null) downloadsRepository.findActiveDownload(fileInfo) else null
                    val audioLength = if (audioSystemId != null) {
                        fileInfo?.let { downloadsRepository.getDownloadProgress(it) }
                    } else null
                    val forwardedInfo = buildForwardedInfoUseCase.buildForwardedInfo(post)

                    output.add(
                        PostFileItem(
                            post = post,
                            postContext = getPostContext(post),
                            avatarUrl = urlRepository.getImageUrl(
                                post,
                                chatUsers[post.userId]?.timeUpdated?.toInstant()?.toEpochMilli()
                                    ?: 0L
                            ),
                            fileUrl = avatarImage,
                            bytesLoaded = audioLength ?: -1L,
                            userName = chatUsers[post.userId]?.name,
                            forwardedInfo = forwardedInfo
                        )
                    )
                }

                postsInteractor.isItemPoll(it) -> {
                    val post = it as Post
                    // Voters of all options are flattened; at most the first three distinct ones
                    // are shown, and only those found in chatUsers get an avatar.
                    val votedUserIds: List<Int?> =
                        post.meta?.vote?.options?.map { option -> option.voteUsers }?.flatten()
                            .orEmpty()
                    val screenVotedUsers = votedUserIds
                        .distinct()
                        .take(3)

                    val screenVotedAvatars = screenVotedUsers
                        .map { chatUsers[it] }
                        .filterNotNull()
                        .map {
                            urlRepository.getImageUrl(
                                it,
                                it.timeUpdated?.toInstant()?.toEpochMilli() ?: 0L
                            )
                        }

                    output.add(
                        PostPollItem(
                            post = post,
                            postContext = getPostContext(post),
                            votedAvatars = screenVotedAvatars,
                            avatarUrl = urlRepository.getImageUrl(
                                post,
                                chatUsers[post.userId]?.timeUpdated?.toInstant()?.toEpochMilli()
                                    ?: 0L
                            ),
                            userName = chatUsers[post.userId]?.name,
                            currentUserId = currentUserHolder.userId
                        )
                    )
                }

                postsInteractor.isItemPostRobot(it) -> {
                    // Robot items use getImageUrl with time 0.
                    output.add(
                        PostRobotItem(
                            post = it as Post,
                            postFlags = getPostContext(it),
                            avatarUrl = urlRepository.getImageUrl(it, 0L)
                        )
                    )
                }

                postsInteractor.isItemFolding(it) -> {
                    output.add(
                        PostFoldingItem(it as Folding)
                    )
                }
            }
        }

        // Link previews are added only to text and robot items.
        return Single.just(output.map { it.withLinkPreview() })
    }


    private fun showPostItems(items: List<PostItem>) {
        // Logs the redraw and shows the items.
        Timber.i("redraw_posts")
        viewState.showPosts(items)
    }

    private fun onRedrawPostsError(throwable: Throwable) {
        // Logs the redraw error only.
        Timber.d(throwable)
    }

    private suspend fun refreshReactionCache() {
        val list = withContext(Dispatchers.IO) {
            // The stored reaction catalog, read once on the io dispatcher; it is empty until the
            // catalog was synced or loaded from the assets.
            getReactionsUseCase.repository.reactions()
        }
        // An empty catalog keeps the previous cache.
        if (list.isNotEmpty()) {
            cachedReactionCodes = list.map { it.code }
        }
    }


    /* ---------------------------- post actions ------------------------------------------- */


    private fun removeBookmark(bookmarkId: Int, postId: Int) {
        // As with adding, the local set and the toast change only after the server call succeeds.
        val single = bookmarksRepository
            .removeBookmark(bookmarkId, postId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        val observer = ConsumerSingleObserver(
            { _: Any? ->
                bookmarks.remove(postId)
                systemMessageNotifier.show(resourceManager.getString(StringResourceIds.chat_bookmark_removed))
            },
            { throwable: Throwable ->
                Timber.d(throwable)
            }
        )
        single.subscribe(observer)
        observer.connect()
    }

    /* ---------------------------- push notifications ------------------------------------------- */

    private fun removePushNotifications() {
        // Notifications are cancelled only when a chat id is selected.
        chatBundle.selectedChatId?.let {
            notificationController.cancelChatNotifications(it)
        }
    }

    /* ---------------------------- fab actions ------------------------------------------- */

    private fun renderCreatePollButton() {

        // Without a chat the button is left as it is.
        val chat = currentChat ?: return

        // Chats read-only for non-admins hide the poll button.
        if (chat.readOnlyWithoutAdm) {
            viewState.hideCreatePollButton()
        } else {
            viewState.showCreatePollButton()
        }
    }

    private fun renderUntrackedIcon(chat: Chat) {
        // Only branches show the untracked icon, marked when showThread is false.
        if (chat.isBranch) {
            viewState.showUntrackedIcon(chat.showThread == false)
        }
    }

    private fun replyTextClickScroll(msgId: Int) {
        // Scrolls the list to the given post number.
        viewState.scrollTo(msgId)
    }

    /* ---------------------------- related posts logic ------------------------------------------- */

    private fun requestRelatedPosts(chatId: Int, posts: MutableSet<Int>) {
        // Numbers not requested before for this chat are recorded as requested.
        val notAskedYet = posts.filter { postId ->
            !(alreadyRequestedRelated
                .getOrPut(chatId) { mutableSetOf() }.contains(postId))
        }

        alreadyRequestedRelated
            .getOrPut(chatId) { mutableSetOf() }
            .addAll(notAskedYet)

        // The fetch asks for the whole set passed in, and its result and errors are ignored here;
        // this call only triggers the load.
        posts
            .let {
                val single = postsRepository.getPosts(chatId, it)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                val observer = ConsumerSingleObserver({ _: Any? ->
                }, { _: Throwable ->
                })
                single.subscribe(observer)
                observer.connect()
            }
    }

    private fun onBrokenPostResent() {
        // Redraws after a resent post succeeded.
        redrawPosts()
    }

    private fun onBrokenPostResendFailed(uuid: String, throwable: Throwable) {
        // The failed post is dropped from SendingPosts before the redraw.
        SendingPosts.UUIDs.remove(uuid)
        redrawPosts()
        Timber.d(throwable)
    }

    // Starting a download restarts the progress poll.
    private fun onFileDownloadStarted() {
        observeDownloadProgress()
    }

    private fun sendFileByUri(uri: Uri) {
        // The shared file is first copied into local storage and the copy is uploaded; a failure
        // logs only the URI scheme and the exception class and shows a download-failed message.
        val localStorageSaveSingle = postsInteractor.createCopyOfFile(uri)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        val disposable = localStorageSaveSingle.subscribe({ file ->
            sendMedia(file)
        }, { throwable ->
            val logger = Timber.Forest
            logger.tag(LogCategory.STORAGE)
            logger.i("share in fail scheme=${uri.scheme} ex=${throwable.javaClass.simpleName}")
            systemMessageNotifier.show(resourceManager.getString(StringResourceIds2.chat_file_download_failed))
        })
        connect(disposable)
    }

    private fun sendMedia(file: File) {
        // Size in MiB against the 500 limit: a 600 MiB file shows the over-size dialog, while a
        // file of exactly 500 MiB is uploaded.
        if (file.length().toDouble() / 1048576 > MAX_FILE_SIZE_MB) {
            viewState.showFileOverSizeDialog()
            return
        }
        val single = postsInteractor.uploadFile(currChatId, file)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        val disposable = single.subscribe({
            Timber.Forest.d("upload sended")
        }, { throwable ->
            Timber.Forest.e(throwable)
        })
        connect(disposable)
    }

    /**
     * Builds the mention completion list: the special "online"/"all" items,
     * chat users, groups and users of the parent chat or the organization.
     */
    private fun setComplete(query: String, force: Boolean = false) {
        // No chat means no completion.
        val chat = currentChat ?: return
        val orgsRepository = completeManager.orgs
        val chatsRepository = completeManager.chats
        val result = ArrayList<CompletionItem>()
        val onlineUsers = Predefined("online", "All online users in chat")
        val allUsers = Predefined("all", "All users in chat")

        // Special items appear only for the plain @ form and only when the query is a substring of
        // their name: an empty query gives both, "al" gives only "all".
        if (onlineUsers.name.contains(query) && !force) {
            result.add(0, onlineUsers)
        }
        if (allUsers.name.contains(query) && !force) {
            // all goes second when online was added, otherwise first.
            result.add(if (result.isEmpty()) 0 else 1, allUsers)
        }

        // A failed group load gives an empty list instead of failing the completion.
        val groupsSingle = completeManager.groups.groupsSingle(chat.threadGroups)
            .onErrorReturn { emptyList() }
            .map { groups -> CompleteManager.filterByName(query, groups).filterIsInstance<GroupInfo>() }
            .map { groups -> groups.map { GroupItem(it) } }

        // A branch offers users of its parent chat who are not in the branch.
        val parentOrOrgUsers: Single<List<UserInfo2>> = if (chat.isBranch) {
            val parentId = chat.parentId
            val parentChats: Single<List<Chat>> = if (parentId != null) {
                chatsRepository.getChatsFlow().firstOrError()
                    .map { chats -> chats.filter { it.id == parentId } }
                    .onErrorReturnItem(emptyList())
            } else {
                Single.just(emptyList())
            }
            parentChats
                .map { parents -> parents.flatMap { it.threadUsersAll }.filterNot { it in chat.threadUsersAll } }
                .flatMap { userIds -> rxSingle { completeManager.users.loadUsers(userIds) } }
                .map { users -> CompleteManager.filterByNameOrId(query, users).filterIsInstance<UserInfo2>() }
        } else if (chat.orgVisible == true) {
            val organizationId = chat.organizationId
            if (organizationId != null) {
                orgsRepository.observeOrg(organizationId)
                    .flatMap { organization -> rxSingle { completeManager.users.loadUsers(organization.users.filterNot { it in chat.threadUsersAll }) } }
                    .map { users -> CompleteManager.filterByNameOrId(query, users).filterIsInstance<UserInfo2>() }
                    .onErrorReturn { emptyList() }
            } else {
                Single.just(emptyList())
            }
        } else {
            Single.just(emptyList())
        }
        val parentOrOrgItems = parentOrOrgUsers.map { users -> users.map { UserItem(it) } }

        // The forced @@ form gives groups first and no chat users; the special items are absent
        // since they need the plain form.
        val completeSingle: Single<List<CompletionItem>> = if (force) {
            Single.zip(groupsSingle, parentOrOrgItems) { groups, others ->
                result + groups + others
            }
        } else {
            val chatUsersSingle = rxSingle { completeManager.users.loadUsers(chat.threadUsersAll) }
                .onErrorReturnItem(emptyList())
                .map { users -> CompleteManager.filterByNameOrId(query, users).filterIsInstance<UserInfo2>() }
                .map { users -> users.map { UserItem(it) } }

            // The zip argument order fixes the list order: special items, chat users, the other
            // lists, then groups.
            Single.zip(chatUsersSingle, parentOrOrgItems, groupsSingle) { users, others, groups ->
                result + users + others + groups
            }
        }

        val disposable = completeSingle
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ list ->
                if (mentionCompleteExpected) {
                    viewState.fillComplete2(list)
                }
            }, { t ->
                errorHandler.proceed(t) { errorMessage ->
                    Timber.Forest.i(errorMessage)
                }
            })
        connect(disposable)
    }

    private fun setCurUserPresence(added: Map<Int, UserPresence>) {
        // Only PMs show the other user's presence; NA when the user has no entry.
        val chat = currentChat ?: return
        val targetLoginId = chat.pmUserId(currentUserHolder.userId)
        val userPresence = targetLoginId?.let { added[it] }
        val presenceStatus = userPresence?.status ?: PresenceStatus.NA
        if (chat.pm) {
            viewState.setPmUserPresence(presenceStatus)
        }
    }

    /**
     * returns IDs of not downloaded posts
     */
    private fun setFromRangeAndFilter(startId: Int, endId: Int): Set<Int> {
        // Post numbers in the range that are not loaded yet; unfoldUp and unfoldDown fetch only
        // these.
        return PostIdCodec.INSTANCE.postsSetFromRange(startId, endId)
            .filterNot { postsAccumulator.containsKey(it) }
            .toSet()
    }

    private fun showChat(chat: Chat) {
        // Opening a hidden non-branch chat makes it shown again; errors are only logged.
        if (!chat.isBranch && chat.showThread == false) {
            val single = chatInteractor.showChat(chat.id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
            val disposable = single.subscribe({ }, { e ->
                Timber.Forest.e(e)
            })
            connect(disposable)
        }
    }

    private fun showContextMenuForImage(post: Post) {
        // The image menu always offers share, save to downloads and save to gallery.
        viewState.showContextMenu(arrayListOf(
            MenuItem2.Item(
                StringResourceIds2.post_menu_share,
                0,
                R.id.menu_id_share
            ),
            MenuItem2.Separator.INSTANCE,
            MenuItem2.Item(
                StringResourceIds2.post_menu_save_to_downloads,
                0,
                R.id.menu_id_save_to_downloads
            ),
            MenuItem2.Separator.INSTANCE,
            MenuItem2.Item(
                StringResourceIds2.post_menu_save_to_gallery,
                0,
                R.id.menu_id_save_to_gallery
            )
        ))
    }

    private fun showContextMenuForPost(post: Post) {
        // One item per catalog code, flagged when the current user has reacted with it.
        val reactionsList = getReactionCodes().map { reactionName ->
            val users = post.meta?.reactions?.get(reactionName) ?: emptyList()
            val isReactionChosen =
                post.meta?.reactions?.get(reactionName)?.any { userId -> isCurrentUser(userId) }
                    ?: false
            ReactionItem(
                reaction = reactionName,
                usersReacted = users,
                isReactionFromCurUser = isReactionChosen,
                reactionIsForPostNo = post.postNo,
            )
        }

        // With no chat known the menu assumes a PM and a read-only chat.
        val contextData = ContextMenuData(
            post = post,
            postFromCurUser = isCurrentUser(post.userId),
            bookmarked = bookmarks.contains(post.postNo),
            isChatPm = currentChat?.pm ?: true,
            curUserAdmin = isCurUserAdmin(),
            isCurUserVoted = post.meta?.vote?.options?.flatMap { it.voteUsers }
                ?.contains(currentUserHolder.userId) ?: false,
            isPinned = isMessagePinned(post),
            isFileExistsLocally = post.file?.let {
                downloadsRepository.isDownloaded(it)
            } ?: false,
            isChatReadOnlyWithoutAdm = currentChat?.readOnlyWithoutAdm ?: true,
            reactionsList = reactionsList,
            isEditShared = post.meta?.shareEdit ?: false,
            isChatBranch = currentChat?.isBranch ?: false,
        )

        val menuItemList: List<MenuItem2> = contextMenuDeleagate.getDataForContextMenu(contextData)
        viewState.showContextMenu(menuItemList)
    }

    private fun showReplyPost(post: Post) {
        if (post.isEmpty().not()) {
            // A chosen paragraph replaces the post text in the reply preview and marks the reply
            // as partial; empty posts show no reply.
            val paragrhaphText = ParagraphHolder.paragraphText
            val isPartialPost = paragrhaphText != null
            viewState.showReply(
                if (paragrhaphText != null) post.copy(text = paragrhaphText)
                else post,
                isPartialPost
            )
        }
    }

    private fun stopObserverDownloadProgress() {
        // Stops the download progress poll.
        downloadingDisposable.dispose()
    }

    private fun subscribeOnChat() {

        // Chat loaded by the first step, handed on once the posts setup is done
        lateinit var scopeChat: Chat

        // getChat loads the chat, then post sync starts with the chat's posts count, or 1 when
        // unknown, and chats with a posts live time are resubscribed with it; the chat itself is
        // passed on after that.
        val subscription = chatInteractor.getChat(
            chatId = currChatId,
            isBranch = chatBundle.isBranchScreen == true
        )
            .flatMap { chat ->
                scopeChat = chat

                postsRepository.startPostsSync(
                    currChatId,
                    initialPosts = chat.postsCount ?: 1
                )

                val liveTime = chat.postsLiveTime ?: return@flatMap Single.just(Unit)
                val chatLiveTimes = mutableMapOf<Int, Int>()
                chatLiveTimes[chat.id] = liveTime
                Single.fromCallable { postsRepository.resubscribe(chatLiveTimes) }
            }
            .map { scopeChat }
            .map { chatUIDelegate.createPmChatItem(it, rosterMeta) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

        connect(subscription
            .subscribe(
                { chatData ->
                    var lastReadPostNo: Int? = null

                    // The scroll target is postToShow when given, otherwise the last read post
                    // while unread posts remain: with 120 posts and 100 read it scrolls to 100,
                    // with 120 and 120 it does not scroll.
                    if (chatData.chat.postsCount != chatData.chat.lastReadPostNo) {
                        lastReadPostNo = chatData.chat.lastReadPostNo
                    }

                    val postId: Int? = chatBundle.postToShow
                    tryScrollToPost(postId ?: lastReadPostNo)
                    // onChatUpdated runs first so currentChat is set before the change and sending
                    // streams start.
                    onChatUpdated(chatData)

                    subscribeOnChatChanges()
                    subscribeOnSending(chatData.chat.id)
                    initCurrentChat(chatData)
                    loadChatDetails(chatData.chat.id)
                },
                { e ->
                    Timber.d(e)
                    // An unavailable chat shows a message and leaves the screen; other errors only
                    // show the handler's message.
                    if (isChatUnavailableError(e)) {
                        Timber.tag(LogCategory.UI)
                        Timber.e(e, "ChatPresenter exit on load error chat=${chatBundle.selectedChatId}")
                        systemMessageNotifier.show(resourceManager.getString(R.string.chat_not_found))
                        flowRouter.back()
                    } else {
                        errorHandler.proceed(e) { message ->
                            systemMessageNotifier.show(message)
                            Timber.i(message)
                        }
                    }

                }
            ))
    }

    private fun subscribeOnChatChanges() {
        // Every later change of this chat goes through onChatUpdated.
        val subscription = chatsRepository
            .getChatsByIdsFlow(currChatId)
            .subscribeOn(schedulers.io())
            .map { chat -> chatUIDelegate.createPmChatItem(chat, rosterMeta) }
            .observeOn(schedulers.ui())
            .subscribe(
                { chatData -> onChatUpdated(chatData) },
                { e ->
                    errorHandler.proceed(e) { message ->
                        systemMessageNotifier.show(message)
                    }
                }
            )

        connect(subscription)
    }

    private fun subscribeOnGroupsNeeded(groupIds: Set<Int>) {
        // Only groups not already awaited are requested and marked as awaited.
        val groupIdsToLoad = groupIds.minus(groupsAwaiting)
        groupsAwaiting.addAll(groupIdsToLoad)

        if (groupIdsToLoad.isEmpty())
            return

        val subscription = groupsInteractor.repository
            .groupsSingle(groupIdsToLoad.toList())
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ groups ->
                if (groups != null) {
                    // Loaded groups are stored and the list redrawn so group-mention flags update.
                    groupsMentioned.addAll(groups)
                    groupsAwaiting.minus(groups.map { it.id })
                    redrawPosts()
                }
            }, { e ->
                Timber.d(e)
                // Clearing all awaited ids lets the next rebuild request every missing group
                // again.
                groupsAwaiting.clear()
            })

        connect(subscription)
    }

    // Every minute drops expired posts and reloads the ones still kept
    private fun subscribeOnPostsChanges() {
        // Fires once a minute.
        val postsChanges = Observable.interval(1, TimeUnit.MINUTES)

        val subscription = postsChanges.flatMap {
            val chat = currentChat
            val liveTime = chat?.postsLiveTime
            if (chat != null && liveTime != null) {
                // Expiry is checked only when the chat has a posts live time; removeExpiredPosts
                // receives postsAccumulator itself.
                postsInteractor.removeExpiredPosts(chat.id, liveTime, postsAccumulator)
                    .toObservable()
            } else {
                Observable.just(false)
            }
        }.flatMap { expired ->
            val chat = currentChat
            if (chat != null) {
                // After an expiry all remaining loaded post numbers are fetched again; without one
                // nothing is fetched.
                if (expired) {
                    val postNos = mutableSetOf<Int>()
                    postsAccumulator.forEach { entry -> postNos.add(entry.key) }
                    postsRepository.getPosts(chat.id, postNos)
                        .toObservable()
                } else {
                    Observable.just(emptyList<Post>())
                }
            } else {
                Observable.just(emptyList<Post>())
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ posts ->
                if (posts.isNotEmpty()) {
                    whenNewPostsOrChanged(posts)
                }
            }, { Timber.e(it) })
        connect(subscription)
    }

    private fun subscribeOnRelatedChats(rel: MutableMap<Int, Chat?>) {
        // Fills the map passed in by chat id as chats arrive; only ids present when called are
        // observed.
        if (rel.isEmpty()) return
        val chats = rel.map { it.key }
        val chatUpdating = chatsRepository.chatsDao.getChatsByIdsFlowable(chats)
            .map { list -> list.map { ChatEntityToDomainMapper.toDomain(it) } }
            .subscribe(
                { chats -> chats.forEach { rel[it.id] = it } },
                { e -> errorHandler.proceed(e) }
            )
        connect(chatUpdating)
    }

    private fun tryComplete(nick: String?) {
        Timber.i("complete: $nick")

        // Reset first so only a new @ token keeps completion results.
        mentionCompleteExpected = false

        // No token hides completion.
        if (nick == null || nick.isEmpty()) {
			viewState.hideComplete()
		} else {
            // Example: "#mu" looks up commands matching "mu", "@iv" completes with "iv", and
            // "@@dev" completes groups with "dev" in forced mode.
            when (nick[0]) {
                '#' -> {
                    val commands = Command.matching(nick.substring(1))

					if (commands.isEmpty()) {
						viewState.hideComplete()
					} else {
						viewState.fillComplete2(commands.map { CommandItem(it) })
					}
                }
                '@' -> { // complete nick for @ nicks
                    mentionCompleteExpected = true

                    if (nick.startsWith("@@")) {
                        setComplete(nick.substring(2), true)
                    } else if (nick.startsWith("@")) {


                        setComplete(nick.substring(1))
                    }
                }
                else -> {
                    viewState.hideComplete()
                }
            }
		}
    }

    private fun tryReadWhenClick(id: Int) {
        // Clicking a post above the read position marks it read; older posts change nothing.
        if (id > lastReadPost) {
            markRead(id)
        }
    }

    private fun tryScrollToPost(postItem: Int?) {
        // A null number leaves the scroll manager unchanged.
        postItem?.also { postAwaiting ->
        	// let the scroll manager know a scroll has to be performed
            scrollManager.setAwaitingPostToShow(postAwaiting)
        }
    }

    /**
     * Starts listening for related posts, one query per chat.
     */
    private fun subscribeOnRelatedPosts(relatedPosts: Map<PostUid, Set<Int>>) {
        // Subscriptions are replaced only when the set of linked posts changed, so the per-rebuild
        // calls are cheap when nothing changed.
        if (listeningPosts.toSet() != relatedPosts.keys.toSet()) {
            listeningPosts.clear()
            listeningPosts.addAll(relatedPosts.keys)

            // combine the requested posts into a single query per chat, grouping by chatId
            val chatIdReferenceMap = LinkedHashMap<Int, MutableSet<Int>>()
            relatedPosts.keys.forEach {
                chatIdReferenceMap.getOrPut(it.chatId) { LinkedHashSet() }.add(it.postNo)
            }

            disposables.forEach { it.dispose() }
            disposables.clear()

            chatIdReferenceMap.forEach { (chatId, postNos) ->
                val obs = postsRepository.observePosts(chatId, postNos)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({
                        it.forEach {
                            // Every received post is stored under its chat id and number.
                            relatedPostsAccumulator[PostUid(it.chatId, it.postNo)] = it

                            // posts referencing the received one are waiting for it to be rendered
                            relatedPosts[PostUid(it.chatId, it.postNo)]?.also { postNos ->
                                waitingForRelatedToRender.addAll(postNos)
                            }
                        }

                        redrawPosts()
                    }, {
                        Timber.e(it)
                    })

                disposables.add(obs)

                // request the related posts right away
                requestRelatedPosts(chatId, postNos)
            }
        }
    }

    // Each emission replaces the whole pending map; an empty list clears it without a redraw, and
    // a post without uuid is stored under "".
    private fun subscribeOnSending(chatId: Int) {
        val disposable = postsInteractor.getSendingPostsForChat(chatId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                UUIDs.clear()
                if (it.isEmpty()) {
                    return@subscribe
                }
                it.forEach { post ->
                    UUIDs[post.uuid ?: ""] = post
                }
                redrawPosts()
            }, {
                errorHandler.proceed(it)
            })
        connect(disposable)
    }

    /**
     * Updates ChatData(all info regarding current chat UI)
     */
    private fun updateChatData(chat: Chat) {
        // Chat data is built off the main thread with the current roster data and shown on the ui
        // thread.
        val disposable = Single.fromCallable { chatUIDelegate.createPmChatItem(chat, rosterMeta) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ data ->
                viewState.setChatData(data, currentUserHolder.userId)
            }, {
                Timber.e(it)
            })
        connect(disposable)
    }

    private fun updateDraft() {
        val postsRepository = postsRepository
        // No chat means no draft.
        val chatId = currentChat?.id ?: return
        val selectedItemId = getSelectedItemId()
        val editMode = isEditMode
        val message = message

        // The draft keeps the selected post and edit flag along with the text.
        val disposable = postsRepository.saveDraft(chatId, message, selectedItemId, editMode)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
            }, {
                Timber.e(it)
            })

        connect(disposable)
    }

    private fun updateTyping(el: UserInfo2) {
        // A new event from the same user cancels the pending removal, so the timer restarts:
        // events at 0 ms and 600 ms remove the user at about 1600 ms.
        if (typingMap.containsKey(el.id)) {
            typingMap[el.id]?.also { pair ->
                pair.second?.dispose()
            }
        }

        val disposable = Single.timer(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                typingMap.remove(el.id)
                // After removal the view gets the remaining names; unknown chat type counts as PM.
                viewState.updateTyping(typingMap.map { it.value.first.name ?: "" }, currentChat?.pm ?: true)
            }, {
                Timber.e(it)
            })

        typingMap[el.id] = Pair(el, disposable)

        viewState.updateTyping(typingMap.map { it.value.first.name ?: "" }, currentChat?.pm ?: true)
    }

    private fun updateUsersList() {
        // Members of the current chat are stored as they arrive; nothing happens before the chat
        // is known.
        currentChat?.also { chat ->
            val disposable = usersRepository.observeUsers(chat.threadUsersAll)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    it.forEach {
                        chatUsers[it.id] = it
                    }
                }, {
                    Timber.e(it)
                })

            connect(disposable)
        }
    }

    private fun PostItem.withLinkPreview(): PostItem {
        // Only text and robot items get a preview, built from the post and the current settings.
        return when (this) {
            is PostTextItem -> {
                copy(linkPreview = buildLinkPreviewUseCase.buildPreview(post, linkPreviewSettings))
            }
            is PostRobotItem -> {
                copy(linkPreview = buildLinkPreviewUseCase.buildPreview(post, linkPreviewSettings))
            }
            else -> this
        }
    }

    private fun whenNewPostsOrChanged(postsList: List<Post>): PostsLoader {
        // Every loaded or changed post list passes through here into a new PostsLoader built with
        // this presenter.
        return PostsLoader(this, postsList)
    }

    internal fun unobservePostChanges(id: Int) {
        // Disposes and removes the change observer for the number, if any.
        postsChangesObservables[id]?.dispose()
        postsChangesObservables.remove(id)
    }

    fun getAudioPlayerController() = audioPlayerController

    fun doBotAction(postNo: Int, action: BotAction) {
        // The list scrolls to the bottom first; nothing is sent while the chat is not known, and
        // errors show their message.
        viewState.scrollToBottom(true)
        currentChat?.let { chat ->
            connect(
                postsInteractor.doBotAction(chat.id, postNo, action)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({ }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
            )
        }
    }

    fun goToUserInfo(userId: Int) {
        // The current user goes to their own settings; others open a profile flagged with whether
        // this is a PM.
        if (userId == currentUserHolder.userId) {
            flowRouter.navigateTo(Screens.profileSettingsScreen)
        } else {
            flowRouter.navigateTo(Screens.userProfileScreen(userId, currentChat?.pm ?: false))
        }
    }

    fun goToUserInfoUniqueName(name: String) {
        // Resolves the unique name; no match does nothing.
        connect(chatsInteractor.getUsersByUniqueNames(listOf(name))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { users -> users.firstOrNull()?.let { goToUserInfo(it.id) } },
                { error -> systemMessageNotifier.show(error.message.orEmpty()) }
            ))
    }

    /**
     * selection logic
     */

    fun getSelectedItemId(): Int? {
        // Meaningful as the selected post only when one post is selected.
        return selectedItems.firstOrNull()
    }

    fun callClick() {
        // Starting a call and joining one take the same path.
        initiateCall()
    }

    fun joinClick() {
        initiateCall()
    }

    fun initiateCall() {
        // The call is answered for the selected chat; a missing chat id does nothing.
        val isPm = currentChat?.pm ?: false
        val chatId = chatBundle.selectedChatId ?: return

        coroutineScope.launch {
            viewState.showProgress(true)
            val result = answerCallUseCase.answer(chatId, isPm)
            // A Left result is logged and its message shown; progress is hidden in both cases.
            if (result is Either.Left) {
                val error = result.value
                val logText = error.toString()
                Timber.i(logText)
                systemMessageNotifier.show(error.message.resolve(resourceManager.context.resources))
            }
            viewState.showProgress(false)
        }
    }

    fun changeParagraph() {
        // Only a single selection shows the reply preview.
        if (selectedItems.size == 1) {
            val post = normalPosts.firstOrNull {
                it is Post && it.postNo == selectedItems.first()
            }

            (post as? Post)?.let {
                showReplyPost(it)
            }
        }
    }

    /**
     * tools panel logic
     */

    fun copyTextClick() {
        // Copies the selected post's text and shows a toast; no selection does nothing.
        getSelectedPost()?.let {
            postClipboardManager.repository.copyText("text", it.text)
            systemMessageNotifier.show(resourceManager.getString(StringResourceIds.chat_text_copied))
        }
    }

    fun addBookmarkClick() {
        // Bookmarks the selected post.
        getSelectedPost()?.let {
            addBookmark(it.chatId, it.postNo)
        }
    }

    fun addReminderClick() {
        // Requires a selected post; createReminder checks the chat id and selection again.
        getSelectedPost()?.let {
            createReminder()
        }
    }


    /**
     * other logic
     */

    fun goToChat(chatId: Int, postNo: Int? = null) {
        // Opens the chat screen, optionally at a post.
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.DetailChat(chatId, postNo)))
    }

    fun goToAcceptInvite(link: String) {
        // Opens the invite screen with the link.
        flowRouter.navigateTo(Screens.inviteAcceptanceScreen(InviteAcceptanceBundle(link)))
    }

    fun enterAnotherChat(newChatId: Int) {
        // Navigates only after entering the chat succeeded.
        connect(
            chatInteractor.enterChat(newChatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { goToChat(newChatId, null) },
                    { error -> systemMessageNotifier.show(error.message.orEmpty()) }
                )
        )
    }

    fun enterChat() {
        // After joining the chat the pin is refreshed.
        connect(
            chatInteractor.enterChat(currChatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { getLastPinnedPost() },
                    { error -> systemMessageNotifier.show(error.message.orEmpty()) }
                )
        )
    }

    fun leaveChat() {
        // Progress is hidden whether leaving succeeds or fails.
        connect(
            chatInteractor.leaveChat(currChatId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe { viewState.showProgress(true) }
                .subscribe(
                    { viewState.showProgress(false) },
                    { viewState.showProgress(false) }
                )
        )
    }

    fun createReminder() {
        // Needs both a selected chat and a selected post.
        val chatId = chatBundle.selectedChatId ?: return
        val postNo = getSelectedItemId() ?: return
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.CreateReminder(chatId, postNo)))
    }

    fun getLastReadPosts(chat: Chat) {
        // Only PMs load read data; the response is not read here, and the nav bar is rendered
        // again on success.
        if (chat.pm) {
            connect(
                postsRepository.postsApi.getReadPosts(chat.id)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({ _ -> renderNavBarState() }, {})
            )
        }
    }

    /**
     * Only non-branch chats with at least one pin qualify, and only the last pinned post number is
     * fetched, shown in the pinned row and redrawn. Errors are ignored.
     */
    fun getLastPinnedPost() {
        // The chat on screen must be known.
        val chat = currentChat ?: return
        if (!chat.isBranch && chat.pinned.isNotEmpty()) {
            val chatId = currChatId
            connect(
                postsRepository.getPostsByUids(listOf(PostUid(chatId, chat.pinned.last())))
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({ posts ->
                        // The pinned row shows the last pinned post and how many there are.
                        posts.firstOrNull()?.let { viewState.setLastPin(it, chat.pinned.size) }
                        // The pinned post's row is refreshed if it is on screen.
                        redrawPost(chat.pinned.last())
                    }, {})
            )
        }
    }

    fun getCurrentChatId(): Int {
        // The selected chat id, or 0 when none.
        return currChatId
    }

    fun getCurrentUserId(): Int {
        return currentUserHolder.userId
    }

    fun editPostClick() {
        // Needs a selected post.
        getSelectedPost()?.let { post ->

            if (post.postType == PostType.ENCRYPTED && post.decryptedText != null) {
                // An encrypted post with decrypted text is toggled through onPostClick and edited
                // on its own screen, with null text unless decryption gave data; other posts enter
                // in-place edit mode.
                onPostClick(post.postNo)
                flowRouter.navigateTo(Screens.sendEncryptedMessageScreen(currChatId, post.postNo, (post.decryptedText as? DecryptionResult.DecryptedData)?.text))
            } else {
                addSelectedItem(post.postNo)
                toggleEditMode(true)
            }
        }
    }

    fun deletePostClick() {
        getSelectedPost()?.let {
            // Selection clears only on success; errors are ignored.
            connect(
                postsRepository.postsApi.deleteMessagePost(currChatId, it.postNo, DeleteMessageOptions())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .doOnSuccess { clearSelection() }
                    .subscribe({ }, { })
            )
        }
    }

    fun addSelectedItem(postNo: Int) {
        // Only the affected row is redrawn.
        selectedItems.add(postNo)
        redrawPost(postNo)
    }

    fun isMessagePinned(post: Post): Boolean {
        // False before the chat is known.
        return currentChat?.pinned?.contains(post.postNo) ?: false
    }

    fun isSelected(postNo: Int) = selectedItems.contains(postNo)
    fun isMultiSelectMode() = multiSelectMode

    fun clearSelection() {
        // Only an edit fills the input with post text, so only then is it cleared; a normal draft
        // survives.
        if (isEditMode) {
            viewState.clearInput()
        }

        multiSelectMode = false
        chatSelectionHolder.entries.remove(currChatId)
        selectedItems.clear()

        // Calling with defaults leaves edit mode and clears a reply target.
        toggleEditMode()
        renderNavBarState()

        ParagraphHolder.setParagraphText(null)
    }

    fun copyBrokenText(uuid: String) {
        // Copies the text of a pending post by uuid.
        UUIDs[uuid]?.let {
            postClipboardManager.repository.copyText("text", it.text)
            systemMessageNotifier.show(resourceManager.getString(StringResourceIds.chat_text_copied))
        }
    }

    fun loadMore(postSummary: PostItem) {
        // Folding items do not load history.
        if (postSummary is PostFoldingItem) {
            return
        }

        val inThreadNumber = postSummary.inThreadNumber
        // Positive numbers are remembered for reconnect and requested.
        if (inThreadNumber > 0) {
            pendingHistoryPostNo = inThreadNumber
            syncHystoryRelay.accept(inThreadNumber)
        }
    }

    fun goToSearch() {
        // Needs a selected chat id.
        val chatId = chatBundle.selectedChatId ?: return
        flowRouter.navigateTo(Screens.postSearchScreen(ChatBundle(chatId)))
    }

    fun editChat() {
        // Needs a selected chat id.
        val chatId = chatBundle.selectedChatId ?: return
        flowRouter.navigateTo(
            NavigationRegistry.createScreen(Destination.EditChat(chatId))
        )
    }

    fun manageChatUsers() {
        // Requires a selected chat id; a null value throws a NullPointerException.
        val chatId = chatBundle.selectedChatId!!
        val manageChatUsersRoute = Screens.manageChatUsersScreen(ChatBundle(chatId))
        flowRouter.navigateTo(manageChatUsersRoute)
    }

    fun editPost(postNo: Int, checkIn: Int? = null, subType: String? = null) {
        val msg = message
        // Empty text does nothing.
        if (msg.isEmpty()) {
            return
        }

        val chatId = currChatId
        // Selection clears only on success; errors are ignored.
        connect(
            postsInteractor.editMessagePost(chatId, postNo, msg, checkIn, subType)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSuccess { clearSelection() }
                .subscribe({ }, { })
        )
    }

    fun onPollSubmit(post : Post, answerIds : List<Int>){
        // Errors show the handler's message.
        chatInteractor.submitVote(post, currentUserHolder.getUserId(), answerIds)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { }, { e ->
                    errorHandler.proceed(e) { text -> systemMessageNotifier.show(text) }
                }
            ).connect()
    }

    fun onPollUsersClick(post : Post){
        // Opens poll details when the post has a vote.
        post.meta?.vote?.let { logId ->
            flowRouter.navigateTo(Screens.pollDetailedScreen(logId))
        }
    }

    fun onEditorsClick(post : Post){
        // Opens the editors list when the post has one.
        post.meta?.shareEditEditors?.let { editors ->
            flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.PostEditors(editors)))
        }
    }

    fun onPinsClick(){
        // The pins screen gets admin rights, the chat id and the pinned numbers.
        currentChat?.let {
            flowRouter.navigateTo(
                Screens.pinsScreen(
                    isCurUserAdmin(),
                    it.id,
                    it.pinned
                )
            )
        }
    }

    fun observeTyping() {
        // Each typing event goes to updateTyping.
        typingInteractor.getTypingObservable(currChatId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { userInfo -> updateTyping(userInfo) },
                { e -> e.printStackTrace() }
            ).connect()
    }

    fun onAttachClick(){
        // Opens the file-send screen and hides the keyboard.
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.FileSend(currChatId, false, false)))
        viewState.hideKeyboard()
    }

    fun onAudioOpenChat(chatId: Int, postNo: Int) {
        // Posts of this chat are scrolled to like a reply; others open their chat.
        if (chatId == currChatId) {
            onReplyClick(chatId, postNo)
            return
        }
        goToChat(chatId, postNo)
    }

    fun onFileClick(post: Post) {
        val file = post.file ?: return
        // The first matching case wins: images open the viewer even when not downloaded,
        // downloaded audio plays, downloaded video opens the player, a running download is
        // cancelled, a missing file starts downloading, and anything else opens the local file.
        when {
            file.isAudio() && downloadsRepository.isDownloaded(file) -> onAudioPlayPauseClick(post)
            file.isImage() -> openImageViewer(file)
            file.isVideo() && downloadsRepository.isDownloaded(file) -> openVideoViewer(file)
            downloadsRepository.findActiveDownload(file) != null || !downloadsRepository.isDownloaded(file) -> {
                // Cancel download if in progress
                if (downloadsRepository.findActiveDownload(file) != null) {
                    val downloadId = downloadsRepository.findActiveDownload(file)
                    // The download's entry and its guid entry are both dropped, so neither map still reports
                    // the file.
                    downloadId?.let { id -> downloadsRepository.activeDownloads.remove(id) }
                    // The guid entry is removed along with the download entry.
                    downloadsRepository.guidDownloads.remove(file.guid)
                    redrawPosts()
                } else {
                    // Download starts into internal storage and restarts the progress poll on
                    // subscribe.
                    downloadsRepository.download(
                        file,
                        DownloadsRepository.Destination.INTERNAL_STORAGE
                    ).doOnSubscribe { onFileDownloadStarted() }
                        .subscribe({ }, { e -> e.printStackTrace() })
                        .connect()
                }
            }
            else -> openFile(file)
        }
    }

    fun onImageViewerReply(postNo: Int) {
        // A reply from the viewer selects the post alone and shows its reply preview.
        val post = normalPosts.firstOrNull { it is Post && it.postNo == postNo } as? Post ?: return
        multiSelectMode = false
        selectOnePost(postNo)
        showReplyPost(post)
    }

    /** The image viewer's forward, as the post menu's forward of the image's post. */
    fun onImageViewerForward(postNo: Int) {
        // Forwards the image's post alone.
        forwardPosts(listOf(postNo))
    }

    fun onLongImageClick(post: Post) {
        // Selects the post unless already selected, then shows the image menu.
        if (!isSelected(post.postNo)) {
            selectOnePost(post.postNo)
        }
        showContextMenuForImage(post)
    }

    fun onFileDotsMenuClick(post: Post) {
        // Shows the file's menu and remembers the file.
        showContextMenuForFileClickingDots(post)
    }

    fun onAudioPlayPauseClick(post: Post) {
        // Nothing plays until the file is downloaded.
        val track = buildAudioTrack(post) ?: return
        audioPlayerController.playOrResume(track)
    }

    fun onAudioSeek(post: Post, fraction: Float) {
        val track = buildAudioTrack(post) ?: return
        val currentTrack = audioPlayerController.state.value.playingTrack()
        // A different track is started before seeking so the seek applies to this file.
        if (currentTrack?.guid != track.guid) {
            audioPlayerController.play(track)
        }
        audioPlayerController.seekToFraction(fraction)
    }

    fun onCallPermissionsNeverAsk() {
        // Shows the dialog for a permanently refused microphone permission.
        viewState.showMicrophonePermissionDialog()
    }

    fun onClearHistoryClick(){
        // Needs a selected chat id.
        chatBundle.selectedChatId?.let { chatId ->
            flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.ClearChatHistory(chatId)))
        }
    }

    fun onCreateBranchClick(){
        // Shows the branch-creation prompt.
        viewState.showCreateBranch()
    }

    fun onBranchesListClick(){
        // Opens the branches of the chat.
        currentChat?.let {
            flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.BranchesList(it.id)))
        }
    }

    fun onCreateBranchClickConfirm(){
        getSelectedPost()?.let {
            var text = it.text
            // A blank text names the branch by chat and post: chat 42, post 17 gives "42-17".
            if (text.isBlank()) {
                text = "${it.chatId}-${it.postNo}"
            }
            chatInteractor.createBranch(it.chatId, it.postNo, text)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribe({ clearSelection() }, { ex ->
                    errorHandler.proceed(ex) { text -> systemMessageNotifier.show(text) }
                }).connect()
        }
    }

    fun onPollIconClick(){
        // Needs a selected chat id.
        chatBundle.selectedChatId?.let {
            flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.PollCreation(it)))
        }
    }

    fun onGroupClicked(groupId: Int) {
        // Opens the group screen.
        flowRouter.navigateTo(Screens.groupScreen(groupId))
    }

    fun onLongItemClick(post: Post) {
        when {
            // Deleted posts are ignored unless they are events.
            post.isDeleted() && !post.isEvent() -> return
            else -> if (currentChat == null || currentChat?.readOnlyWithoutAdm == true){
                showContextMenuForPost(post)
                selectOnePost(post.postNo)
            }
            else{
                // Otherwise the reply preview comes first, then selection and the menu.
                viewState.showReply(post, ParagraphHolder.paragraphText != null)
                if (!isSelected(post.postNo)) {
                    selectOnePost(post.postNo)
                }
                showContextMenuForPost(post)
            }
        }
    }

    fun onBranchRepliesClick(post: Post){
        // Deleted posts do not open their branch.
        if (post.isDeleted())
            return
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.DetailChat(post.branchId, null)))
    }

    fun onLongReactionClick(yu: ReactionItem) {
        // Opens who reacted with that code.
        chatBundle.selectedChatId?.let {
            flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.UsersReacted(it, yu.reactionIsForPostNo, yu.reaction)))
        }
    }

    fun onForwardedClick(chatId: Int, postNo: Int?) {
        when {
            // A forward from this chat with a post number is scrolled to in place; all others open
            // their chat.
            chatId == currChatId && postNo != null -> onReplyClick(chatId, postNo)
            else -> goToChat(chatId, postNo)
        }
    }

    fun onCloseClick() {
        // Closing the reply also leaves multi-select and saves the draft.
        viewState.hideReply()
        multiSelectMode = false
        clearSelection()
        updateDraft()
    }

    fun onForwardSelectionClick() {
        // Forwards every selected post.
        forwardPosts(selectedItems.toList())
    }

    fun onForwardPostClick() {
        // Forwards the selected post alone.
        val selectedPost = getSelectedPost() ?: return
        forwardPosts(listOf(selectedPost.postNo))
    }

    fun onClickMenuIcon(){
        // Shows the menu for the selected post.
        getSelectedPost()?.let {
            showContextMenuForPost(it)
        }
    }

    fun onCheckboxClick(postNo: Int, checkboxText: String) {
        // Posts not loaded do nothing.
        val textParsed = postsAccumulator[postNo]?.textParsed ?: return
        // Rebuild the post text with the clicked checkbox toggled
        val newText = textParsed.map { curr ->
            if (curr.type == "checkbox" && curr.text == checkboxText) {
                // A checked box becomes "[ ](text)" and an unchecked one "[x](text)": "[ ](Buy
                // milk)" clicked becomes "[x](Buy milk)".
                return@map if (curr.description.orEmpty().any { it in TextParsing.checkedMarks }) "[ ](${curr.text})" else "[x](${curr.text})"
            }
            // Other tokens keep their original value.
            return@map curr.value.orEmpty()
        }.joinToString("")
        // message holds the rebuilt text only while editPost runs. The composer text is restored
        // right after, so the composer state does not keep it.
        val composerText = message
        message = newText
        editPost(postNo)
        message = composerText
    }

    fun onChooseFile(files: Array<MediaFile>) {
        // Each chosen file is uploaded under the size limit.
        files.forEach {
            sendMedia(it.file)
        }
    }

    fun onChooseParagraph() {
        // Opens paragraph choice for the selected post's text.
        getSelectedPost()?.let {
            flowRouter.navigateTo(Screens.chooseParagraphScreen(it.text))
        }
    }

    fun onCompleteItemClicked(item: Any, text: String, cursorPosition: Int) {
        // The typed token before the cursor is replaced by the insertion; none means nothing is
        // replaced.
        val typedWord = TextParsing.findTokenBeforeCursor(cursorPosition, text) ?: ""
        val insertion = when (item) {
            is UserInfo2 -> "@${item.uniqueName} "
            is GroupInfo -> "@@${item.uniqueName} "
            is TagDto -> "#${item.tag} "
            is String -> "$item@"
            else -> ""
        }
        // Example: text "hi @iv", cursor 6 and token "@iv" for user ivan give "hi @ivan " with the
        // cursor at 9.
        val newText = text.substring(0, cursorPosition - typedWord.length) + insertion + text.substring(cursorPosition)
        val newCursorPosition = insertion.length + cursorPosition - typedWord.length
        viewState.setInputText(newText, newCursorPosition)
    }

    fun onDeferredPostsClick() {
        // The deferred screen gets the chat, the selected post if any and the chosen paragraph.
        val selectedPost = getSelectedPost()
        flowRouter.navigateTo(
            Screens.deferredPostsScreen(
                DeferredBundle(
                    selectedChatId = currChatId,
                    selectedPostNo = selectedPost?.postNo,
                    selectedParagraphText = ParagraphHolder.paragraphText
                )
            )
        )
    }

    fun onMediaPermissionGranted() {
        // Runs the pending action once; no action does nothing.
        when (mediaPermissionAction) {
            is MediaPermissionAction.SaveToDownloads -> {
                saveFileToDownloads()
            }
            is MediaPermissionAction.SaveToGallery -> {
                saveFileToGallery()
            }
            MediaPermissionAction.Share -> {
                onShareClick()
            }
            null -> {}
        }
        mediaPermissionAction = null
    }

    fun onPause() {
        // -1 marks no chat as active.
        ActiveChat.currChatId = -1
    }

    fun onPinConfirmed(postNo: Int, pin: Boolean) {
        // Pins or unpins a loaded post; an unknown number does nothing.
        val post = normalPosts.firstOrNull { it is Post && it.postNo == postNo } as? Post ?: return
        val chatId = post.chatId
        if (pin) {
            pinMessage(chatId, post.postNo)
        } else {
            unpinMessage(chatId, post.postNo)
        }
    }

    fun onClickCopyPosts() {
        // Selected posts are joined by line breaks in post-number order, not selection order.
        val posts = normalPosts.filterIsInstance<Post>()
        val sortedPosts = posts
            .filter { selectedItems.contains(it.postNo) }
            .sortedBy { it.postNo }
        val tt = sortedPosts.joinToString("\n") { it.text }
        postClipboardManager.repository.copyText("text", tt)
        systemMessageNotifier.show(resourceManager.getString(R.string.chat_text_copied))
        clearSelection()
    }

    override fun onDestroy() {
        // Marks the chat visited, stops coroutines, change observers, the download poll and
        // related-post observers, and clears the active-chat entry before the base cleanup.
        markChatVisitedUseCase.invoke(currChatId)
        coroutineScope.cancel(null)
        postsChangesObservables.values.forEach {
            it.dispose()
        }
        stopObserverDownloadProgress()
        disposables.forEach { it.dispose() }
        disposables.clear()
        ActiveChat.clear(currChatId)
        super.onDestroy()
    }

    // Back leaves this flow.
    fun onBackPressed() = flowRouter.exit()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The chat is marked visited at start and again in onDestroy.
        markChatVisitedUseCase.invoke(currChatId)
        loadReactionsCatalog()
        viewState.changeSendButtonState(message.isNotBlank())
        chatBundle.postToShow?.let { postNoInt ->
            chatSelectionHolder.select(currChatId, postNoInt)
        }
        // Runs before subscribeOnChat so the stored last-read number is in place before posts
        // arrive.
        fillPrefetchedPosts()
        subscribeOnChat()
        observePresences()
        observeAppEvents()
        observeDownloadProgress()
        observeTyping()
        observeTypingThrottledSend()
        removePushNotifications()
        handleAppLinks()
        observeMarkRead()
        observePmReadStatus()
        observeSyncHistory()
        observeFilesUploading()
        subscribeOnPostsChanges()
        observeResendBrokenState()
        observeRosterMeta()
        observeSocketOpened()
        // A PublishRelay keeps no items, so redraw requests made before this subscription reach no
        // subscriber.
        observeRedrawPostsThrottled()
        observeLinkPreviewSettings()
        loadBookmarksForChat()
        observeSocketConnection()
        observeReconnect()
        observeMentions()
        observeOnCallState()
        getCallState()
    }

    fun onTextChange(rawText: String, previousSelectionStart: Int) {
        // The send button follows the new text; completion uses the token before the old cursor.
        viewState.changeSendButtonState(!rawText.isNullOrBlank())
        tryComplete(TextParsing.findTokenBeforeCursor(previousSelectionStart, rawText))
        // Saves the text, then sends a typing event and checks whether a mass mention needs
        // confirmation.
        message = rawText
        updateDraft()
        typingInteractor.sendTypingEvent(currChatId)
        checkIfConfirmationForSendNeeded(message)
    }

    fun onSettingsClick() {
        // Opens chat settings.
        viewState.openSettings()
    }

    fun onShareClick() {
        // The dots-menu file wins over the selected post and is reset either way.
        val file = fileThatClickedByThreeDots ?: getSelectedPost()?.file
        fileThatClickedByThreeDots = null
        if (file == null) {
            Timber.tag(LogCategory.STORAGE)
            Timber.w("share noFile")
            return
        }
        Timber.tag(LogCategory.STORAGE)
        Timber.d("share start guid=${file.guid} mime=${file.mimeType}")
        // The file is downloaded to internal storage first, then shared with its MIME type or "".
        downloadsRepository.download(file, DownloadsRepository.Destination.INTERNAL_STORAGE)
            .observeOn(schedulers.ui())
            .subscribe(
                { uri ->
                    viewState.shareFile(uri, file.mimeType.orEmpty())
                },
                {
                    systemMessageNotifier.show(it.localizedMessage.orEmpty())
                },
            )
            .connect()
    }

    fun onShowLessClick(postNo: Int) {
        // Collapses the post and redraws.
        showMoreMap[postNo] = false
        redrawPosts()
    }

    fun onShowMoreClick(postNo: Int) {
        // Expands the post and redraws.
        showMoreMap[postNo] = true
        redrawPosts()
    }

    fun onReactionClick(smile: String, postNo: Int) {
        coroutineScope.launch {
            // The reaction's usage is stored locally and the cache refreshed, in parallel with the
            // server call below.
            withContext(Dispatchers.IO) {
                updateReactionUsageUseCase.repository.database.reactionsCatalogDao().updateUsage(smile, System.currentTimeMillis())
            }

            refreshReactionCache()
        }
        currentChat?.let {
            // Nothing is sent before the chat is known; errors show their message.
            chatInteractor.reactToPost(it.id, postNo, smile, currentUserHolder.getUserId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { redrawPosts() },
                    { error -> systemMessageNotifier.show(error.localizedMessage.orEmpty()) },
                )
                .connect()
        }
    }

    /**
     * Нажатие на пост, для шторки
     */
    fun onPostClick(message: Post) {
        // Игнорируем удалённые сообщения, если это не событие
        if (message.isDeleted() && !message.isEvent()) {
            // Deleted non-event posts are ignored.
            return
        }
        // Если чат только для чтения то нельзя выделить сообщение
        val chat = currentChat
        // No chat or a read-only chat gives no selection.
        if (chat == null || chat.readOnlyWithoutAdm) {
            return
        }
        // A click resets the chosen paragraph.
        ParagraphHolder.setParagraphText(null)
        if (message.state == PostState.DELIVERED) {
            if (isEditMode) {
                // While editing, a click picks another post as reply target, and a second click on
                // it or on the edited post clears it.
                replySelect = if (!isSelected(message.postNo) && replySelect != message.postNo) {
                    message.postNo
                } else {
                    null
                }
            } else {
                onPostClick(message.postNo)
            }
        }
        redrawPosts()
        // A broken post is resent on click.
        if (message.state == PostState.BROKEN) {
            resendBrokenPost(message.uuid ?: "")
        }
    }

    fun onPostDoubleClick(message: Post) {
        // Игнорируем удалённые сообщения, если это не событие
        if (message.isDeleted() && !message.isEvent()) {
            // Deleted non-event posts are ignored.
            return
        }
        // Selects the post only when nothing is selected.
        if (message.state == PostState.DELIVERED && getSelectedPost() == null) {
            onPostClick(message.postNo)
        }
        redrawPosts()
        // Events and file posts have no paragraphs to choose.
        if (message.isEvent() || message.hasFiles()) {
            return
        }
        onChooseParagraph()
    }

    /**
     * Отрисовка панели в зависимости от выделенных сообщений и режима чата
     */
    fun renderNavBarState() {
        //Если только одно сообщение
        if (selectedItems.size == 1 && actionMode == null && !multiSelectMode) {
            // Only one post selected, without action mode or multi-select.
            val post = normalPosts.find { it is Post && it.postNo == selectedItems.first() }
            if (post is Post) {
                if (isEditMode) {
                    viewState.changeToEditStyle()
                    return
                }
                val chat = currentChat
                // своё непустое сообщение в чате, где можно писать
                val canEdit = (chat == null || !chat.readOnlyWithoutAdm) &&
                        post.meta?.user?.id == currentUserHolder.getUserId() && !post.text.isBlank()
                // Editing is offered for own non-blank posts in writable chats, or for posts
                // shared for editing.
                viewState.changeToSelectedStyle(canEdit || post.meta?.shareEdit == true)
            }
            return
        }
        // Several selected posts show the multi-select bar with the count.
        if (selectedItems.isNotEmpty() && actionMode == null) {
            viewState.changeToMultiSelectedStyle(selectedItems.size)
            return
        }
        val chat = currentChat
        // No selection: read-only style for unknown or read-only chats, otherwise the default
        // style, flagged for branches.
        if (chat == null || chat.readOnlyWithoutAdm) {
            viewState.changeToReadOnlyStyle()
        } else {
            viewState.changeToDefaultStyle(currentChat?.isBranch == true)
        }
    }

    fun removeVisible(post: PostItem) {
        // Forgets the post as visible.
        visiblePosts.remove(post.inThreadNumber)
    }

    fun onSelectMultipleClick() {
        // Enables multi-select and updates the bar.
        multiSelectMode = true
        renderNavBarState()
    }

    fun onRetractVoteClick() {
        // Retracts the vote of the selected post; errors show their message.
        getSelectedPost()?.let { message ->
            chatInteractor.retractVote(message, currentUserHolder.getUserId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { },
                    { error -> systemMessageNotifier.show(error.localizedMessage.orEmpty()) },
                )
                .connect()
        }

    }

    fun onPostViewedByUser(post: PostItem) {
        addVisible(post)
        // Folded ranges are checked against the visible span.
        val foldingList = normalPosts.filterIsInstance(Folding::class.java)
        val firstVisibleInThreadElement = visiblePosts.firstOrNull()
        val lastVisibleInThreadElement = visiblePosts.lastOrNull()
        // Если видимая область целиком охватывает свёрнутый блок, прочитанным ничего не отмечаем
        if (foldingList.any {
                firstVisibleInThreadElement != null && firstVisibleInThreadElement < it.from &&
                        lastVisibleInThreadElement != null && lastVisibleInThreadElement > it.to
            }
        ) {
            return
        }
        val lastReadInThreadDate = lastReadPost
        if (firstVisibleInThreadElement != null && lastVisibleInThreadElement != null) {
            // Marks the last visible post read when the read position lies inside the visible
            // span: visible 38 to 45 with 40 read marks 45; with 30 read nothing is marked. A
            // fresh chat with 0 read marks once post 1 is visible.
            if ((lastReadInThreadDate < lastVisibleInThreadElement && firstVisibleInThreadElement <= lastReadInThreadDate) || (lastReadInThreadDate == 0 && firstVisibleInThreadElement <= 1)) {
                markRead(lastVisibleInThreadElement)
            }
        }
    }

    fun onResume() {
        // Marks this chat active, syncs it and refreshes its branch data.
        ActiveChat.currChatId = currChatId
        forceUpdateChat(currChatId)
        loadChatDetails(currChatId)
    }

    fun onSendClick() {
        viewState.hideReply()
        // A selected post is edited in edit mode, or replied to when it is the single selection
        // without action mode.
        val sendReply = getSelectedPost()
        if (sendReply != null) {
            if (isEditMode) {
                editPost(sendReply.postNo, replySelect, sendReply.meta?.reply?.text)
            } else {
                sendMessage(
                    if (actionMode == null && selectedItems.size == 1) sendReply.postNo
                    else null,
                )
            }
        } else {
            sendMessage()
        }
        // The selection is cleared after sending.
        clearSelection()
        // The sent text leaves the input and the chat's draft.
        viewState.setInputText("", 0)
    }

    fun onRemoveBroken(uuid: String) {
        // Removes the broken post and redraws; errors are ignored.
        postsInteractor.removeBrokenPost(uuid)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ redrawPosts() }, { })
            .connect()
    }

    fun onUserClick(userId: Int) {
        // Opens the user's profile.
        goToUserInfo(userId)
    }

    fun pinMessage(chatId: Int, messageNo: Int) {
        // Errors show their message.
        postsRepository.postsApi.pinMessage(chatId, messageNo)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { },
                { error -> systemMessageNotifier.show(error.localizedMessage.orEmpty()) },
            ).connect()
    }

    fun permalinkClick() {
        getSelectedPost()?.let {
            // Builds host + "#/threads/" + chat id + "#post_no-" + post number: chat 5, post 7
            // gives host#/threads/5#post_no-7.
            val link = KTP.openScope("app scope").getInstance(HostConfig::class.java).frontendHost + "#/threads/" + it.chatId + "#post_no-" + it.postNo
            postClipboardManager.repository.copyText("link", link)
            systemMessageNotifier.show(resourceManager.getString(StringResources.chat_link_copied))
        }
    }

    fun onUntrackedIconClick() {
        // Only branches toggle tracking; the server state is flipped, then branch data is
        // reloaded.
        if (currentChat?.isBranch == true) {
            val isUntracked = currentChat?.showThread == false
            if (isUntracked) {
                chatInteractor.showChat(currentChat!!.id)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe({ loadChatDetails(currChatId) }, { }).connect()
            } else {
                chatInteractor.hideChat(currentChat!!.id)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(
                        { loadChatDetails(currChatId) },
                        { },
                    ).connect()
            }
        }
    }

    fun onUploadFileRemoveClick(wrapper: UploadStatus) {
        val uploadKey = wrapper.uploadInfo.uploadId
        // The upload is dropped from the notifier, its key recorded, the upload cancelled and
        // removed locally.
        globalUploadNotifier.uploadsBySession[currChatId]?.remove(uploadKey)
        globalUploadNotifier.keys.add(uploadKey)
        globalUploadNotifier.uploadsBySession[currChatId]?.remove(uploadKey)
        fileUploadManager.cancel(uploadKey)
        uploadingFiles.remove(uploadKey)
        redrawPosts()
    }

    fun onUploadFileRetryClick(wrapper: UploadStatus) {
        val filePath = wrapper.uploadInfo.filePath
        // No path means no retry.
        if (filePath.isNullOrEmpty()) {
            return
        }
        val file = File(filePath)
        // Файлы больше 500 МБ не загружаем
        if (file.length() / 1_048_576.0 > 500.0) {
            viewState.showFileOverSizeDialog()
            return
        }
        // The retry starts a new upload of the same file.
        postsInteractor.uploadFile(currChatId, file)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { },
                { },
            )
            .connect()
    }

    fun onRequestMediaPermissions(pAction: MediaPermissionAction) {
        // The action waits for onMediaPermissionGranted.
        mediaPermissionAction = pAction
        viewState.requestMediaPermissions()
    }

    fun onRefresh() {
        // Syncs the chat and passes an empty list to the loader.
        forceUpdateChat(currChatId)
        whenNewPostsOrChanged(emptyList())
    }

    fun onTooltipClick(tooltipId: String) {
        // Opens the tooltip screen.
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.Tooltip(tooltipId)))
    }

    fun removeSelectedItem(indexPosition: Int) {
        // The value is used as a post number, not an index.
        selectedItems.remove(indexPosition)
        redrawPost(indexPosition)
    }

    fun onReplySelectionClick() {
        // Reply to the first selected post alone.
        selectedItems.firstOrNull()?.let { position ->
            (normalPosts.find { it is Post && it.postNo == position } as? Post)?.let {
                multiSelectMode = false
                selectOnePost(it.postNo)
                showReplyPost(it)
            }
        }
    }

    fun onReplyClick(chatId: Int, postId: Int) {
        // Loads the target if needed, toggles its selection, waits to scroll and redraws.
        loadAllNeededPosts(chatId, postId, null, null)
        toggleSelection(postId)
        tryScrollToPost(postId)
        redrawPosts()
    }

    fun redrawPost(postNo: Int) {
        // No visible change when the post is not in normalPosts.
        val post = normalPosts.find { it is Post && it.postNo == postNo }
        val index = if (post != null) normalPosts.indexOf(post) else -1
        if (index != -1) viewState.notifyItemChanged(index)
    }

    fun removeBookmarkClick() {
        // Passes the chat id as the first argument.
        getSelectedPost()?.let { post ->
            removeBookmark(post.chatId, post.postNo)
        }
    }

    fun replyTextClick(replyNo: Int) {
        // Numbers needed to show the reply target.
        val idRange = PostIdCodec.INSTANCE.getPostsSets(replyNo, null, null)
        val setNotAccumulate = idRange.filter { !postsAccumulator.containsKey(it) }.toSet()

        // Missing posts are loaded first and scrolled to afterwards; loaded ones scroll at once.
        if (setNotAccumulate.isNotEmpty()) {
            loadAllNeededPosts(currChatId, replyNo, null, null) {
                viewState.scrollTo(replyNo)
            }
        } else {
            viewState.scrollTo(replyNo)
        }
    }

    fun resendBrokenPost(uuid: String) {
        // The uuid goes into SendingPosts first, so the post shows SENDING until the result.
        SendingPosts.UUIDs.add(uuid)
        redrawPosts()
        val single = postsInteractor.resendBrokenPost(uuid)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        val observer = ConsumerSingleObserver<Any>(
            { redrawPosts() },
            {
                // Failure removes it, so the post shows BROKEN again.
                SendingPosts.UUIDs.remove(uuid)
                redrawPosts()
            }
        )
        single.subscribe(observer)
        connect(observer)
    }

    fun saveFileToDownloads() {
        // The dots-menu file wins over the selected post and is reset either way.
        val file = fileThatClickedByThreeDots ?: getSelectedPost()?.file
        fileThatClickedByThreeDots = null

        if (file != null) {
            val single = downloadsRepository.save(file, DownloadsRepository.Target.DOWNLOADS).doFinally { redrawPosts() }
                .observeOn(schedulers.ui())
            val observer = ConsumerSingleObserver<Any>({ }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
            single.subscribe(observer)
            connect(observer)

            // The toast is shown at once, before the save finishes.
            systemMessageNotifier.show(resourceManager.getString(StringResourceIds.saving_to, resourceManager.getString(StringResourceIds.environment_downloads)))
        }
    }

    fun saveFileToGallery() {
        // Same flow as saving to downloads.
        val file = fileThatClickedByThreeDots ?: getSelectedPost()?.file
        fileThatClickedByThreeDots = null

        if (file != null) {
            val single = downloadsRepository.save(file, DownloadsRepository.Target.GALLERY).doFinally { redrawPosts() }
                .observeOn(schedulers.ui())
            val observer = ConsumerSingleObserver<Any>({ }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
            single.subscribe(observer)
            connect(observer)

            // The toast is shown at once.
            systemMessageNotifier.show(resourceManager.getString(StringResourceIds.saving_to, resourceManager.getString(StringResourceIds.environment_gallery)))
        }
    }

    fun selectOnePost(postFid: Int) {
        // Any action mode ends and the old selection is cleared before the new post is selected,
        // saved in the draft and stored in the selection holder.
        actionMode?.finish()
        clearSelection()
        selectedItems.add(postFid)
        updateDraft()
        chatSelectionHolder.select(currChatId, postFid)
        redrawPost(postFid)
        renderNavBarState()
    }

    fun sendMessage(actions: Int? = null) {
        // Empty text does nothing.
        if (message.isEmpty()) return

        // The uuid identifies the pending post in SendingPosts and UUIDs.
        val uuid = PostIdCodec.INSTANCE.generatePostUUID()

        val single = postsInteractor.sendMessagePost(
            currChatId.toString(),
            message,
            actions,
            uuid,
            ParagraphHolder.paragraphText
        )
        // the post is sent with a delay of two seconds
        val delayed = single.delay(2L, TimeUnit.SECONDS, Schedulers.computation(), false)
        // doFinally removes the uuid however the send ends, and the list redraws.
        val sending = delayed.doOnSuccess { redrawPosts() }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
        .doFinally {
            SendingPosts.UUIDs.remove(uuid)
            redrawPosts()
        }
        sending.subscribe(ConsumerSingleObserver<Any>({ }, {
            SendingPosts.UUIDs.remove(uuid)
            redrawPosts()
        }))
    }

    fun sendVoiceFile(file: File) {
        // Voice recordings go through the same size check and upload.
        sendMedia(file)
    }

    fun setBranchStatus() {
        val hasBranches = hasBranches
        // A branch of this chat is unread when its read number is below its count; missing values
        // count as 0.
        val hasUnreadBranch = branchesList.any { (it.parentId == currentChat?.id && (it.lastReadPostNo ?: 0) < (it.postsCount ?: 0)) }
        // A branch counts as mentioned when its mentions entry has newCount above 0.
        val hasMentions = branchesList.any { branch ->
            branch.parentId == currentChat?.id && mentionsList.any { it.threadId == branch.id && it.newCount > 0 }
        }

        viewState.renderBranchesStatus(hasBranches, hasUnreadBranch, hasMentions)
    }

    fun setInputToDraftPostText(chat: Chat) {
        // Loads all drafts and shows this chat's one, with the cursor at its end.
        val draftsSource = Single.fromCallable { postsRepository.getDraft() }
        val single = draftsSource
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        val observer = ConsumerSingleObserver<Map<Int, String>>(
            { drafts -> drafts[chat.id]?.let { text -> viewState.setInputText(text, text.length) } },
            { }
        )
        single.subscribe(observer)
        connect(observer)
    }

    fun showContextMenuForFileClickingDots(post: Post) {
        // Remembered for share and save; gallery is offered only for images.
        fileThatClickedByThreeDots = post.file

        val list = mutableListOf<MenuItem2>()
        list.add(MenuItem2.Item(StringResourceIds.post_menu_share, 0, ResourceIds.menu_id_share))
        list.add(MenuItem2.Separator.INSTANCE)
        list.add(MenuItem2.Item(StringResourceIds.post_menu_save_to_downloads, 0, ResourceIds.menu_id_save_to_downloads))
        if (post.file?.isImage() == true) {
            list.add(MenuItem2.Separator.INSTANCE)
            list.add(MenuItem2.Item(StringResourceIds.post_menu_save_to_gallery, 0, ResourceIds.menu_id_save_to_gallery))
        }
        viewState.showContextMenu(list)
    }

    fun toggleEditMode(isEditMode: Boolean = false, readyText: Boolean = false) {
        // Edit mode needs a loaded selected post; otherwise it stops after setting the flag.
        this.isEditMode = isEditMode

        if (isEditMode) {
            val postToEdit = normalPosts.find { it is Post && it.postNo == getSelectedItemId() } as? Post ?: return
            // The reply target becomes the edited post's reply number.
            replySelect = if (isEditMode) postToEdit.replyNo else replySelect

            var replyPost: Post? = null
            if (replySelect != null) {
                replyPost = normalPosts.find { it is Post && it.postNo == replySelect } as? Post
            }

            viewState.changeToEditStyle()
            viewState.notifyItemChanged(normalPosts.indexOf(postToEdit))
            if (replyPost != null) {
                viewState.notifyItemChanged(normalPosts.indexOf(replyPost))
            }
            // readyText keeps the current input instead of the post text.
            if (!readyText) {
                viewState.setInputText(TextUtils2.unescapeHtml(postToEdit.text), TextUtils2.unescapeHtml(postToEdit.text)?.length)
            }
        } else {
            // Leaving edit mode clears the reply target and refreshes its row.
            if (replySelect != null) {
                val postForRemove = normalPosts.find { it is Post && it.postNo == replySelect } as? Post
                replySelect = null
                if (postForRemove != null) {
                    viewState.notifyItemChanged(normalPosts.indexOf(postForRemove))
                }
            }
        }
        redrawPosts()
    }

    fun toggleSelection(position: Int) {
        // A selected post is deselected; an empty selection ends multi-select.
        if (selectedItems.contains(position)) {
            removeSelectedItem(position)
            if (selectedItems.isEmpty()) {
                chatSelectionHolder.entries.remove(currChatId)
                multiSelectMode = false
            }
            viewState.hideReply()
        } else if (actionMode == null && !multiSelectMode) {
            selectOnePost(position)
            chatSelectionHolder.select(currChatId, position)
            normalPosts.firstOrNull { it is Post && it.postNo == position }
                    ?.let { post -> post as Post }
                    ?.run { showReplyPost(this) }
        } else {
            viewState.hideReply()
            val post = normalPosts.firstOrNull { it is Post && it.postNo == position }
            val postType = (post as? Post)?.postType

            // In multi-select encrypted posts are skipped and the count stops at 10 with a
            // message.
            if (postType != PostType.ENCRYPTED) {
                if (selectedItems.size >= MAX_SELECTED_ITEMS) {
                    systemMessageNotifier.show(resourceManager.getString(StringResourceIds.chat_selection_limit_reached, MAX_SELECTED_ITEMS))
                } else {
                    addSelectedItem(position)
                }
            }
        }
    }

    fun toggleSubtitle() {
        // Flips the subtitle state.
        if (subtitleOpened) viewState.closeSubtitle() else viewState.openSubtitle()
        subtitleOpened = !subtitleOpened
    }

    fun unfoldDown(position: Int) {
        // throws NoSuchElementException when no post is visible
        val youngestPostId: Int = visiblePosts.min()
        // Visible posts reset to the newest seen one.
        visiblePosts.clear()
        visiblePosts.add(youngestPostId)

        val chatId = currChatId

        // Example: position 100 fetches unloaded posts 100 to 125 and waits to scroll to 101.
        val single = postsRepository
                .getPosts(
                        chatId,
                        setFromRangeAndFilter(position, position + UNFOLD_DOWN_LIMIT)
                )
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
        val observer = ConsumerSingleObserver<Any>({ redrawPosts() }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
        single.subscribe(observer)
        connect(observer)

        scrollManager.setAwaitingUnfoldDownOn(position + 1)
    }

    fun unfoldUp(position: Int) {
        // Visible posts reset to the oldest seen one.
        val oldestPostId = visiblePosts.first()
        visiblePosts.clear()
        visiblePosts.add(oldestPostId)

        val chatId = currChatId

        // Example: position 100 fetches unloaded posts 75 to 100.
        val single = postsRepository
                .getPosts(
                        chatId,
                        setFromRangeAndFilter(position - UNFOLD_DOWN_LIMIT, position)
                )
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
        val observer = ConsumerSingleObserver<Any>({ redrawPosts() }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
        single.subscribe(observer)
        connect(observer)
    }

    fun unpinMessage(fid: Int, pollNo: Int) {
        // Errors show their message.
        val single = postsRepository.postsApi.unpinMessage(fid, pollNo)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
        val observer = ConsumerSingleObserver<Any>({ }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
        single.subscribe(observer)
        connect(observer)
    }

    fun whoReadClick() {
        // Opens who read the selected post.
        getSelectedPost()?.let {
            flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.WhoReadPost(it.chatId, it.postNo)))
        }
    }

    private fun onPostClick(position: Int) {
       // Marks read, toggles selection and updates the action mode title, ending it when nothing
       // is selected.
       tryReadWhenClick(position)
       toggleSelection(position)
       val size = selectedItems.size

       actionMode?.run {
           if (size == 0) {
               finish()
           } else {
               title = "$size"
               invalidate()
           }
       }

       renderNavBarState()
    }

    private fun loadAllNeededPosts(chat: Chat, replyNo: Int? = null) {
        // Loads posts around postToShow, the last read post and replyNo or the posts count.
        loadAllNeededPosts(chat.id, chatBundle.postToShow, chat.lastReadPostNo, replyNo ?: chat.postsCount)
    }

    companion object {

        private const val COMMAND = '#'
        private const val DOUBLE_MENTION = "@@"
        const val FILE_DOWNLOAD_PROGRESS_UPDATE_MILLIS = 1000L
        const val FILE_SIZE_MB_THRESHOLD = 500
        const val HISTORY_SYNC_THROTTLE_TIME = 800L
        const val HOW_MANY_USERS_TO_SHOW_ON_VOTED_PREVIEW = 3
        const val MARK_READ_DEBOUNCE_TIME = 300L
        const val MARK_READ_THROTTLE_TIME = 800L
        const val MAX_SELECTED_MESSAGES = 10
        private const val MENTION = "@"
        const val PAGE_SIZE = 25
        const val PM_READ_THROTTLE_TIME = 300L
        /**
         * Capacity of the recent-ids queue used for change observers.
         */
        const val POSTS_RECENT_CHANGES_SIZED_QUEUE_SIZE = 25
        const val POST_REDRAW_MILLIS = 400L
        private const val POST_TEXT_PREVIEW = 30
        const val REPLY_PLACEHOLDER = "..."
        const val REQUEST_CONFIRMATION_USERS_THRESHOLD = 10
        const val UPDATE_TYPING_PER_MS = 1000L

        private fun goToUserInfoUniqueNameLambda0(curPresenter: ChatPresenter, mentionUsers: List<UserInfo2>): Unit {
            mentionUsers.firstOrNull()?.let { item ->
                val i = item.id
                val curUserId = curPresenter.currentUserHolder.getUserId()
                val navigator = curPresenter.flowRouter
                if (i == curUserId) {
                    navigator.navigateTo(Screens.profileSettingsScreen)
                } else {
                    navigator.navigateTo(
                        Screens.userProfileScreen(
                            item.id,
                            curPresenter.
                                currentChat?.pm == true
                        )
                    )
                }
            }
        }

        private fun goToUserInfoUniqueNameLambda1(func: (Any?) -> Unit, massage: Any?): Unit {
            func(massage)
        }

        private fun goToUserInfoUniqueNameLambda2(curPresenter: ChatPresenter, error: Throwable): Unit {
            curPresenter.errorHandler.proceed(error)
            Timber.d(error)
        }

        private fun goToUserInfoUniqueNameLambda3(func: (Any?) -> Unit, massage: Any?): Unit {
            func(massage)
        }

        /**
         * Returns the cause unless it is the throwable itself, which stops the cause walk.
         */
        private fun isChatUnavailableErrorLambda0(error: Throwable): Throwable? {
            val cause = error.cause
            return cause?.takeIf { it != error }
        }

        private fun leaveChatLambda0(curPresenter: ChatPresenter): Unit {
            curPresenter.flowRouter.exit()
        }

        private fun leaveChatLambda1(curPresenter: ChatPresenter, aBoolean: Any?): Unit {
            curPresenter.chatInteractor.syncChats()
        }

        private fun leaveChatLambda2(curPresenter: ChatPresenter, error: Throwable): Unit {
            curPresenter.errorHandler.proceed(error) { leaveChatLambda2_0(curPresenter, it) }
        }

        private fun leaveChatLambda2_0(curPresenter: ChatPresenter, title: String): Unit {
            curPresenter.systemMessageNotifier.show(title)
        }

        private fun leaveChatLambda3(func: (Any?) -> Unit, massage: Any?): Unit {
            func(massage)
        }

        private fun onCreateBranchClickConfirmLambda1(
            presenter: ChatPresenter,
            subscription: Disposable,
        ) {
            presenter.viewState.showProgress(true)
        }

        private fun onCreateBranchClickConfirmLambda2(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onCreateBranchClickConfirmLambda3(presenter: ChatPresenter) {
            presenter.viewState.showProgress(false)
        }

        private fun onCreateBranchClickConfirmLambda4(
            presenter: ChatPresenter,
            chat: Chat,
        ) {
            presenter.redrawPosts()
            val flowRouter = presenter.flowRouter
            val screen = DetailChat(chat.id, null)
            flowRouter.navigateTo(NavigationRegistry.createScreen(screen))
        }

        private fun onCreateBranchClickConfirmLambda5(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onCreateBranchClickConfirmLambda6(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            val errorHandler = presenter.errorHandler
            errorHandler.proceed(error) { s -> onCreateBranchClickConfirmLambda6_0(presenter, s) }
        }

        private fun onCreateBranchClickConfirmLambda6_0(
            presenter: ChatPresenter,
            s: String,
        ) {
            presenter.systemMessageNotifier.show(s)
        }

        private fun onCreateBranchClickConfirmLambda7(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onFileClickLambda0(
            presenter: ChatPresenter,
            subscription: Disposable,
        ) {
            presenter.observeDownloadProgress()
        }

        private fun onFileClickLambda1(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onFileClickLambda2(file: File) {
        }

        private fun onFileClickLambda3(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onFileClickLambda4(error: Throwable) {
            Timber.d(error)
        }

        private fun onFileClickLambda5(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onPollSubmitLambda1(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            val errorHandler = presenter.errorHandler
            errorHandler.proceed(error) { s -> onPollSubmitLambda1_0(presenter, s) }
            Timber.d(error)
        }

        private fun onPollSubmitLambda1_0(
            presenter: ChatPresenter,
            s: String,
        ) {
            presenter.systemMessageNotifier.show(s)
        }

        private fun onPollSubmitLambda2(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onReactionClickLambda0_0(
            presenter: ChatPresenter,
            post: Post,
        ) {
            presenter.eventBus.tryEmit(AppEvent(MenuEvent.REACTION_CHANGED, post))
        }

        private fun onReactionClickLambda0_1(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onReactionClickLambda0_2(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            val errorHandler = presenter.errorHandler
            errorHandler.proceed(error) { s -> onReactionClickLambda0_2_0(presenter, s) }
            Timber.d(error)
        }

        private fun onReactionClickLambda0_2_0(
            presenter: ChatPresenter,
            s: String,
        ) {
            presenter.systemMessageNotifier.show(s)
        }

        private fun onReactionClickLambda0_3(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onRemoveBrokenLambda0(
            presenter: ChatPresenter,
            s: String,
            result: Boolean,
        ) {
            presenter.UUIDs.remove(s)
            presenter.redrawPosts()
        }

        private fun onRemoveBrokenLambda1(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onRemoveBrokenLambda2(error: Throwable) {
            Timber.d(error)
        }

        private fun onRemoveBrokenLambda3(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onRetractVoteClickLambda0_1(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            val errorHandler = presenter.errorHandler
            errorHandler.proceed(error)
            Timber.d(error)
        }

        private fun onRetractVoteClickLambda0_2(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onShareClickLambda0(
            presenter: ChatPresenter,
            subscription: Disposable,
        ) {
            presenter.observeDownloadProgress()
        }

        private fun onShareClickLambda1(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onShareClickLambda2(
            presenter: ChatPresenter,
            postFile: RalravioFile,
            file: File,
        ) {
            val viewState = presenter.viewState
            val mimeType = postFile.mimeType
            viewState.shareFile(file, mimeType ?: "")
        }

        private fun onShareClickLambda3(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onShareClickLambda4(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            presenter.notifyDownloadFailed(error)
        }

        private fun onShareClickLambda5(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onUntrackedIconClickLambda0_0(
            presenter: ChatPresenter,
            chat: Chat,
        ) {
            val currentChat = presenter.currentChat
            currentChat?.copy(showThread = false)?.let { presenter.currentChat = it }
            presenter.viewState.showUntrackedIcon(false)
        }

        private fun onUntrackedIconClickLambda0_1(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onUntrackedIconClickLambda0_2(error: Throwable) {
            Timber.d(error)
        }

        private fun onUntrackedIconClickLambda0_3(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onUntrackedIconClickLambda0_4(
            presenter: ChatPresenter,
            value: Any?,
        ) {
            val currentChat = presenter.currentChat
            currentChat?.copy(showThread = true)?.let { presenter.currentChat = it }
            presenter.viewState.showUntrackedIcon(true)
        }

        private fun onUntrackedIconClickLambda0_5(error: Throwable) {
            Timber.d(error)
        }

        private fun onUntrackedIconClickLambda0_6(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onUploadFileRetryClickLambda1(s: String) {
        }

        private fun onUploadFileRetryClickLambda2(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        private fun onUploadFileRetryClickLambda3(error: Throwable) {
        }

        private fun onUploadFileRetryClickLambda4(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        /**
         * A pin limit error shows its alert; other API errors do nothing; other errors go to the
         * handler.
         */
        private fun pinMessageLambda1(
            presenter: ChatPresenter,
            error: Throwable,
        ) {
            if (error is ApiErrorException) {
                if (error.pinnedLimitReached) {
                    presenter.viewState.showPinnedMessagesLimitAlert()
                }
            } else {
                val errorHandler = presenter.errorHandler
                errorHandler.proceed(error) { s -> pinMessageLambda1_0(s) }
            }
        }

        private fun pinMessageLambda1_0(s: String) {
            Timber.i(s)
        }

        private fun pinMessageLambda2(
            callback: Function1<Any?, Unit>,
            value: Any?,
        ) {
            callback.invoke(value)
        }

        /**
         * Emits REACTION_CHANGED with the post on the event bus.
         */
        fun publishReactionChanged(
            presenter: ChatPresenter,
            post: Post,
        ): Unit {
            return onReactionClickLambda0_0(presenter, post)
        }

        fun mapUploadFileRetryError(error: Throwable): Unit {
            return onUploadFileRetryClickLambda3(error)
        }

        /**
         * Upload limit in MiB for sendMedia.
         */
        private const val MAX_FILE_SIZE_MB = 500

        /**
         * Number of posts fetched per unfold, in both directions.
         */
        private const val UNFOLD_DOWN_LIMIT = 25

        /**
         * Selection limit in multi-select.
         */
        private const val MAX_SELECTED_ITEMS = 10
    }
}
