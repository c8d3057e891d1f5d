package io.ralravio.ui.managechatusers

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import io.reactivex.Single
import javax.inject.Inject
import unnamed.Chat
import unnamed.ChatBundle
import unnamed.Destination
import unnamed.ManageChatUsersInteractor
import unnamed.NavigationRegistry
import unnamed.SchedulersProvider
import unnamed.Screens
import unnamed.SessionPreferences
import unnamed.SystemMessageNotifier
import unnamed.addUsersToChatScreen

/**
 * The members of the chat in the bundle, as the chat is stored: each change to the chat shows
 * again. Admins make members admins, take it back and remove members; anyone may go on to add
 * members or invite friends to the chat.
 */
class ManageChatUsersPresenter @Inject constructor(
    private val chatBundle: ChatBundle,
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val interactor: ManageChatUsersInteractor,
    private val schedulers: SchedulersProvider,
    private val session: SessionPreferences,
) : BasePresenter<ManageUsersView>() {

    private val chatId: Int
        get() = chatBundle.selectedChatId!!

    init {
        interactor.getChats()
            .map { chats -> chats.filter { it.id == chatId } }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .distinctUntilChanged { old, new -> old.threadUsersAll == new.threadUsersAll && old.threadAdmins == new.threadAdmins }
            .switchMapSingle { chat -> usersOf(chat) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ viewState.renderUsers(it) }, { e -> errorHandler.proceed(e) { systemMessageNotifier.show(it) } })
            .connect()
    }

    /** The chat's members as rows: admins first, then by name; the admin rows of others can be managed by an admin. */
    private fun usersOf(chat: Chat) = interactor.getUsersList(chat.threadUsersAll)
        .map { users -> interactor.getManagedUsersViewModels(users, chat.threadAdmins, session.userId) }

    fun setUserAsAdmin(userId: Int) = change(interactor.setChatAdmin(chatId, userId))

    fun removeAdminRights(userId: Int) = change(interactor.unsetChatAdmin(chatId, userId))

    fun removeUserFromChat(userId: Int) = change(interactor.removeUserFromChat(chatId, userId))

    /** The changed chat is stored by the interactor, so the list above shows it. */
    private fun change(request: Single<Chat>) {
        request
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({}, { e -> errorHandler.proceed(e) { systemMessageNotifier.show(it) } })
            .connect()
    }

    fun goToAddUsersToChat() {
        flowRouter.navigateTo(Screens.addUsersToChatScreen(ChatBundle(chatId)))
    }

    fun goToInviteFriendsToChat() {
        flowRouter.navigateTo(NavigationRegistry.createScreen(Destination.InvitesChat(chatId)))
    }

    fun onBackPressed() {
        flowRouter.exit()
    }
}
