/*
 * Presenter for an invites screen: it loads invites together with the users they point to, and
 * lets the view create, remove, copy, share and open QR codes for invites. Form input (name, text,
 * expiry date, usage limit, selected user) is stored in fields as the view reports changes, and
 * onSubmitInviteRequest reads it all at once. Each request runs on the io scheduler, delivers on
 * the ui scheduler and is registered with connect. After a submit or a removal the list is
 * reloaded through init, and after a submit the new invite is found by key and opened. setDate
 * must run before any submit.
 */
package io.ralravio.ui.invites

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.ui.global.ErrorHandler
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Calendar
import javax.inject.Inject
import unnamed.Invite
import unnamed.InviteBundle
import unnamed.InvitesInteractor
import unnamed.InvitesView
import timber.log.Timber
import unnamed.UserInfo2
import unnamed.Screens
import unnamed.inviteScanScreen
import unnamed.SchedulersProvider
import unnamed.SystemMessageNotifier
import unnamed.UserItem
import unnamed.CompletionItem
import unnamed.InviteSubmitResult
import unnamed.InviteQrBundle
import io.reactivex.Single

class InvitesPresenter
@Inject
constructor(
    private val interactor: InvitesInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val flowRouter: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val schedulers: SchedulersProvider
) : BasePresenter<InvitesView>() {

    private var name: String = ""

    private var inviteText: String = ""

    // Read by onSubmitInviteRequest; until setDate assigns it, that read throws
    // UninitializedPropertyAccessException.
    private lateinit var date: OffsetDateTime

    // Submit sends this limit only when it is above 1, otherwise null.
    private var usagesLimit: Int = 1

    // When set, submit takes the per-user path, which sends the user id and never a usage limit.
    private var selectedUser: UserInfo2? = null

    fun goToInviteScreen(invite: Invite) {
        flowRouter.navigateTo(Screens.inviteScreen(InviteBundle(invite)))
    }

    fun goToScanScreen() {
        flowRouter.navigateTo(Screens.inviteScanScreen)
    }

    fun onBackPressed() {
        flowRouter.back()
    }

    fun onCopyInvite(context: Context?, link: String?) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("invite", link)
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

    fun onNameTextChanged(name: String) {
        this.name = name
    }

    fun onRemoveInvite(key: String) {
        val disposable = interactor
            .removeContactsInvite(key)
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .doFinally {
                // Runs after both success and failure, so the list is refetched either way.
                onRemoveInviteReload()
            }
            .subscribe(
                {},
                {
                    Timber.d(it)
                }
            )
        connect(disposable)
    }

    fun onShareInvite(context: Context?, link: String?) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        val subject = context?.resources?.getString(io.ralravio.R.string.invites_fragment_share_subject)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, link)
        context?.startActivity(
            Intent.createChooser(
                sendIntent,
                context.resources?.getString(io.ralravio.R.string.invites_fragment_share_via)
            ),
            null
        )
    }

    fun onShowQR(key: String) {
        flowRouter.navigateTo(Screens.invitesQrScreen(InviteQrBundle(key)))
    }

    fun onSubmitInviteRequest() {
        val user = selectedUser
        val name = name
        // Example: with no user, name "@bob" and limit 3 send "@bob" and 3; name "bob" and limit 1
        // send null for both.
        val disposable = if (user != null) {
            interactor
                .submitUserInviteToContacts(name, inviteText, user.id, date, null)
        } else {
            interactor
                .submitInviteToContacts(
                    name,
                    inviteText,
                    if (name.contains("@")) this.name else null,
                    date,
                    if (usagesLimit > 1) usagesLimit else null
                )
        }.flatMap { fetchInvitesForSubmit(it) }
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    viewState.clearInput()
                    // The invite screen opens only when the reloaded list holds an invite with the
                    // submitted key.
                    if (it is Invite) {
                        goToInviteScreen(it)
                    }
                },
                {
                    // The handler turns the error into a message shown through the notifier.
                    errorHandler.proceed(it) { message -> systemMessageNotifier.show(message) }
                }
            )

        connect(disposable)
    }

    fun setDate(date: Calendar) {
        // The offset is the system zone's offset at this moment, not at the chosen date, so across
        // a daylight-saving change the offset differs while the instant stays the same.
        val now = Instant.now()
        this.date = date
            .toInstant()
            .atOffset(ZoneId.systemDefault().rules.getOffset(now))
    }

    fun setUsagesLimit(value: Float) {
        // Truncates toward zero, so 2.7 becomes 2.
        usagesLimit = value.toInt()
    }

    fun toggleUserSelection(user: UserInfo2?) {
        selectedUser = user
        viewState.renderUserSelectedState(selectedUser)
    }

    // Only text starting with "@" asks for completions: "@al" queries "al", "@" queries an empty
    // string, and "al" or empty hides the list.
    fun tryComplete(it: String?) {
        if (it.isNullOrEmpty()) {
            viewState.hideComplete()
            return
        }

        if (it[0].toString() != "@") {
            viewState.hideComplete()
            return
        }

        if (it.startsWith("@")) {
            setComplete(it.substring(1))
        }
    }

    // Fetches invites, then the users for every non-null userId, and pairs the two lists for
    // showInvitesList.
    private fun getInvitesWithUsers() = interactor.getInvitesToContactsList()
        .flatMap { invites ->
            val ids = invites.mapNotNull { it.userId }

            interactor.getUsers(ids)
                .map { users -> Pair(invites, users) }
        }

    // Reloads the invites list and picks the invite created by the request
    private fun fetchInvitesForSubmit(item: InviteSubmitResult): Single<Invite?> {
        val fetchInvitesSource = getInvitesWithUsers()
        // The same source is subscribed twice: here to refresh the shown list, and by the returned
        // chain to look up the created invite.
        init(fetchInvitesSource)
        return fetchInvitesSource
            .map<Invite?> { findMatchingInvite(item, it) }
    }

    // Returns the first invite whose key equals the submit result's key, or null if none matches.
    private fun findMatchingInvite(
        item: InviteSubmitResult,
        it: Pair<List<Invite>, List<UserInfo2>>
    ) = it.first.find { it.key == item.key }

    private fun init(
        source: Single<Pair<List<Invite>, List<UserInfo2>>>
    ) {
        val disposable = source
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe(
                { result ->
                    result?.let { (invites, users) ->
                        viewState.showInvitesList(invites, users)
                    }
                },
                {
                    Timber.d(it)
                }
            )
        connect(disposable)
    }

    private fun onRemoveInviteReload() {
        init(
            getInvitesWithUsers()
        )
    }

    private fun setComplete(query: String) {
        val disposable = interactor
            .getUsersForInvite(query)
            .map { it.map { UserItem(it) } }
            .observeOn(schedulers.ui())
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    // Copies the UserItem list into an ArrayList typed as CompletionItem for the
                    // view.
                    viewState.fillComplete(ArrayList<CompletionItem>(it))
                },
                {
                    errorHandler.proceed(it)
                }
            )

        connect(disposable)
    }
}
