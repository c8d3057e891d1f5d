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
import unnamed.R
import unnamed.ScreenFactory
import unnamed.SchedulersProvider
import unnamed.SystemMessageNotifier
import unnamed.UserInfo
import unnamed.b3a
import unnamed.c1b
import unnamed.k1a
import unnamed.qe4
import unnamed.r44
import unnamed.te2
import unnamed.u2a
import unnamed.x17
import unnamed.z1a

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

    private fun getPins(chat: Chat): k1a<List<Post>> {
        // Each pinned entry is paired with this chat's id, so every lookup stays within the one
        // chat.
        val postIds = chat.pinned.map { PostUid(chat.id, it) }
        return interactor.getPosts(postIds)
    }

    private fun observePinnedMessages(chatId: Int) {
        val chats = interactor.getChats()
        x17.c(Int.MAX_VALUE, "maxConcurrency")
        // For every chat list emission, loads the pinned posts of the chat together with their authors
        r44(chats, { chatList: List<Chat> ->
            val chat = chatList.firstOrNull { it.id == chatId }
            // A chat absent from the current list yields an empty pin list rather than an error.
            if (chat == null) {
                k1a.e(emptyList<PinItem>())
            } else {
                z1a(getPins(chat)) { posts: List<Post> ->
                    val postsSingle = k1a.e(posts.toList())
                    val usersList = interactor.getUsersList(posts.map { it.userId })
                    x17.b(usersList, "source2 is null")
                    val zipper = qe4.a { postList: List<Post>, users: List<UserInfo> ->
                        postList.map { post ->
                            val name = users.firstOrNull { it.id == post.userId }?.name ?: "Unknown name"
                            // Posts never edited pass 0 as the edit time instead of null.
                            val thumbUrl = urlGenerator.getImageUrl(post, post.timeEdited?.toEpochSecond() ?: 0L).thumbUrl
                            // Items follow the order of the loaded posts, not the order of the
                            // users.
                            PinItem(name, thumbUrl, post)
                        }
                    }
                    b3a(arrayOf<u2a<out Any>>(postsSingle, usersList), zipper)
                }
            }
        }, false, Int.MAX_VALUE)
            .g(schedulers.io())
            .c(schedulers.ui())
            .d(
                { viewState.renderPinnedMessages(it) },
                { c1b.a.d(it) }
            )
            .connect()
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    fun onClickOnPost(post: Post) {
        val localChats = interactor.getLocalChats()
        // Falls back to loading the chat when it is not cached locally
        val single = z1a(localChats) { chats: List<Chat> ->
            val chat = chats.firstOrNull { it.id == post.chatId }
            if (chat != null) {
                k1a.e(chat)
            } else {
                interactor.showChat(post.chatId)
            }
        }.i(schedulers.io()).f(schedulers.ui())
        // The loaded chat value is ignored; navigation uses only the post's chat id and post
        // number.
        val observer = te2<Chat>({
            flowRouter.navigateTo(ScreenFactory.create(Destination.DetailChat(post.chatId, post.postNo)))
        }, {
            // Failures show the handler's message through the notifier instead of navigating.
            errorHandler.proceed(it) { message ->
                systemMessageNotifier.send(message)
            }
        })
        single.b(observer)
        observer.connect()
    }

    fun unpinMessage(chatId: Int, postNo: Int) {
        val single = interactor.unpinMessage(chatId, postNo)
            .i(schedulers.io())
            .f(schedulers.ui())
        // Success needs no action here.
        val observer = te2<Any>({
        }, {
            // The user always sees the fixed unpin error text, whatever the cause.
            systemMessageNotifier.send(resourceManager.getString(R.string.post_menu_remove_pin_error))
            errorHandler.proceed(it)
            c1b.a.d(it)
        })
        single.b(observer)
        observer.connect()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Observation starts once, on first attach, for the chat id fixed in the bundle.
        observePinnedMessages(bundle.chatId)
    }

}
