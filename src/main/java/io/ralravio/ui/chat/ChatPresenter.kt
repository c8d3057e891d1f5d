package io.ralravio.ui.chat

import io.ralravio.core.data.chats.repository.ChatsRepository
import io.ralravio.core.data.chatselection.ChatSelectionHolder
import io.ralravio.core.data.connection.ConnectionStatus
import io.ralravio.core.data.contacts.ContactsRepository
import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.data.file.GlobalUploadNotifier
import io.ralravio.core.data.file.upload.FileUploadManager
import io.ralravio.core.data.group.GroupsInteractor
import io.ralravio.core.data.post.PmReadStatusInteractor
import io.ralravio.core.data.post.PostDelegate
import io.ralravio.core.data.post.repository.BranchesRepository
import io.ralravio.core.data.post.repository.PostClipboardManager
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
import kotlinx.coroutines.Job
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
import unnamed.MentionGroup
import unnamed.MentionUser
import unnamed.MentionsSummary
import unnamed.NotificationController
import unnamed.Post
import unnamed.PostFile
import unnamed.PresenceSource
import unnamed.RecentIdsQueue
import unnamed.RosterMeta
import unnamed.Schedulers
import unnamed.ScrollManager
import unnamed.SessionPreferences
import unnamed.SystemMessageNotifier
import unnamed.UploadStatus
import unnamed.bk7
import unnamed.i53
import unnamed.ik8
import unnamed.mh3
import unnamed.nb0
import unnamed.r3

class ChatPresenter @Inject constructor(
    private val chatInteractor: ChatInteractor,
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val postsInteractor: PostsInteractor,
    private val chatBundle: ChatBundle,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val completeManager: CompleteManager,
    private val currentUserHolder: SessionPreferences,
    private val postsRepository: PostsRepository,
    private val bookmarksRepository: BookmarkApi,
    private val chatsRepository: ChatsRepository,
    private val notificationController: NotificationController,
    private val schedulers: Schedulers,
    private val presenceRepository: PresenceSource,
    private val groupsInteractor: GroupsInteractor,
    private val deeplinkHolder: DeeplinkHolder,
    private val eventBus: EventBus,
    private val usersRepository: UsersRepository,
    private val urlRepository: ImageUrlProvider,
    private val typingInteractor: TypingInteractor,
    private val postClipboardManager: PostClipboardManager,
    private val resourceManager: ResourceManager,
    private val pmReadStatusInteractor: PmReadStatusInteractor,
    private val chatSelectionHolder: ChatSelectionHolder,
    private val globalUploadNotifier: GlobalUploadNotifier,
    private val fileUploadManager: FileUploadManager,
    private val contactsRepository: ContactsRepository,
    private val downloadsRepository: DownloadsRepository,
    private val chatUIDelegate: ChatUIDelegate,
    private val contextMenuDeleagate: ContextMenuDeleagate,
    private val chatsInteractor: ChatsInteractor,
    private val scrollManager: ScrollManager,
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
    // silently instead of crashing. The parent is a plain Job rather than a SupervisorJob, so one
    // failing child cancels the whole scope, and later launches in it never run.
    private val coroutineScope = CoroutineScope(
        Dispatchers.Main + Job() + CoroutineExceptionHandler { _, _ -> }
    )
    private var cachedReactionCodes: List<String> = emptyList()

    // Reading this before it is assigned throws UninitializedPropertyAccessException, so nothing
    // may touch currentChat until the chat has been set.
    private lateinit var currentChat: Chat

    private val postsRedrawObservable = nb0<Any>()

    var linkPreviewSettings: LinkPreviewSettings = LinkPreviewSettings()
    internal val postsAccumulator = mutableMapOf<Int, Post>()
    internal var normalPosts: List<Any> = emptyList()
    private val UUIDs = mutableMapOf<String, Post>()
    private val uploadingFiles = mutableMapOf<String, UploadStatus>()
    private var downloadingDisposable: i53 = mh3.INSTANCE
    private val chatUsers: MutableMap<Int, MentionUser> = mutableMapOf()
    private val relatedPostsAccumulator = mutableMapOf<ChatPostKey, Post>()
    private val relatedPostsToListen = mutableMapOf<ChatPostKey, MutableSet<Int>>()

    private val waitingForRelatedToRender = mutableSetOf<Int>()
    private val relatedChats: MutableMap<Int, Chat> = mutableMapOf()
    private val groupsMentioned: MutableList<MentionGroup> = mutableListOf()

    // This is the only concurrent collection here. Every other map, set and list in this class is
    // plain and unsynchronized, so only this one can be used from several threads at once.
    private val branchContextMapByBranchId: ConcurrentHashMap<Int, BranchContext> = ConcurrentHashMap()
    private val branchesList: MutableList<Chat> = mutableListOf()
    private val mentionsList: MutableList<MentionsSummary> = mutableListOf()
    private val lastReadSet = mutableSetOf<Int>()
    private var visiblePosts: Set<Int> = mutableSetOf()

    private val markReadRelay = ik8<Int>()
    private val syncHystoryRelay = ik8<Int>()

    private val typingMap: MutableMap<Int, bk7<MentionUser, i53>> = mutableMapOf()
    private val showMoreMap: MutableMap<Int, Boolean> = mutableMapOf()

    private var pendingHistoryPostNo: Int? = null

    private val rosterMeta: MutableMap<Int, RosterMeta> = mutableMapOf()
    private val bookmarks: MutableSet<Int> = mutableSetOf()
    private val selectedItems = HashSet<Int>()
    private val groupsAwaiting = mutableSetOf<Int>()

    private val listeningPosts = mutableListOf<ChatPostKey>()
    private val disposables = mutableListOf<i53>()

    // Post ids evicted from the recent-changes queue stop being tracked
    private val postsChangesRecentIds = RecentIdsQueue<Int>(
        POSTS_RECENT_CHANGES_SIZED_QUEUE_SIZE,
    ) { postId -> postsChangesObservables.remove(postId) }
    // The eviction callback on postsChangesRecentIds reads this map only when it runs, not at
    // construction. Declaring it after the queue therefore works, as long as no id is queued
    // before construction finishes. The queue is sized by POSTS_RECENT_CHANGES_SIZED_QUEUE_SIZE,
    // which is 25, so this map only keeps entries for ids still held there.
    private val postsChangesObservables = mutableMapOf<Int, i53>()

    private var isCalling: Boolean = false

    private var actionMode: r3? = null
    private var multiSelectMode: Boolean = false

    private var isFillFired = false
    private var fileThatClickedByThreeDots: PostFile? = null
    private var message = ""
    private var isEditMode: Boolean = false
    private var replySelect: Int? = null

    private var lastReadPost: Int = 0
    private var lastPostCount = 0
    private var lastPostReadByOtherIfPm = 0

    private var branchesDisposable: i53? = null
    private var hasBranches: Boolean = false

    private var mediaPermissionAction: MediaPermissionAction? = null
    private var mentionCompleteExpected: Boolean = false
    private var subtitleOpened: Boolean = false

    private val alreadyRequestedRelated = mutableMapOf<Int, MutableSet<Int>>()

    companion object {
        private const val COMMAND = '#'
        private const val DOUBLE_MENTION = "@@"
        // The suffixes MILLIS and MS mark millisecond values. The other durations below are bare
        // Long counts whose unit is set by the code that consumes them.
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
        const val POSTS_RECENT_CHANGES_SIZED_QUEUE_SIZE = 25
        const val POST_REDRAW_MILLIS = 400L
        private const val POST_TEXT_PREVIEW = 30
        const val REPLY_PLACEHOLDER = "..."
        const val REQUEST_CONFIRMATION_USERS_THRESHOLD = 10
        const val UPDATE_TYPING_PER_MS = 1000L
    }
}
