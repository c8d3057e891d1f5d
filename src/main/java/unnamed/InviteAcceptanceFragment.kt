/*
 * Shows an invitation and forwards the back, accept and decline actions to a Moxy presenter taken
 * from the Toothpick scope. The invite bundle given to newInstance is saved in the fragment
 * arguments and read back through the bundle property. installModules binds that bundle into the
 * scope, so the presenter and its interactor can be injected with it. The presenter then updates
 * the screen through showInfo, ownInvite and inviteNotFound.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import io.ralravio.R
import io.ralravio.databinding.FragmentInviteAcceptanceBinding
import io.ralravio.ui.invites.acceptance.InviteAcceptanceInteractorImpl
import io.ralravio.ui.invites.acceptance.InviteAcceptancePresenter
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class InviteAcceptanceFragment :
    BaseBindingFragment<FragmentInviteAcceptanceBinding>(),
    InviteView {

    // Reads the bundle stored under "arguments" by newInstance
    val bundle: InviteAcceptanceBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        // A stored value of any other type fails here with an IllegalStateException that names the
        // key.
        if (value != null && value !is InviteAcceptanceBundle) {
            error("Property $key has different class type")
        }
        // When the key is absent, value is null, so this cast to the non-null type throws rather
        // than returning null.
        value as InviteAcceptanceBundle
    }

    private val presenter: InviteAcceptancePresenter by moxyPresenter {
        scope.getInstance(InviteAcceptancePresenter::class.java)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                // Anything in this scope that asks for InviteAcceptanceBundle gets the same
                // instance this fragment received in its arguments.
                bind<InviteAcceptanceBundle>().toInstance(bundle)
                bind<InviteAcceptanceInteractor>().toClass<InviteAcceptanceInteractorImpl>()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            appBar.setNavigationIconListener { presenter.onBackPressed() }
            acceptInvite.setOnClickListener { presenter.acceptInvite() }
            declineInvite.setOnClickListener { presenter.declineInvite() }
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showInfo(info: InviteAcceptInfo) {
        val builder = SpannableStringBuilder()

        // Only inviterName is HTML-unescaped. For example, inviterName "Team", inviterUniqueName
        // "team" and targetType "chat" give a bold Team, an italic (team), then "invites you to
        // chat".
        builder.append(
            info.inviterName.unescapeHtml(),
            StyleSpan(Typeface.BOLD),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        builder.append(" ")
        builder.append(
            "(${info.inviterUniqueName})",
            StyleSpan(Typeface.ITALIC),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        builder.append(" ")
        builder.append("invites you to ${info.targetType}")

        // The target name is added on a new bold line only for chat invites whose name is not
        // empty; other target types show just the type word.
        if (info.targetName.isNotEmpty() && info.targetType == "chat") {
            builder.append("\n")
            builder.append(
                info.targetName,
                StyleSpan(Typeface.BOLD),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        onBinding {
            inviteText.text = builder
            // A null or empty text leaves inviterText showing whatever it held before.
            if (info.text?.isNotEmpty() == true) {
                inviterText.text = info.text
            }
        }
    }

    override fun ownInvite() {
        onBinding {
            inviteText.text = getString(R.string.invite_acceptance_fragment_own_invite)
            // INVISIBLE hides the buttons but keeps their layout space, unlike GONE.
            acceptInvite.visibility = View.INVISIBLE
            declineInvite.visibility = View.INVISIBLE
        }
    }

    override fun inviteNotFound() {
        onBinding {
            inviteText.text = getString(R.string.invite_acceptance_fragment_not_found)
            acceptInvite.visibility = View.INVISIBLE
            declineInvite.visibility = View.INVISIBLE
        }
    }

    companion object {
        fun newInstance(inviteBundle: InviteAcceptanceBundle) = InviteAcceptanceFragment().apply {
            arguments = Bundle().apply {
                // The bundle is stored as Serializable under the same "arguments" key that the
                // bundle property reads.
                putSerializable("arguments", inviteBundle)
            }
        }
    }
}
