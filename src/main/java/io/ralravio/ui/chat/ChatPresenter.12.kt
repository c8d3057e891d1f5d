package io.ralravio.ui.chat

import io.ralravio.core.data.post.repository.PostsRepository
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.domain.chats.ChatUIDelegate
import io.ralravio.core.domain.link.BuildLinkPreviewUseCase
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.chat.interactors.PostsInteractor
import io.ralravio.ui.global.ErrorHandler
import java.util.concurrent.TimeUnit
import unnamed.Chat
import unnamed.ChatView
import unnamed.CommandItem
import unnamed.Command
import unnamed.Disposable
import unnamed.IdItemPair
import unnamed.LinkPreviewSettings
import unnamed.Log2
import unnamed.PostItem
import unnamed.PostRobotItem
import unnamed.PostTextItem
import unnamed.PostUid
import unnamed.RosterMeta
import unnamed.Schedulers
import unnamed.ScrollManager
import unnamed.SystemMessageNotifier
import unnamed.UserInfo2
import unnamed.Single
import unnamed.SessionPreferences
import unnamed.Post

class ChatPresenter(
    private val errorHandler: ErrorHandler,
    private val postsInteractor: PostsInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val currentUserHolder: SessionPreferences,
    private val postsRepository: PostsRepository,
    private val schedulers: Schedulers,
    private val usersRepository: UsersRepository,
    private val resourceManager: ResourceManager,
    private val chatUIDelegate: ChatUIDelegate,
    private val scrollManager: ScrollManager,
    private val buildLinkPreviewUseCase: BuildLinkPreviewUseCase,
    private var linkPreviewSettings: LinkPreviewSettings
) : BasePresenter<ChatView>() {
    private var currentChat: Chat? = null
    private var lastReadPost: Int = 0
	private var isEditMode: Boolean = false
    private var mentionCompleteExpected: Boolean = false

    private val UUIDs = mutableMapOf<String, Post>()
    private val chatUsers = mutableMapOf<Int, UserInfo2>()
    private val relatedPostsAccumulator = mutableMapOf<PostUid, Post>()
    private val waitingForRelatedToRender = mutableSetOf<Int>()
    private val typingMap = mutableMapOf<Int, IdItemPair<UserInfo2, Disposable>>()

    private val rosterMeta = mutableMapOf<Int, RosterMeta>()

    private val listeningPosts = mutableListOf<PostUid>()
    private val disposables = mutableListOf<Disposable>()
    private val postsChangesObservables = mutableMapOf<Int, Disposable>()

    private var message: String = ""

    companion object

    private fun tryComplete(nick: String?) {
        Log2.logger.info("complete: $nick")

        // The flag is cleared on every call and set again only for an '@' prefix.
        mentionCompleteExpected = false

        if (nick == null || nick.isEmpty()) {
			viewState.hideComplete()
		} else {
            when (nick[0]) {
                '#' -> {
                    // The leading '#' is stripped, so a bare "#" matches with an empty prefix.
                    val commands = Command.matching(nick.substring(1))

					if (commands.isEmpty()) {
						viewState.hideComplete()
					} else {
						viewState.fillComplete2(commands.map { CommandItem(it) })
					}
                }
                '@' -> { // complete nick for @ nicks
                    mentionCompleteExpected = true

                    // "@@" has to be checked before "@" because every "@@" prefix also matches
                    // "@".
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
        // The read marker only moves forward; clicking a post at or below it does nothing.
        if (id > lastReadPost) {
            markRead(id)
        }
    }

    private fun tryScrollToPost(postItem: Int?) {
        postItem?.also { postAwaiting ->
        	// let the scroll manager know a scroll has to be performed
            scrollManager.setAwaitingPostToShow(postAwaiting)
        }
    }

    /**
     * Starts listening for related posts, one query per chat.
     */
    private fun subscribeOnRelatedPosts(relatedPosts: Map<PostUid, Set<Int>>) {
        // Comparing as sets ignores order and duplicates, so an unchanged group of related keys
        // keeps its current subscriptions instead of resubscribing.
        if (listeningPosts.toSet() != relatedPosts.keys.toSet()) {
            listeningPosts.clear()
            listeningPosts.addAll(relatedPosts.keys)

            // combine the requested posts into a single query per chat, grouping by chatId
            val chatIdReferenceMap = LinkedHashMap<Int, MutableSet<Int>>()
            // For example, PostUid(5, 10), PostUid(5, 12) and PostUid(7, 3) group into {5: [10,
            // 12], 7: [3]}, giving two queries instead of three.
            relatedPosts.keys.forEach {
                chatIdReferenceMap.getOrPut(it.chatId) { LinkedHashSet() }.add(it.postNo)
            }

            // Earlier subscriptions are disposed first so that only the new set of keys keeps
            // feeding the accumulator.
            disposables.forEach { it.dispose() }

            chatIdReferenceMap.forEach { (chatId, postNos) ->
                val obs = postsRepository.observePosts(chatId, postNos)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe({
                        // Entries are overwritten by PostUid, so a later emission of the same post
                        // replaces the earlier one.
                        it.forEach {
                            relatedPostsAccumulator[PostUid(it.chatId, it.postNo)] = it

                            // posts referencing the received one are waiting for it to be rendered
                            relatedPosts[PostUid(it.chatId, it.postNo)]?.also { postNos ->
                                waitingForRelatedToRender.addAll(postNos)
                            }
                        }

                        redrawPosts()
                    }, {
                        Log2.logger.error(it)
                    })

                disposables.add(obs)

                // request the related posts right away
                requestRelatedPosts(chatId, postNos)
            }
        }
    }

    private fun subscribeOnSending(chatId: Int) {
        val disposable = postsInteractor.getSendingPostsForChat(chatId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                // Each emission replaces the whole map; an empty list leaves it empty and returns
                // without redrawing.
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
        // Building the chat item runs on the background scheduler, and the result reaches the view
        // on main.
        val disposable = Single.fromCallable { chatUIDelegate.createPmChatItem(chat, rosterMeta) }
            .subscribeOn(schedulers.background())
            .observeOn(schedulers.main())
            .subscribe({ data ->
                viewState.setChatData(data, currentUserHolder.userId)
            }, {
                Log2.logger.error(it)
            })
        connect(disposable)
    }

    private fun updateDraft() {
        val postsRepository = postsRepository
        val chatId = currentChat?.id
        val selectedItemId = getSelectedItemId()
        val editMode = isEditMode
        val message = message

        val disposable = postsRepository.saveDraft(chatId, message, selectedItemId, editMode)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
            }, {
                Log2.logger.error(it)
            })

        connect(disposable)
    }

    private fun updateTyping(el: UserInfo2) {
        // A new typing event cancels the pending expiry timer, so the one-second window restarts
        // from the latest event.
        if (typingMap.containsKey(el.id)) {
            typingMap[el.id]?.also { pair ->
                pair.second?.dispose()
            }
        }

        // The user drops out of the typing list 1000 ms after their last event unless refreshed.
        val disposable = Single.timer(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                typingMap.remove(el.id)
                // With no current chat, the pm flag passed to the view defaults to true.
                viewState.updateTyping(typingMap.map { it.value.first.name ?: "" }, currentChat?.pm ?: true)
            }, {
                Log2.logger.error(it)
            })

        typingMap[el.id] = IdItemPair(el, disposable)

        viewState.updateTyping(typingMap.map { it.value.first.name ?: "" }, currentChat?.pm ?: true)
    }

    private fun updateUsersList() {
        // Without a current chat, no users are observed; cached users are added or overwritten but
        // never removed.
        currentChat?.also { chat ->
            val disposable = usersRepository.observeUsers(chat.threadUsersAll)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({
                    it.forEach {
                        chatUsers[it.id] = it
                    }
                }, {
                    Log2.logger.error(it)
                })

            connect(disposable)
        }
    }

    private fun PostItem.withLinkPreview(): PostItem {
        // Only text and robot items get a preview, as a copied item; every other type is returned
        // unchanged.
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
        return PostsLoader(postsList)
    }

    internal fun unobservePostChanges(id: Int) {
        // Disposing before removal stops the stream; an unknown id is a no-op.
        postsChangesObservables[id]?.dispose()
        postsChangesObservables.remove(id)
    }
}
