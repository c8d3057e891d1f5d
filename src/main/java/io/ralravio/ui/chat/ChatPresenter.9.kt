package io.ralravio.ui.chat

import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.domain.chat.BuildForwardedInfoUseCase
import io.ralravio.core.domain.reactions.GetReactionsUseCase
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.chat.interactors.PostsInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.AvatarImage
import unnamed.BookmarkApi
import unnamed.Chat
import unnamed.ChatBundle
import unnamed.ChatView
import unnamed.Folding
import unnamed.ImageUrlProvider
import unnamed.LogTagsUtil
import unnamed.MentionUser
import unnamed.NotificationController
import unnamed.Post
import unnamed.PostAudioItem
import unnamed.PostEventItem
import unnamed.PostFileItem
import unnamed.PostFileUploadStatusItem
import unnamed.PostFoldingItem
import unnamed.PostPollItem
import unnamed.PostRobotItem
import unnamed.PostSummary
import unnamed.PostTextItem
import unnamed.PresenceSource
import unnamed.PresenceStatus
import unnamed.SchedulersProvider
import unnamed.SendingPostsStorage
import unnamed.SessionPreferences
import unnamed.StringResourceIds
import unnamed.SystemMessageNotifier
import unnamed.UploadStatus
import unnamed.k1a
import unnamed.te2

class ChatPresenter(
    private val downloadsRepository: DownloadsRepository,
    private val getReactionsUseCase: GetReactionsUseCase,
    private val buildForwardedInfoUseCase: BuildForwardedInfoUseCase,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val presenceRepository: PresenceSource,
    private val schedulers: SchedulersProvider,
    private val postsInteractor: PostsInteractor,
    private val bookmarksRepository: BookmarkApi,
    private val chatBundle: ChatBundle,
    private val currentUserHolder: SessionPreferences,
    private val notificationController: NotificationController,
    private val postsRepository: PostsRepository,
    private val resourceManager: ResourceManager,
    private val urlRepository: ImageUrlProvider,
) : BasePresenter<ChatView>() {

    private var currentChat: Chat? = null
    /**
     * This holds loaded Post and Folding items, so it is typed Any and filtered by type where
     * needed.
     */
    private var normalPosts: List<Any> = mutableListOf()

    /**
     * Posts still being sent, keyed by their UUID string.
     */
    private val UUIDs: MutableMap<String, Post> = mutableMapOf()
    private val uploadingFiles: MutableMap<String, UploadStatus> = mutableMapOf()
    /**
     * These are keyed by user id. A missing user gives a null author and avatar version 0.
     */
    private val chatUsers: MutableMap<Int, MentionUser> = mutableMapOf()
    /**
     * These are post ids, matching the postId that removeBookmark removes.
     */
    private val bookmarks: MutableSet<Int> = mutableSetOf()
    /**
     * Maps a chat id to the post ids whose related posts were already requested.
     */
    private val alreadyRequestedRelated: MutableMap<Int, MutableSet<Int>> = mutableMapOf()

    /**
     * Builds the chat list items: uploading files first, then posts being sent, then loaded posts.
     */
    private fun buildPostItems(): k1a<List<PostSummary>> {
        val output: MutableList<PostSummary> = mutableListOf()
        val sortedPosts: MutableList<Any> = mutableListOf()

        val items = normalPosts.appendSideDataToPosts()
        val sendingItems = UUIDs.appendSideDataToSendingPosts()

        // These checks only see Post entries. Foldings and other items in normalPosts are skipped.
        checkNotFilledInternalLinks(normalPosts.filterIsInstance<Post>())
        checkForBranchContext(normalPosts.filterIsInstance<Post>())
        checkIfPartOfAGroup(normalPosts.filterIsInstance<Post>())

        sortedPosts.addAll(uploadingFiles.values.sortedWith(UploadStartTimeComparator()))
        sortedPosts.addAll(sendingItems)
        sortedPosts.addAll(items)

        sortedPosts.forEach {
            val currentUserEntity = chatUsers[currentUserHolder.userId]

            // The first matching branch wins, so the order of these checks decides the item type.
            // An item that matches no branch is left out of the output.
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
                            context = getPostContext(post),
                            avatar = urlRepository.getImageUrl(
                                post,
                                chatUsers[post.userId]?.timeUpdated?.toInstant()
                                    ?.toEpochMilli() ?: 0L
                            ),
                            author = chatUsers[post.userId]?.name,
                            forwardedInfo = forwardedInfo
                        )
                    )
                }

                // Robot posts that are also events skip this branch and reach the PostRobotItem
                // branch below, unless an earlier branch already matched them.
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
                    val avatarImage =
                        if (fileInfo != null) urlRepository.getImageUrl(fileInfo, 0L) else AvatarImage()
                    // The duration comes from the download status progress. It stays -1 when there
                    // is no file, no download id or no status.
                    val audioSystemId: Long? =
                        if (fileInfo != null) downloadsRepository.findDownloadId(fileInfo) else null
                    val audioLength = if (audioSystemId != null) {
                        downloadsRepository.getDownloadStatus(audioSystemId, false)?.progress
                    } else null
                    val forwardedInfo = buildForwardedInfoUseCase.buildForwardedInfo(post)

                    output.add(
                        PostAudioItem(
                            post = post,
                            context = getPostContext(post),
                            avatar = urlRepository.getImageUrl(
                                post,
                                chatUsers[post.userId]?.timeUpdated?.toInstant()?.toEpochMilli()
                                    ?: 0L
                            ),
                            file = avatarImage,
                            audioDuration = audioLength ?: -1L,
                            author = chatUsers[post.userId]?.name,
                            forwardedInfo = forwardedInfo
                        )
                    )
                }

                postsInteractor.isItemPostFile(it) -> {
                    val post = it as Post
                    val fileInfo = post.file
                    val avatarImage =
                        if (fileInfo != null) urlRepository.getImageUrl(fileInfo, 0L) else AvatarImage()
                    // This uses the same download lookup as the audio branch, so audioDuration is
                    // -1 here under the same conditions.
                    val audioSystemId: Long? =
                        if (fileInfo != null) downloadsRepository.findDownloadId(fileInfo) else null
                    val audioLength = if (audioSystemId != null) {
                        downloadsRepository.getDownloadStatus(audioSystemId, false)?.progress
                    } else null
                    val forwardedInfo = buildForwardedInfoUseCase.buildForwardedInfo(post)

                    output.add(
                        PostFileItem(
                            post = post,
                            context = getPostContext(post),
                            avatar = urlRepository.getImageUrl(
                                post,
                                chatUsers[post.userId]?.timeUpdated?.toInstant()?.toEpochMilli()
                                    ?: 0L
                            ),
                            file = avatarImage,
                            audioDuration = audioLength ?: -1L,
                            author = chatUsers[post.userId]?.name,
                            forwardedInfo = forwardedInfo
                        )
                    )
                }

                postsInteractor.isItemPoll(it) -> {
                    val post = it as Post
                    // Voters from all poll options are merged into one list. For example, options
                    // with voters [5, 7] and [5, 9, 11] give 5, 7, 5, 9, 11.
                    val votedUserIds: List<Int?> =
                        post.meta?.vote?.options?.map { option -> option.voteUsers }?.flatten()
                            .orEmpty()
                    // A user who voted in several options counts once. In the example above the
                    // shown voters are 5, 7 and 9.
                    val screenVotedUsers = votedUserIds
                        .distinct()
                        .take(3)

                    // Voters missing from chatUsers are dropped after the cut to three, so fewer
                    // than three avatars can be shown. A null id still takes up one of the three
                    // slots.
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
                            context = getPostContext(post),
                            voteUsers = screenVotedAvatars,
                            selfAvatar = urlRepository.getImageUrl(
                                post,
                                chatUsers[post.userId]?.timeUpdated?.toInstant()?.toEpochMilli()
                                    ?: 0L
                            ),
                            author = chatUsers[post.userId]?.name,
                            selfId = currentUserHolder.userId
                        )
                    )
                }

                postsInteractor.isItemPostRobot(it) -> {
                    output.add(
                        PostRobotItem(
                            post = it as Post,
                            context = getPostContext(it),
                            avatar = urlRepository.getImageUrl(it, 0L)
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

        // Every item gets its link preview attached before the list is returned.
        return k1a.e(output.map { it.withLinkPreview() })
    }


    private fun showPostItems(items: List<PostSummary>) {
        LogTagsUtil.log("redraw_posts")
        viewState.showPosts(items)
    }

    private fun onRedrawPostsError(throwable: Throwable) {
        LogTagsUtil.d(throwable)
    }


    /**
     * This stays null until a non-empty reaction list has been loaded.
     */
    private var cachedReactionCodes: List<String>? = null

    private suspend fun refreshReactionCache() {
        val list = withContext(Dispatchers.IO) {
            // first() takes a single value from the reaction flow and throws if the flow completes
            // without emitting.
            getReactionsUseCase.repository.observeReactions().first()
        }
        // An empty emission keeps the previous codes rather than clearing them.
        if (list.isNotEmpty()) {
            cachedReactionCodes = list.map { it.code }
        }
    }


    /* ---------------------------- post actions ------------------------------------------- */


    private fun removeBookmark(bookmarkId: Int, postId: Int) {
        val single = bookmarksRepository
            .removeBookmark(bookmarkId, postId)
            .i(schedulers.io())
            .f(schedulers.ui())
        val observer = te2(
            { _: Any? ->
                bookmarks.remove(postId)
                systemMessageNotifier.show(resourceManager.getString(StringResourceIds.chat_bookmark_removed))
            },
            { throwable: Throwable ->
                LogTagsUtil.d(throwable)
            }
        )
        single.b(observer)
        observer.connect()
    }

    /* ---------------------------- push notifications ------------------------------------------- */

    private fun removePushNotifications() {
        // With no selected chat id, no notification is cancelled.
        chatBundle.selectedChatId?.let {
            notificationController.cancel(it)
        }
    }

    /* ---------------------------- fab actions ------------------------------------------- */

    private fun renderCreatePollButton() {

        // Without a loaded chat the button is left as it is.
        val chat = currentChat ?: return

        if (chat.readOnlyWithoutAdm) {
            viewState.hideCreatePollButton()
        } else {
            viewState.showCreatePollButton()
        }
    }

    private fun renderUntrackedIcon(chat: Chat) {
        // For non-branch chats the view is not called, so the icon keeps its previous state.
        if (chat.isBranch) {
            // The icon is shown only when showThread is explicitly false. A null value also passes
            // false.
            viewState.showUntrackedIcon(chat.showThread == false)
        }
    }

    private fun replyTextClickScroll(msgId: Int) {
        viewState.scrollTo(msgId)
    }

    /* ---------------------------- related posts logic ------------------------------------------- */

    private fun requestRelatedPosts(chatId: Int, posts: MutableSet<Int>) {
        // The filter runs before the ids are recorded, so it sees only earlier requests for this
        // chat.
        val notAskedYet = posts.filter { postId ->
            !(alreadyRequestedRelated
                .getOrPut(chatId) { mutableSetOf() }.contains(postId))
        }

        // Post ids are remembered per chat id, and a chat's set is created on its first request.
        alreadyRequestedRelated
            .getOrPut(chatId) { mutableSetOf() }
            .addAll(notAskedYet)

        posts
            .let {
                val single = postsRepository.editPost(chatId, it)
                    .i(schedulers.io())
                    .f(schedulers.ui())
                // Both the result and any error of this request are ignored.
                val observer = te2({ _: Any? ->
                }, { _: Throwable ->
                })
                single.b(observer)
                observer.connect()
            }
    }

    private fun onBrokenPostResent() {
        redrawPosts()
    }

    private fun onBrokenPostResendFailed(uuid: String, throwable: Throwable) {
        // The failed post is dropped from SendingPostsStorage before the redraw.
        SendingPostsStorage.UUIDs.remove(uuid)
        redrawPosts()
        LogTagsUtil.d(throwable)
    }

    private fun onFileDownloadStarted() {
        observeDownloadProgress()
    }


    companion object Callbacks
}
