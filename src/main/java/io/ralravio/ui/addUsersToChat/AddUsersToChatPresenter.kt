/*
 * Runs the screen for adding users to an existing chat. On creation it loads the chat named by the
 * bundle and its current members, preselects those members, and starts a throttled autocomplete
 * search. Typed words lose a leading @, are lowercased and are pushed into a subject that lets
 * through at most one search per 300 ms window. The search results become suggestion items flagged
 * against the current selection. Toggling a user updates the selected list and refreshes both
 * lists in the view, and submitting sends only the ids of newly selected users before navigating
 * to the main screen.
 */
package io.ralravio.ui.addUsersToChat

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AddUsersToChatInteractor
import unnamed.AddUsersToChatView
import unnamed.Chat
import unnamed.ChatBundle
import unnamed.UserInfo2
import unnamed.Screens
import unnamed.SchedulersProvider
import unnamed.ItemFlags
import unnamed.SystemMessageNotifier
import unnamed.UserItem
import io.reactivex.subjects.PublishSubject

class AddUsersToChatPresenter @Inject constructor(
    private val chatBundle: ChatBundle,
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val interactor: AddUsersToChatInteractor,
    private val schedulers: SchedulersProvider

) : BasePresenter<AddUsersToChatView>() {
    /**
     * Set inside the init load, and setComplete returns early until then, so words typed before
     * the chat arrives give no suggestions.
     */
    private lateinit var currentChat: Chat
    private val throttleComplete = PublishSubject.create<CompleteOpts>()
    /**
     * Users shown as chosen. It starts with the existing members, which removeSelectedUser refuses
     * to remove.
     */
    private val selectedUsers = mutableListOf<UserItem>()
    private val completeUsers = mutableListOf<UserItem>()
    private val alreadyInChatUsers = mutableListOf<UserInfo2>()

    private fun addSelectedUser(user: UserInfo2) {
        val userWithValues = UserItem(user)
        // The new user goes first, and distinct() keeps the first of any items that are equal
        // under UserItem's equals, so re-adding a listed user leaves one copy at the front.
        val users = listOf(userWithValues).plus(
            this.selectedUsers.toList()
        ).distinct()
        this.selectedUsers.clear()
        this.selectedUsers.addAll(users)
    }

    private fun removeSelectedUser(user: UserInfo2) {
        val userUI = this.alreadyInChatUsers.firstOrNull { it.id == user.id }
        // Existing members cannot be deselected.
        if(userUI != null) return
        this.selectedUsers.remove(UserItem(user))
    }

    private fun setComplete(word: String, globalSearch: Boolean) {
        if (!this::currentChat.isInitialized) return
        this.interactor.getAddUsersToChat(this.currentChat, word, globalSearch)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ users ->
                completeUsers.clear()
                completeUsers.addAll(users.map { user -> UserItem(user) })
                this.setUIFlagsComplete()
                // fillComplete receives the list only after the flags have been applied.
                viewState.fillComplete(this.completeUsers)
            }, { e -> errorHandler.proceed(e) { systemMessageNotifier.show(it) }
            })
            .connect()
    }

    private fun setUIFlagsComplete() {
        val updatedList = this.completeUsers.map { user ->
            this.selectedUsers.any { it.user.id == user.user.id }.let { selected ->
                // A picked user is dimmed in the suggestions and shows no plus sign.
                UserItem(user.user, ItemFlags(dimmed = selected, plusVisible = !selected))
            }
        }
        this.completeUsers.clear()
        this.completeUsers.addAll(updatedList)
    }

    fun submitNewUsers() {
        // Existing members stay in selectedUsers, so they are dropped here by comparing UserInfo2
        // objects. If nothing new remains, the screen navigates away without a request.
        val users = this.selectedUsers.filterNot {  this.alreadyInChatUsers.contains(it.user) }
        if(users.isEmpty()) {
            flowRouter.navigateTo(Screens.mainScreen)
            return
        }
        interactor.addUsersToChat(
            this.chatBundle.selectedChatId!!,
            users.map { user -> user.user.id }
        )
            .subscribeOn(this.schedulers.io())
            .observeOn(this.schedulers.ui())
            .doOnSubscribe { this.viewState.showLoading() }
            .doAfterTerminate { this.viewState.hideLoading() }
            .subscribe(
                { flowRouter.navigateTo(Screens.mainScreen) },
                { e -> errorHandler.proceed(e) { this.systemMessageNotifier.show(it) } })
            .connect()
    }

    fun toggleSelectedUser(user: UserInfo2) {
        // Membership is checked by id, not by item equality.
        if(this.selectedUsers.firstOrNull { it.user.id == user.id } == null) this.addSelectedUser(user)
        else this.removeSelectedUser(user)
        this.setUIFlagsComplete()
        viewState.fillSelectedUsers(this.selectedUsers)
        viewState.fillComplete(this.completeUsers)
    }

    //auto complete
    data class CompleteOpts(val word: String, val globalSearch: Boolean)

    fun tryComplete(word: String, globalSearch: Boolean) {
        throttleComplete.onNext(
            CompleteOpts(
                word
                    .let {
                        // Example: "@Anna" becomes "anna", and "Bob" becomes "bob".
                        if (it.startsWith("@")) {
                            it.substring(1)
                        } else {
                            it
                        }
                    }.lowercase(),
                globalSearch
            )
        )
    }

    private fun setupAutoCompleteSubscription() {
        // throttleLast emits the newest options at the end of each 300 ms window, so "a", "an" and
        // "ann" typed within one window trigger a single search for "ann".
        throttleComplete
            .throttleLast(AUTOCOMPLETE_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { setComplete(it.word, it.globalSearch) },
            ) { errorHandler.proceed(it) { e ->
                systemMessageNotifier.show(e)
            } }
            .connect()
    }

    fun onTextChange(word: String, globalSearch: Boolean) {
        tryComplete(word, globalSearch)
    }

    //rx
    init {
        this.setupAutoCompleteSubscription()
        // selectedChatId must be non-null here and in submitNewUsers, or !! throws.
        interactor.getChat(chatBundle.selectedChatId!!)
            .flatMap { chat ->
                this.currentChat = chat
                interactor.getUsersList(chat.threadUsersAll)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ users ->
                this.alreadyInChatUsers.addAll(users)
                this.selectedUsers.addAll(this.alreadyInChatUsers.map { UserItem(it) })
                this.viewState.fillSelectedUsers(this.selectedUsers)
                // For a chat with an organization id, the view disables the global-search flag.
                if(currentChat.organizationId != null) {
                    this.viewState.disableGlobalFlag()
                }
            }, { e -> errorHandler.proceed(e) { this.systemMessageNotifier.show(it) }})
            .connect()
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    companion object {
        /**
         * The throttle window in milliseconds.
         */
        const val AUTOCOMPLETE_THROTTLE_TIME: Long = 300
    }
}
