/*
 * Drives the pinned-messages screen. On first view attach it watches the chat list for the
 * bundle's chat, loads that chat's pinned posts, pairs each post with its author's name and a
 * thumbnail URL, and renders the items. Work is subscribed on the io scheduler and results are
 * observed on the ui scheduler. A post click resolves its chat from the local list or by loading
 * it, then navigates to that post. Unpinning only reacts on failure.
 */
package io.ralravio.ui.pins

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import unnamed.Chat
import unnamed.Destination
import unnamed.ImageUrlProvider
import unnamed.PinItem
import unnamed.PinsBundle
import unnamed.PinsInteractor
import unnamed.PinsView
import unnamed.Post
import unnamed.PostUid
import io.ralravio.R
import unnamed.NavigationRegistry
import unnamed.SchedulersProvider
import unnamed.SystemMessageNotifier
import unnamed.UserInfo2
import timber.log.Timber
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.internal.observers.ConsumerSingleObserver

class PinsPresenter @Inject constructor(
    private val interactor: PinsInteractor,
    private val errorHandler: ErrorHandler,
    private val flowRouter: FlowRouter,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val urlGenerator: ImageUrlProvider,
    private val bundle: PinsBundle,
    private val schedulers: SchedulersProvider
) : BasePresenter<PinsView>() {

    private fun getPins(chat: Chat): Single<List<Post>> {
        // Each pinned post number is paired with this chat's id, so a chat pinning 3 and 7 asks
        // for (id, 3) and (id, 7).
        val postIds = chat.pinned.map { PostUid(chat.id, it) }
        return interactor.getPosts(postIds)
    }

    private fun observePinnedMessages(chatId: Int) {
        val chats = interactor.getChats()
        // For every chat list emission, loads the pinned posts of the chat together with their authors
        chats.switchMapMaybe({ chatList: List<Chat> ->
            val chat = chatList.firstOrNull { it.id == chatId }
            // A chat missing from the list renders an empty list instead of an error.
            if (chat == null) {
                Maybe.just(emptyList<PinItem>())
            } else {
                getPins(chat).flatMap { posts: List<Post> ->
                    val postsSingle = Single.just(posts.toList())
                    // Authors are requested by each post's userId, so one author with several pins
                    // appears more than once in the request.
                    val usersList = interactor.getUsersList(posts.map { it.userId })
                    val zipper = BiFunction { postList: List<Post>, users: List<UserInfo2> ->
                        postList.map { post ->
                            val name = users.firstOrNull { it.id == post.userId }?.name ?: "Unknown name"
                            // A post that was never edited passes 0 as its time argument.
                            val thumbUrl = urlGenerator.getImageUrl(post, post.timeEdited?.toEpochSecond() ?: 0L).thumbUrl
                            PinItem(name, thumbUrl, post)
                        }
                    }
                    // Emits only once the users request succeeds, and it fails if that request
                    // fails.
                    Single.zip(postsSingle, usersList, zipper)
                }
                    .toMaybe()
                    .observeOn(schedulers.ui())
                    .doOnError { e ->
                        Timber.Forest.e(e)
                        errorHandler.proceed(e) { message -> systemMessageNotifier.show(message) }
                    }
                    .onErrorComplete()
            }
        })
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { viewState.renderPinnedMessages(it) },
                { Timber.Forest.e(it) }
            )
            .connect()
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    fun onClickOnPost(post: Post) {
        val localChats = interactor.getLocalChats()
        // Falls back to loading the chat when it is not cached locally
        val single = localChats.flatMap { chats: List<Chat> ->
            val chat = chats.firstOrNull { it.id == post.chatId }
            if (chat != null) {
                Single.just(chat)
            } else {
                interactor.showChat(post.chatId)
            }
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
        val observer = ConsumerSingleObserver<Chat>({
            // Navigation uses the post's chatId and postNo, not the resolved chat. It runs only if
            // the chat resolves.
            flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.DetailChat(post.chatId, post.postNo)))
        }, {
            errorHandler.proceed(it) { message ->
                systemMessageNotifier.show(message)
            }
        })
        single.subscribe(observer)
        observer.connect()
    }

    fun unpinMessage(chatId: Int, postNo: Int) {
        val single = interactor.unpinMessage(chatId, postNo)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
        // Success needs no action. A failure shows a fixed message before the error handler runs.
        val observer = ConsumerSingleObserver<Any>({
        }, {
            systemMessageNotifier.show(resourceManager.getString(R.string.post_menu_remove_pin_error))
            errorHandler.proceed(it)
            Timber.Forest.e(it)
        })
        single.subscribe(observer)
        observer.connect()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Observation starts once, on first attach, for the chat id taken from the bundle.
        observePinnedMessages(bundle.chatId)
    }

}
