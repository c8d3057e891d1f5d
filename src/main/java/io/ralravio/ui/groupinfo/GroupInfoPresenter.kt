/*
 * Shows the details of the group named by the bundle id and keeps them current. On first attach it
 * loads the group, stores it, sends it to the view and flags the user when the member list lacks
 * their id. A socket stream then reloads on created, edited or updated events for this group. When
 * this group is deleted, it shows a notice and leaves the flow. The stored group also feeds
 * copying its unique name to the clipboard.
 */
package io.ralravio.ui.groupinfo

import io.ralravio.core.data.clipboard.ClipboardRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.global.ErrorHandler
import javax.inject.Inject
import unnamed.GroupCreatedData
import unnamed.GroupDeletedData
import unnamed.GroupEditedData
import unnamed.GroupInfo
import unnamed.GroupInfoBundle
import unnamed.GroupInfoInteractor
import unnamed.GroupInfoView
import unnamed.GroupUpdatedData
import timber.log.Timber
import unnamed.SessionPreferences
import unnamed.SocketGroupEvent
import unnamed.StringResourceIds
import unnamed.SystemMessageNotifier
import unnamed.SchedulersProvider

class GroupInfoPresenter @Inject constructor(
    private val interactor: GroupInfoInteractor,
    private val flowRouter: FlowRouter,
    private val bundle: GroupInfoBundle,
    private val userHolder: SessionPreferences,
    private val errorHandler: ErrorHandler,
    private val clipboardRepository: ClipboardRepository,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider
) : BasePresenter<GroupInfoView>() {

    /**
     * Set by each successful load and null before it, so copyUniqName does nothing until the first
     * load arrives.
     */
    private var group: GroupInfo? = null

    private fun loadData() {
        interactor.getGroup(bundle.id)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    applyLoadedGroup(it)
                },
                {
                    Timber.d(it)
                    errorHandler.proceed(it)
                }
            ).connect()
    }

    private fun applyLoadedGroup(group: GroupInfo) {
        this.group = group

        viewState.setGroup(group)

        val memberList = group.users
        // A null member list skips the check, so only a known list without the current user id
        // triggers the notice. The group is still shown either way.
        if (memberList != null && !memberList.contains(userHolder.userId)) {
            viewState.showNotAMember()
        }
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
                if (bundle.id == event.groupId) {
                    loadData()
                }
            }
            is GroupDeletedData -> {
                // Only the deletion of this group closes the screen, and the notice is requested
                // before the flow exits.
                if (bundle.id == event.groupId) {
                    systemMessageNotifier.show(
                        resourceManager.getString(StringResourceIds.group_deleted)
                    )
                    flowRouter.exit()
                }
            }
        }
    }

    fun copyUniqName() {
        group?.let {
            // Prefixes the unique name with two at signs, so a name of team is copied as @@team,
            // under the label defined below.
            clipboardRepository.copyText(GROUP_NAME, "@@${it.uniqueName}")
            systemMessageNotifier.show(
                resourceManager.getString(StringResourceIds.copied)
            )
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
        observeGroupData()
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    companion object {
        const val GROUP_NAME = "Group Name"
    }
}
