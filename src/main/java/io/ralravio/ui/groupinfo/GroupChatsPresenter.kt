/*
 * Shows the chats of the group whose id the bundle carries. On first attach it fetches the group
 * and then the full chat list off the ui thread. It keeps only the chats listed in the group's
 * threads and runs them through the interactor's render preparation before handing the chat rows
 * to the view. A socket stream runs alongside and reruns that whole load whenever a created,
 * edited or updated event names this group. Load errors reach the error handler, while socket
 * errors are only logged.
 */
package io.ralravio.ui.groupinfo

import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import unnamed.Chat
import unnamed.ChatItemData
import unnamed.Destination
import unnamed.GroupChatsInteractor
import unnamed.GroupChatsView
import unnamed.GroupCreatedData
import unnamed.GroupDeletedData
import unnamed.GroupEditedData
import unnamed.GroupInfo
import unnamed.GroupInfoBundle
import unnamed.GroupUpdatedData
import timber.log.Timber
import unnamed.SocketGroupEvent
import unnamed.SchedulersProvider
import unnamed.NavigationRegistry

class GroupChatsPresenter @Inject constructor(
    private val interactor: GroupChatsInteractor,
    private val bundle: GroupInfoBundle,
    private val errorHandler: ErrorHandler,
    private val flowRouter: FlowRouter,
    private val schedulers: SchedulersProvider
) : BasePresenter<GroupChatsView>() {

    /**
     * Holds the group from the most recent load. It is null until the first load emits, and while
     * it is null the filter returns nothing.
     */
    private var group: GroupInfo? = null

    private fun loadGroupData() {
        interactor.getGroup(bundle.id)
            .flatMap { loadedGroup ->
                // The group is carried alongside the chats and stored on the ui thread, so the
                // later map step filters against the group of this load.
                interactor.getChats().map { chats -> loadedGroup to chats }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .map {
                group = it.first
                filterGroupChats(it.second)
            }
            .subscribe(
                { if (it != null) renderChats(it) },
                {
                    Timber.d(it)
                    errorHandler.proceed(it)
                }
            ).connect()
    }

    /**
     * Keeps chats whose id is in the group's threads. For example, threads holding 3 and 7 with
     * chats 1, 3 and 5 leave only chat 3. A missing group or null threads yields an empty list.
     */
    private fun filterGroupChats(list: List<Chat>): List<Chat> {
        val groupThreads = group?.threads ?: return emptyList()
        return list.filter { groupThreads.contains(it.id) }
    }

    private fun observeGroupData() {
        interactor.socketGroupObservable()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { handleGroupEvent(it) },
                { Timber.d(it) }
            ).connect()
    }

    private fun handleGroupEvent(event: SocketGroupEvent) {
        when (event) {
            is GroupCreatedData,
            is GroupEditedData,
            is GroupUpdatedData -> {
                // Events about other groups are ignored. A match reloads both the group and the
                // chats rather than patching the current list.
                if (bundle.id == event.groupId) {
                    loadGroupData()
                }
            }
            is GroupDeletedData -> {
                // Nothing to reload here
            }
        }
    }

    private fun renderChats(list: List<Chat>) {
        // Only the filtered chats are supplied, each as a plain chat row.
        interactor.prepareChatsForRender(list)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { if (it != null) setChatsInView(it) },
                {
                    Timber.d(it)
                    errorHandler.proceed(it)
                }
            ).connect()
    }

    private fun setChatsInView(list: List<Any>) {
        // Items of any other type in the prepared list are dropped before the view sees them.
        viewState.setGroupInChatsList(list.filterIsInstance<ChatItemData>())
    }

    fun goToChat(chatId: Int) {
        val screen = Destination.DetailChat(chatId, null)
        flowRouter.navigateTo(NavigationRegistry.createScreen(screen))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadGroupData()
        observeGroupData()
    }
}
