package io.ralravio.ui.chat

import android.net.Uri
import io.ralravio.core.data.chatselection.ChatSelectionHolder
import io.ralravio.core.presentation.menu.MenuItem
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.chat.interactors.PostsInteractor
import io.ralravio.ui.global.ErrorHandler
import io.ralravio.utils.CompleteManager
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import unnamed.Chat
import unnamed.ChatInteractor
import unnamed.ChatView
import unnamed.CompleteItem
import unnamed.LogCategory
import unnamed.MenuId
import unnamed.Post
import unnamed.PostsUtils
import unnamed.PresenceStatus
import unnamed.SchedulersProvider
import unnamed.SessionPreferences
import unnamed.Single
import unnamed.StringResourceIds2
import unnamed.SystemMessageNotifier
import unnamed.User
import unnamed.UserPresence
import unnamed.c1b
import unnamed.withCategory

class ChatPresenter(
    private val chatInteractor: ChatInteractor,
    private val errorHandler: ErrorHandler,
    val postsInteractor: PostsInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val completeManager: CompleteManager,
    private val currentUserHolder: SessionPreferences,
    val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val chatSelectionHolder: ChatSelectionHolder,
    val postsAccumulator: MutableMap<Int, Post>
) : BasePresenter<ChatView>() {

    private var currentChat: Chat? = null
    private var mentionCompleteExpected: Boolean = false
    private val selectedItems = HashSet<Int>()

    private var message: String = ""

    private fun sendFileByUri(uri: Uri) {
        val localStorageSaveSingle = postsInteractor.createCopyOfFile(uri)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        // The copy runs on the io scheduler and its result comes back on ui. The size limit in
        // sendMedia is then checked against the local copy, not the original URI.
        val disposable = localStorageSaveSingle.subscribe({ file ->
            sendMedia(file)
        }, { throwable ->
            val logger = c1b.a
            logger.withCategory(LogCategory.STORAGE)
            // Only the URI scheme and the exception's class name are logged.
            logger.c("share in fail scheme=${uri.scheme} ex=${throwable.javaClass.simpleName}")
            systemMessageNotifier.show(resourceManager.getString(StringResourceIds2.chat_file_download_failed))
        })
        connect(disposable)
    }

    private fun sendMedia(file: File) {
        // The length is divided by 1048576 (1024 × 1024) to get MiB. Files over 500 MiB
        // (524,288,000 bytes) only show the oversize dialog and are never uploaded.
        if (file.length().toDouble() / 1048576 > MAX_FILE_SIZE_MB) {
            viewState.showFileOverSizeDialog()
            return
        }
        val single = postsInteractor.uploadFile(currChatId, file)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        val disposable = single.subscribe({
            c1b.a.a("upload sended")
        }, { throwable ->
            c1b.a.d(throwable)
        })
        connect(disposable)
    }

    /**
     * Builds the mention completion list: the special "online"/"all" items,
     * chat users, groups and users of the parent chat or the organization.
     */
    private fun setComplete(query: String, force: Boolean = false) {
        val chat = currentChat ?: return
        val orgsRepository = completeManager.orgsRepository
        val chatsRepository = completeManager.chatsRepository
        val result = ArrayList<CompleteItem>()
        val onlineUsers = CompleteItem("online", "All online users in chat")
        val allUsers = CompleteItem("all", "All users in chat")

        // The special items match when the query is a substring of their id. An empty query
        // matches both, "al" matches only "all", and "on" matches only "online". A forced
        // completion never includes them.
        if (onlineUsers.id.contains(query) && !force) {
            result.add(0, onlineUsers)
        }
        if (allUsers.id.contains(query) && !force) {
            // "all" goes after "online" when both match, and at index 0 otherwise.
            result.add(if (result.isEmpty()) 0 else 1, allUsers)
        }

        // A failed group lookup becomes an empty list, so it cannot fail the zipped result.
        val groupsSingle = completeManager.groupsRepository.getGroups(chat.threadGroups)
            .onErrorReturn { emptyList() }
            .map { groups -> completeManager.filterGroups(groups, query) }
            .map { groups -> groups.map { it.toCompleteItem() } }

        // For a branch, this offers users of the parent chat who are not already in this chat.
        // With no parentId, or if loading chats fails, the list is empty. An error from getUsers
        // here is not replaced and reaches errorHandler through the zip.
        val parentOrOrgUsers: Single<List<User>> = if (chat.isBranch) {
            val parentId = chat.parentId
            val parentChats: Single<List<Chat>> = if (parentId != null) {
                chatsRepository.getChats()
                    .map { chats -> chats.filter { it.id == parentId } }
                    .onErrorReturnItem(emptyList())
            } else {
                Single.just(emptyList())
            }
            parentChats
                .map { parents -> parents.flatMap { it.threadUsersAll }.filterNot { it in chat.threadUsersAll } }
                .flatMap { userIds -> completeManager.usersRepository.getUsers(userIds) }
                .map { users -> completeManager.filterUsers(users, query) }
        } else if (chat.orgVisible == true) {
            val organizationId = chat.organizationId
            if (organizationId != null) {
                orgsRepository.getOrganization(organizationId)
                    .flatMap { organization -> completeManager.getOrganizationUsers(organization, chat) }
                    .map { users -> completeManager.filterUsers(users, query) }
                    .onErrorReturn { emptyList() }
            } else {
                Single.just(emptyList())
            }
        } else {
            Single.just(emptyList())
        }
        val parentOrOrgItems = parentOrOrgUsers.map { users -> users.map { it.toCompleteItem() } }

        // A forced completion skips the special items and the chat's own users, leaving only
        // groups plus parent or organization users.
        val completeSingle: Single<List<CompleteItem>> = if (force) {
            Single.zip(groupsSingle, parentOrOrgItems) { groups, others ->
                result + groups + others
            }
        } else {
            val chatUsersSingle = completeManager.usersRepository.getUsers(chat.threadUsersAll)
                .onErrorReturnItem(emptyList())
                .map { users -> completeManager.filterUsers(users, query) }
                .map { users -> users.map { it.toCompleteItem() } }

            val otherUsers: Single<List<User>> = if (chat.isBranch) {
                val parentId = chat.parentId
                val parentChats: Single<List<Chat>> = if (parentId != null) {
                    chatsRepository.getChats()
                        .map { chats -> chats.filter { it.id == parentId } }
                        .onErrorReturnItem(emptyList())
                } else {
                    Single.just(emptyList())
                }
                parentChats
                    .map { parents -> parents.flatMap { it.threadUsersAll }.filterNot { it in chat.threadUsersAll } }
                    .flatMap { userIds -> completeManager.usersRepository.getUsers(userIds) }
                    .map { users -> completeManager.filterUsers(users, query) }
            } else if (chat.orgVisible == true) {
                val organizationId = chat.organizationId
                if (organizationId != null) {
                    orgsRepository.getOrganization(organizationId)
                        .flatMap { organization -> completeManager.getOrganizationUsers(organization, chat) }
                        .map { users -> completeManager.filterUsers(users, query) }
                        .onErrorReturn { emptyList() }
                } else {
                    Single.just(emptyList())
                }
            } else {
                Single.just(emptyList())
            }
            val otherUsersItems = otherUsers.map { users -> users.map { it.toCompleteItem() } }

            // The zip argument order fixes the list order: special items, chat users, the other
            // lists, then groups, then the last list.
            Single.zip(chatUsersSingle, otherUsersItems, groupsSingle, parentOrOrgItems) { users, others, groups, more ->
                result + users + others + groups + more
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
                    c1b.a.c(errorMessage)
                }
            })
        connect(disposable)
    }

    private fun setCurUserPresence(added: Map<Int, UserPresence>) {
        val chat = currentChat ?: return
        // Presence is looked up by the id pmUserId returns for the current user. If there is no id
        // or no entry, the status is NA, and it is only pushed to the view for pm chats.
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
        // Ids in the range already held in postsAccumulator are removed. The result is empty when
        // every post is loaded.
        return PostsUtils.postsSetFromRange(startId, endId)
            .filterNot { postsAccumulator.containsKey(it) }
            .toSet()
    }

    private fun showChat(chat: Chat) {
        // The call is made only for non-branch chats whose showThread is explicitly false; a null
        // value skips it.
        if (!chat.isBranch && chat.showThread == false) {
            val single = chatInteractor.showChat(chat.id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
            val disposable = single.subscribe({ }, { e ->
                c1b.a.d(e)
            })
            connect(disposable)
        }
    }

    private fun showContextMenuForImage(post: Post) {
        viewState.showContextMenu(arrayListOf(
            MenuItem.Item(
                StringResourceIds2.post_menu_share,
                0,
                MenuId.menu_id_share
            ),
            MenuItem.Separator,
            MenuItem.Item(
                StringResourceIds2.post_menu_save_to_downloads,
                0,
                MenuId.menu_id_save_to_downloads
            ),
            MenuItem.Separator,
            MenuItem.Item(
                StringResourceIds2.post_menu_save_to_gallery,
                0,
                MenuId.menu_id_save_to_gallery
            )
        ))
    }

    companion object {
        private const val MAX_FILE_SIZE_MB = 500
    }
}
