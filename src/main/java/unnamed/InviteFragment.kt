/*
 * Shows one invite taken from the fragment arguments, with its dates, usage counts, email and QR
 * image. Back, copy and remove actions go to the presenter, and sharing opens a chooser intent
 * from the fragment itself. newInstance stores the InviteBundle under "arguments", and the bundle
 * delegate reads it back from there. installModules places that bundle and the interactor binding
 * in the injection scope, so the argument has to be set before injection runs.
 */
package unnamed

import io.ralravio.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import io.ralravio.databinding.FragmentInviteBinding
import io.ralravio.ui.invites.details.InviteInteractorImpl
import io.ralravio.ui.invites.details.InvitePresenter
import toothpick.Scope
import toothpick.config.Module

class InviteFragment : BaseBindingFragment<FragmentInviteBinding>(), QrCodeView {

    /**
     * Moxy's presenter for this screen, from the fragment's scope.
     */
    private val presenter: InvitePresenter by injectPresenter()

    /**
     * The key must match the one newInstance writes. A missing entry falls back to null and then
     * fails the reader's cast.
     */
    val bundle: InviteBundle by ArgumentDelegate(BundleArgumentReader("arguments", null))

    companion object {

        fun newInstance(inviteBundle: InviteBundle): InviteFragment {
            return InviteFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arguments", inviteBundle)
                }
            }
        }
    }

    private fun FragmentInviteBinding.onViewCreatedBinding() {
        appBar.setNavigationIconListener(::onBackClick)

        copyButton.setOnClickListener(::onCopyClick)

        shareButton.setOnClickListener(::onShareClick)

        removeButton.setOnClickListener(::onRemoveClick)
    }

    private fun onRemoveClick(view: View) {
        presenter.onRemoveInvite()
    }

    private fun onShareClick(view: View) {
        shareInvite()
    }

    private fun onCopyClick(view: View) {
        presenter.onCopyInvite()
    }

    private fun onBackClick(view: View) {
        presenter.onBackPressed()
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)

        val module = Module()
        // The same bundle the fragment reads is bound as an instance, so anything resolved from
        // this scope gets this invite.
        module.bind(InviteBundle::class.java).toInstance(bundle)
        module.bind(InviteInteractor::class.java).to(InviteInteractorImpl::class.java)

        scope.installModules(module)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBinding { onViewCreatedBinding() }

        setInviteInfo(bundle.invite)

        showQR(bundle.invite.qrLink)
    }

    private fun setInviteInfo(invite: Invite) {
        onBinding { setInviteInfoBinding(invite) }
    }

    private fun FragmentInviteBinding.setInviteInfoBinding(invite: Invite) {
        // When the fragment is detached, no label is filled, because the declined text needs
        // resources.
        context ?: return

        with(activatedTV) {
            // If the update time equals the creation time, the invite counts as never activated
            // and shows a dash.
            text = if (invite.timeUpdated == invite.timeCreated) {
                "---"
            } else {
                invite.timeUpdated.toDisplayDate()
            }
        }

        createdTV.text = invite.timeCreated.toDisplayDate()

        expiresTV.text = invite.activeTo?.toDisplayDate() ?: "---"

        // The size of meta's invited-user list is used when that list exists. Otherwise the used
        // flag gives "1" or "0", e.g. a used invite with no list shows "1".
        usedTV.text = if (invite.meta.invitedUsers?.size != null) {
            invite.meta.invitedUsers!!.size.toString()
        } else {
            if (invite.used) "1" else "0"
        }

        declinedTV.text = if (invite.cancelled) {
            resources.getString(StringResourceIds5.dialog_yes)
        } else {
            "---"
        }

        // Without a quantity, one use is left only when the invite is neither used nor cancelled,
        // e.g. used=false with cancelled=true shows "0".
        usagesLeftTV.text = invite.quantity?.toString()
            ?: if (!invite.used && !invite.cancelled) "1" else "0"

        emailTV.text = invite.email ?: "---"
    }

    private fun shareInvite() {
        // A plain-text send intent carries the invite link, and its subject is null when no
        // context is attached.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"

            val subject = context?.resources?.getString(StringResourceIds5.invites_fragment_share_subject)
            putExtra(Intent.EXTRA_SUBJECT, subject)

            putExtra(Intent.EXTRA_TEXT, bundle.invite.link)
        }

        // The chooser starts only while a context is attached; otherwise sharing does nothing.
        context?.run {
            val sendIntent = Intent.createChooser(
                intent,
                resources?.getString(StringResourceIds5.invites_fragment_share_via)
            )
            startActivity(sendIntent, null)
        }
    }

    override fun showQR(qrLink: String) {
        onBinding { showQRBinding(qrLink) }
    }

    private fun FragmentInviteBinding.showQRBinding(qrLink: String) {
        // Glide loads the QR from its link and shows the blank_image colour both while loading and
        // on failure.
        Glide.with(qrImage.context)
            .load(qrLink)
            .placeholder(R.color.blank_image)
            .error(R.color.blank_image)
            .into(qrImage)
    }
}
