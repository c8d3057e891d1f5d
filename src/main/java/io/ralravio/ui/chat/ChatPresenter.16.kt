package io.ralravio.ui.chat

import io.ralravio.core.data.chatselection.ChatSelectionHolder
import io.ralravio.core.data.file.DownloadsRepository
import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.menu.MenuEntry
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.chat.interactors.PostsInteractor
import unnamed.Chat
import unnamed.ChatBundle
import unnamed.ChatView
import unnamed.Destination
import unnamed.EventFactory
import unnamed.MentionsSummary
import unnamed.ParagraphSettings
import unnamed.Post
import unnamed.PostFile
import unnamed.PostIdCodec
import unnamed.PostType
import unnamed.ResourceIds
import unnamed.Schedulers
import unnamed.Screens
import unnamed.ScrollManager
import unnamed.StringResourceIds
import unnamed.SystemMessageNotifier
import unnamed.TextUtils
import unnamed.b2a
import unnamed.d2a
import unnamed.q1a
import unnamed.r3
import unnamed.te2
import unnamed.u1a
import unnamed.xg9
import unnamed.z1a
import java.io.File
import java.util.concurrent.TimeUnit

// Presenter of the chat screen: handles the user's actions on posts (reply, save, send,
// select, unfold, unpin) and keeps the branch status and edit or reply state in step.
class ChatPresenter(
    private val flowRouter: FlowRouter,
    private val postsInteractor: PostsInteractor,
    private val chatBundle: ChatBundle,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val postsRepository: PostsRepository,
    private val schedulers: Schedulers,
    private val resourceManager: ResourceManager,
    private val chatSelectionHolder: ChatSelectionHolder,
    private val downloadsRepository: DownloadsRepository
) : BasePresenter<ChatView>() {

    companion object {
        private const val UNFOLD_DOWN_LIMIT = 25

        private const val MAX_SELECTED_ITEMS = 10
    }

    private val scrollManager = ScrollManager()

    private var actionMode: r3? = null
    private var isEditMode: Boolean = false
    private var multiSelectMode: Boolean = false
    private var currentChat: Chat? = null
    private var subtitleOpened: Boolean = false
    private var hasBranches: Boolean = false
    private var fileThatClickedByThreeDots: PostFile? = null
    private val postsAccumulator: MutableMap<Int, Post> = mutableMapOf()

    private var normalPosts: List<Any> = arrayListOf()
    private val branchesList: MutableList<Chat> = arrayListOf()
    private val mentionsList: MutableList<MentionsSummary> = arrayListOf()
    private var visiblePosts: MutableSet<Int> = HashSet()
    private val selectedItems: HashSet<Int> = HashSet()

    private var replySelect: Int? = null
    private var message = ""

    fun replyTextClick(replyNo: Int) {
        val idRange = PostIdCodec.getPostsSets(replyNo, null, null)
        // Posts are loaded only when some id in the reply's range is not yet in postsAccumulator;
        // otherwise the scroll happens at once.
        val setNotAccumulate = idRange.filter { !postsAccumulator.containsKey(it) }.toSet()

        if (setNotAccumulate.isNotEmpty()) {
            loadAllNeededPosts(getCurrChatId(), replyNo, null, null) {
                viewState.scrollTo(replyNo)
            }
        } else {
            viewState.scrollTo(replyNo)
        }
    }

    fun resendBrokenPost(uuid: String) {
        // The uuid is marked before the first redraw so that redraw can show the post as in
        // progress; only the error path removes it here.
        EventFactory.UUIDs.add(uuid)
        redrawPosts()
        val single = postsInteractor.resendBrokenPost(uuid)
            .i(schedulers.io())
            .f(schedulers.ui())
        val observer = te2<Any>(
            { redrawPosts() },
            {
                EventFactory.UUIDs.remove(uuid)
                redrawPosts()
            }
        )
        single.b(observer)
        connect(observer)
    }

    fun saveFileToDownloads() {
        // A file chosen through the three-dots menu wins over the selected post's file.
        val file = fileThatClickedByThreeDots ?: getSelectedPost()?.file
        // Cleared at once, so a later save without a fresh menu click falls back to the selected
        // post.
        fileThatClickedByThreeDots = null

        if (file != null) {
            val single = u1a(downloadsRepository.save(file, DownloadsRepository.Target.DOWNLOADS)) { redrawPosts() }
                .f(schedulers.ui())
            val observer = te2<Any>({ }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
            single.b(observer)
            connect(observer)

            // This notice is shown as soon as saving starts, not when it ends; a failure shows its
            // own message.
            systemMessageNotifier.show(resourceManager.getString(StringResourceIds.saving_to, resourceManager.getString(StringResourceIds.environment_downloads)))
        }
    }

    fun saveFileToGallery() {
        val file = fileThatClickedByThreeDots ?: getSelectedPost()?.file
        fileThatClickedByThreeDots = null

        if (file != null) {
            val single = u1a(downloadsRepository.save(file, DownloadsRepository.Target.GALLERY)) { redrawPosts() }
                .f(schedulers.ui())
            val observer = te2<Any>({ }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
            single.b(observer)
            connect(observer)

            systemMessageNotifier.show(resourceManager.getString(StringResourceIds.saving_to, resourceManager.getString(StringResourceIds.environment_gallery)))
        }
    }

    fun selectOnePost(postFid: Int) {
        // The action mode is finished and the selection cleared first, so this post ends up the
        // only one selected.
        actionMode?.c()
        clearSelection()
        selectedItems.add(postFid)
        updateDraft()
        chatSelectionHolder.select(getCurrChatId(), postFid)
        redrawPost(postFid)
        renderNavBarState()
    }

    fun sendMessage(actions: Int?) {
        // An empty message sends nothing and makes no uuid.
        if (message.isEmpty()) return

        val uuid = PostIdCodec.generatePostUUID()

        val single = postsInteractor.sendMessagePost(
            getCurrChatId().toString(),
            message,
            actions,
            uuid,
            ParagraphSettings.paragraphText
        )
        // the post is sent with a delay of two seconds
        val delayed = q1a(single, 2L, TimeUnit.SECONDS, xg9.a_4, false)
        val sending = u1a(
            z1a(delayed) { redrawPosts() }
                .i(schedulers.io())
                .f(schedulers.ui())
        ) {
            EventFactory.UUIDs.remove(uuid)
            redrawPosts()
        }
        sending.b(te2<Any>({ }, {
            EventFactory.UUIDs.remove(uuid)
            redrawPosts()
        }))
    }

    fun sendVoiceFile(file: File) {
        sendMedia(file)
    }

    fun setBranchStatus() {
        val hasBranches = hasBranches
        // A branch counts as unread when lastReadPostNo < postsCount, with null taken as 0, e.g. 7
        // of 10 read is unread and both null is not.
        val hasUnreadBranch = branchesList.any { (it.parentId == currentChat?.id && (it.lastReadPostNo ?: 0) < (it.postsCount ?: 0)) }
        val hasMentions = branchesList.any { branch ->
            branch.parentId == currentChat?.id && mentionsList.any { it.threadId == branch.id && it.newCount > 0 }
        }

        viewState.renderBranchesStatus(hasBranches, hasUnreadBranch, hasMentions)
    }

    fun setInputToDraftPostText(chat: Chat) {
        val draftsSource = b2a { postsRepository.getPostsByUids() }
        val single = d2a(draftsSource) { postsRepository.getDraft() }
            .i(schedulers.io())
            .f(schedulers.ui())
        val observer = te2<Map<Int, String>>(
            { drafts -> drafts[chat.id]?.let { text -> viewState.setInputText(text, text.length) } },
            { }
        )
        single.b(observer)
        connect(observer)
    }

    fun showContextMenuForFileClickingDots(post: Post) {
        fileThatClickedByThreeDots = post.file

        val list = mutableListOf<MenuEntry>()
        list.add(MenuEntry.Item(StringResourceIds.post_menu_share, 0, ResourceIds.menu_id_share))
        list.add(MenuEntry.Separator)
        list.add(MenuEntry.Item(StringResourceIds.post_menu_save_to_downloads, 0, ResourceIds.menu_id_save_to_downloads))
        // Saving to the gallery is offered only for image files.
        if (post.file?.isImage() == true) {
            list.add(MenuEntry.Separator)
            list.add(MenuEntry.Item(StringResourceIds.post_menu_save_to_gallery, 0, ResourceIds.menu_id_save_to_gallery))
        }
        viewState.showContextMenu(list)
    }

    fun toggleEditMode(isEditMode: Boolean, readyText: Boolean) {
        this.isEditMode = isEditMode

        if (isEditMode) {
            // Returns before any redraw when the selected post is not in normalPosts, with
            // isEditMode already set.
            val postToEdit = normalPosts.find { it is Post && it.postNo == getSelectedItemId() } as? Post ?: return
            // In this branch the condition always holds, so replySelect takes the edited post's
            // replyNo.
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
            if (!readyText) {
                viewState.setInputText(TextUtils.unescapeHtml(postToEdit.text), TextUtils.unescapeHtml(postToEdit.text)?.length)
            }
        } else {
            if (replySelect != null) {
                val postForRemove = normalPosts.find { it is Post && it.postNo == replySelect } as? Post
                // Cleared before the notify, so the redrawn item no longer shows as the reply
                // target.
                replySelect = null
                if (postForRemove != null) {
                    viewState.notifyItemChanged(normalPosts.indexOf(postForRemove))
                }
            }
        }
        redrawPosts()
    }

    fun toggleSelection(position: Int) {
        if (selectedItems.contains(position)) {
            removeSelectedItem(position)
            if (selectedItems.isEmpty()) {
                // Deselecting the last item drops this chat's selection entry and leaves
                // multi-select mode.
                chatSelectionHolder.entries.remove(getCurrChatId())
                multiSelectMode = false
            }
            viewState.hideReply()
        } else if (actionMode == null && !multiSelectMode) {
            selectOnePost(position)
            chatSelectionHolder.select(getCurrChatId(), position)
            normalPosts.firstOrNull { it is Post && it.postNo == position }
                    ?.let { post -> post as Post }
                    ?.run { showReplyPost(this) }
        } else {
            viewState.hideReply()
            val post = normalPosts.firstOrNull { it is Post && it.postNo == position }
            val postType = (post as? Post)?.postType

            // Encrypted posts are never added in multi-select; with MAX_SELECTED_ITEMS (10)
            // already chosen, the 11th shows the limit message instead.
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
        if (subtitleOpened) viewState.closeSubtitle() else viewState.openSubtitle()
        subtitleOpened = !subtitleOpened
    }

    fun unfoldDown(position: Int) {
        // throws NoSuchElementException when no post is visible
        val youngestPostId: Int = visiblePosts.min()
        visiblePosts.clear()
        // Only this one id is kept as visible, so later unfold calls start from it until other ids
        // are added.
        visiblePosts.add(youngestPostId)

        val chatId = getCurrChatId()

        val single = postsRepository
                .loadPosts(
                        chatId,
                        setFromRangeAndFilter(position, position + UNFOLD_DOWN_LIMIT)
                )
                .i(schedulers.io())
                .f(schedulers.ui())
        val observer = te2<Any>({ redrawPosts() }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
        single.b(observer)
        connect(observer)

        // The scroll target is the post right after the unfold point, e.g. 101 for position 100.
        scrollManager.setAwaitingUnfoldDownOn(position + 1)
    }

    fun unfoldUp(position: Int) {
        // first() on a HashSet throws NoSuchElementException when no post is visible, and it
        // returns whichever id iteration yields first.
        val oldestPostId = visiblePosts.first()
        visiblePosts.clear()
        visiblePosts.add(oldestPostId)

        val chatId = getCurrChatId()

        val single = postsRepository
                .loadPosts(
                        chatId,
                        setFromRangeAndFilter(position - UNFOLD_DOWN_LIMIT, position)
                )
                .i(schedulers.io())
                .f(schedulers.ui())
        val observer = te2<Any>({ redrawPosts() }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
        single.b(observer)
        connect(observer)
    }

    fun unpinMessage(fid: Int, pollNo: Int) {
        val single = postsRepository.postsApi.unpinMessage(fid, pollNo)
                .i(schedulers.io())
                .f(schedulers.ui())
        val observer = te2<Any>({ }, { error -> systemMessageNotifier.show(error.message.orEmpty()) })
        single.b(observer)
        connect(observer)
    }

    fun whoReadClick() {
        getSelectedPost()?.let {
            flowRouter.e(Destination.of(Screens.WhoReadPost(it.chatId, it.postNo)))
        }
    }

    private fun onPostClick(position: Int) {
       // The read mark runs before the selection changes; the size is read after the toggle, so 0
       // finishes the action mode and any other count becomes its title.
       tryReadWhenClick(position)
       toggleSelection(position)
       val size = selectedItems.size

       actionMode?.run {
           if (size == 0) {
               c()
           } else {
               o("$size")
               i()
           }
       }

       renderNavBarState()
    }

    private fun loadAllNeededPosts(chat: Chat, replyNo: Int? = null) {
        // Without a replyNo, the chat's postsCount is the upper bound.
        loadAllNeededPosts(chat.id, chatBundle.getPostToShow(), chat.lastReadPostNo, replyNo ?: chat.postsCount)
    }

}
