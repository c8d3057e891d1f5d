/*
 * Drives a chat's invite screen: it loads the chat's invites along with the users they reference,
 * creates invites from form input, removes invites, and navigates, copies or shares invite links.
 * getInvitesWithUsers builds the load, and init runs it on the io scheduler and hands the result
 * to the view on the ui scheduler. Creating or removing an invite calls init again so the list is
 * refreshed. The form fields are filled by the view's change callbacks and are read only when
 * onSubmitInviteRequest runs.
 */
package io.ralravio.ui.invites.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import io.ralravio.R
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Calendar
import javax.inject.Inject
import unnamed.InvitesChatBundle
import unnamed.Invite
import unnamed.InviteBundle
import unnamed.InviteQrBundle
import unnamed.ChatInvitesView
import unnamed.InvitesChatInteractor
import unnamed.CompletionItem
import timber.log.Timber
import unnamed.UserInfo2
import unnamed.SchedulersProvider
import unnamed.Screens
import unnamed.inviteScanScreen
import unnamed.SystemMessageNotifier
import unnamed.UserItem
import io.reactivex.Single

class InvitesChatPresenter @Inject constructor(
    private val interactor: InvitesChatInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val bundle: InvitesChatBundle,
    private val schedulers: SchedulersProvider
) : BasePresenter<ChatInvitesView>() {

    /**
     * Only setDate assigns this, so setDate must run before a submission passes the name check,
     * because reading an unset lateinit field throws.
     */
    private lateinit var date: OffsetDateTime
    /**
     * When this is null, submission creates an open invite through submitInviteChat; otherwise it
     * uses submitUserInviteChat for this user.
     */
    private var selectedUser: UserInfo2? = null
    private val chatId: Int = bundle.chatId
    private var name: String = ""
    private var inviteText: String = ""
    /**
     * A value of 1 or less is sent as no usage limit (null).
     */
    private var usagesLimit: Int = 1
    private val nameMinLength = 2

    /**
     * Fetches the invites first, then the users for the non-null userIds of those invites, and
     * pairs the two lists; invites without a userId add no id to the query.
     */
    private fun getInvitesWithUsers(): Single<Pair<List<Invite>, List<UserInfo2>>> {
        return interactor.getInvitesToChat(chatId)
            .flatMap { invites ->
                interactor.getUsers(invites.mapNotNull { it.userId })
                    .map { users ->
                        Pair(invites, users)
                    }
            }
    }

    /**
     * Errors from the load are only logged, and the view is left unchanged; getContacts is
     * triggered on every call.
     */
    private fun init(single: Single<Pair<List<Invite>, List<UserInfo2>>>) {
        single
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    it?.let {
                        viewState.showInvitesList(it.first, it.second)
                    }
                },
                {
                    Timber.d(it)
                }
            )
            .connect()
        interactor.getContacts()
    }

    fun goToInviteScreen(invite: Invite) {
        flowRouter.navigateTo(Screens.inviteScreen(InviteBundle(invite)))
    }

    fun goToScanScreen() {
        flowRouter.navigateTo(Screens.inviteScanScreen)
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    /**
     * Puts the text on the system clipboard under the label "invite", then shows a confirmation
     * message.
     */
    fun onCopyInvite(context: Context?, inviteText: String?) {
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("invite", inviteText)
        clipboard.setPrimaryClip(clip)
        systemMessageNotifier.show("Copied invite link")
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        init(getInvitesWithUsers())
    }

    fun onInviteTextChanged(text: String) {
        inviteText = text
    }

    fun onNameTextChanged(text: String) {
        name = text
    }

    fun onRemoveInvite(uid: String) {
        interactor.removeChatInvite(uid)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .doFinally {
                // doFinally runs after success or error, so the list reloads even when removal
                // fails.
                init(getInvitesWithUsers())
            }
            .subscribe(
                {},
                {
                    Timber.d(it)
                }
            )
            .connect()
    }

    /**
     * Wraps the link in a plain-text ACTION_SEND intent inside a chooser; with a null context
     * nothing is started.
     */
    fun onShareInvite(context: Context?, inviteLink: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val subject = context?.resources?.getString(
            R.string.invites_fragment_share_subject
        )
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, inviteLink)
        context?.startActivity(
            Intent.createChooser(
                shareIntent,
                context
                    .resources
                    ?.getString(R.string.invites_fragment_share_via)
            ),
            null
        )
    }

    fun onShowQR(uid: String) {
        flowRouter.navigateTo(Screens.invitesQrScreen(InviteQrBundle(uid)))
    }

    fun onSubmitInviteRequest() {

        // The trimmed name must have at least nameMinLength characters: " a " trims to "a", length
        // 1, so the error is shown and nothing is submitted.
        if (name.trim().length < nameMinLength) {
            viewState.showNameMinLengthError(nameMinLength)
        } else {
            interactor.let { interactor ->
                selectedUser?.let { user ->
                    interactor.submitUserInviteChat(
                        chatId = chatId,
                        displayName = name,
                        purpose = inviteText,
                        userId = user.id,
                        expireAt = date,
                        null
                    )
                } ?: run {
                    interactor.submitInviteChat(
                        chatId = chatId,
                        displayName = name,
                        purpose = inviteText,
                        address = if (name.contains("@")) {
                            name
                        } else {
                            null
                        },
                        expireAt = date,
                        usageLimit = if (usagesLimit > 1) {
                            usagesLimit
                        } else {
                            null
                        }
                    )
                }
            }
                .flatMap {
                    // Reload the list and pick the newly created invite out of it
                    val invitesWithUsers = getInvitesWithUsers()
                    // init starts its own subscription to refresh the view, while the mapped
                    // Single below is the one flatMap waits on.
                    init(invitesWithUsers)
                    invitesWithUsers
                        .map { invitesList ->
                            invitesList.first.firstOrNull { invite ->
                                invite.key == it.key
                            }
                        }
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    {
                        // Input is cleared on every success, but navigation happens only when the
                        // new invite was found.
                        viewState.clearInput()
                        it?.let {
                            goToInviteScreen(it)
                        }
                    },
                    {
                        // The error handler turns the failure into a message that is shown to the
                        // user.
                        errorHandler.proceed(it) { message -> systemMessageNotifier.show(message) }
                    }
                )
                .connect()
        }
    }

    fun setDate(calendar: Calendar) {
        // The offset is the system zone's offset at the current instant, not at the chosen date,
        // so a date on the other side of a daylight-saving change gets today's offset.
        this.date =
            calendar.toInstant().atOffset(ZoneId.systemDefault().rules.getOffset(Instant.now()))
    }

    fun setUsagesLimit(value: Float) {
        // toInt truncates toward zero, so 2.9f becomes 2.
        usagesLimit = value.toInt()
    }

    fun toggleUserSelection(user: UserInfo2?) {
        selectedUser = user
        viewState.renderUserSelectedState(selectedUser)
    }

    /**
     * Each matching user is wrapped in a UserItem for the completion list.
     */
    private fun setComplete(completeString: String) {
        interactor.getUsersForInvite(completeString)
            .map { users -> users.map { UserItem(it) } }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ completeList ->
                viewState.fillComplete(ArrayList<CompletionItem>(completeList))
            }, {
                errorHandler.proceed(it)
            })
            .connect()
    }

    fun tryComplete(cs: String?) {
        if (cs.isNullOrEmpty()) {
            viewState.hideComplete()
            return
        }
        if (cs[0].toString() != "@") {
            viewState.hideComplete()
            return
        }
        if (cs.startsWith("@")) {
            setComplete(cs.substring(1))
        }
    }
}
