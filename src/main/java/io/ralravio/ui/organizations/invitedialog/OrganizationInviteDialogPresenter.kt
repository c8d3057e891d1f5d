/*
 * Drives the organization-invite dialog: on first attach it observes the organization from the
 * repository, shows its title, member and guest counts and image, and looks up the inviter when
 * one is set. The last organization seen is kept in a field that accept and block read later.
 * Accept, refuse and block run as coroutines in presenterScope; each organization call goes
 * through orgCall, and the dialog exits only when every call it needs succeeds.
 */
package io.ralravio.ui.organizations.invitedialog

import io.ralravio.R
import io.ralravio.core.data.organization.OrgsRepository
import io.ralravio.core.data.user.repository.UsersRepository
import io.ralravio.core.presentation.flow.FlowRouter
import io.ralravio.core.presentation.mvp.BasePresenter
import io.ralravio.core.system.resources.ResourceManager
import io.ralravio.ui.global.ErrorHandler
import arrow.core.Either
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import moxy.presenterScope
import timber.log.Timber
import unnamed.AccountApiRx
import unnamed.EditServerInfo
import unnamed.ImageUrlProvider
import unnamed.OrganizationInviteDialogBundle
import unnamed.OrganizationView
import unnamed.RalravioUrl
import unnamed.SchedulersProvider
import unnamed.Screens
import unnamed.SystemMessageNotifier

/**
 * The invite to an organization (OrganizationInviteDialogFragment): shows the organization and who
 * invited the user; accept enters it, refuse quits it, block also blocks the inviter.
 */
class OrganizationInviteDialogPresenter @Inject constructor(
    private val bundle: OrganizationInviteDialogBundle,
    private val orgsRepository: OrgsRepository,
    private val usersRepository: UsersRepository,
    private val accountApi: AccountApiRx,
    private val imageUrls: ImageUrlProvider,
    private val flowRouter: FlowRouter,
    private val schedulers: SchedulersProvider,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val systemMessageNotifier: SystemMessageNotifier,
) : BasePresenter<OrganizationView>() {

    /**
     * Null until observeOrg first emits; until then accept sends no result and block skips
     * blocking the inviter.
     */
    private var organization: EditServerInfo? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        orgsRepository.observeOrg(bundle.orgId)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ org ->
                organization = org
                // The org's update time, when known, invalidates its cached image.
                val invalidateKey = org.timeUpdated?.toInstant()?.toEpochMilli() ?: RalravioUrl.invalidateKey
                viewState.showTitle(org.title)
                // The counts are list sizes, so an organization with 3 users and 2 guests shows 3
                // and 2.
                viewState.showOrganizationInfo(org.title, org.users.size, org.guests.size, imageUrls.getImageUrl(org, invalidateKey))
                // Each emission that carries an inviter id starts a new lookup of that user.
                org.inviterId?.let { loadInviter(it) }
            }, { error -> errorHandler.proceed(error) { systemMessageNotifier.show(it) } })
            .connect()
    }

    private fun loadInviter(inviterId: Int) {
        // Only the first user returned is shown; an empty list shows nothing, and a failure is
        // only logged, never shown to the user.
        usersRepository.observeUsers(listOf(inviterId))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ users ->
                users.firstOrNull()?.let { viewState.showInviter(it) }
            }, { error -> Timber.e(error) })
            .connect()
    }

    fun onAcceptClick() {
        presenterScope.launch {
            // When the accept call fails nothing else happens; orgCall has already shown the
            // error.
            if (orgCall { orgsRepository.orgsApi.acceptOrg(bundle.orgId) }) {
                orgsRepository.refreshLegacy()
                // The chat list waits for the accepted organization under "org_selected".
                organization?.let { flowRouter.sendResult("org_selected", it) }
                flowRouter.exit()
            }
        }
    }

    fun onRefuseClick() {
        presenterScope.launch {
            if (orgCall { orgsRepository.orgsApi.quitOrg(bundle.orgId) }) {
                flowRouter.exit()
            }
        }
    }

    fun onBlockAndRefuseClick() {
        val inviterId = organization?.inviterId
        presenterScope.launch {
            // The inviter id was read before launch; with no inviter, or no organization loaded
            // yet, the short-circuit skips blocking and goes straight to quitting.
            val blocked = inviterId == null || try {
                accountApi.blockUser(inviterId).await()
                true
            } catch (error: Exception) {
                errorHandler.proceed(error) { systemMessageNotifier.show(it) }
                false
            }
            if (blocked && orgCall { orgsRepository.orgsApi.quitOrg(bundle.orgId) }) {
                flowRouter.exit()
            }
        }
    }

    fun onInviterClick(userId: Int?) {
        // A null id does nothing.
        userId?.let { flowRouter.navigateTo(Screens.userProfileScreen(it, false)) }
    }

    fun onBackPressed() {
        flowRouter.exit()
    }

    /** Runs one organization call; a refusal of the server shows the generic error. */
    private suspend fun orgCall(call: suspend () -> Either<*, Any>): Boolean =
        when (val result = call()) {
            is Either.Right -> true
            is Either.Left -> {
                // Right counts as success whatever its value; a Left is logged by its toString and
                // the user sees only the generic error text.
                Timber.e(result.value.toString())
                systemMessageNotifier.show(resourceManager.getString(R.string.genericError))
                false
            }
        }
}
