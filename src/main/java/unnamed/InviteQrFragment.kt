/*
 * Shows an invite's QR code. newInstance stores an InviteQrBundle under the "arguments" key, and
 * the bundle property reads it back. installModules then binds it into the Toothpick scope that
 * the Moxy presenter is taken from. The presenter drives the view by calling showQR with a URL,
 * which Glide loads into the image. Both the app bar's navigation icon and the back key go to the
 * presenter's onBackPressed.
 */
package unnamed

import io.ralravio.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import io.ralravio.databinding.FragmentInviteQrBinding
import unnamed.InviteQrBundle
import io.ralravio.ui.invites.qr.InviteQrPresenter
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class InviteQrFragment : BaseBindingFragment<FragmentInviteQrBinding>(), QrCodeView {

    companion object {
        fun newInstance(inviteQrBundle: InviteQrBundle): InviteQrFragment {
            return InviteQrFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arguments", inviteQrBundle)
                }
            }
        }
    }

    // Reads the bundle stored by newInstance from the fragment arguments.
    val bundle: InviteQrBundle by ArgumentDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get("arguments")
        if (value != null && value !is InviteQrBundle) {
            throw ClassCastException("Property arguments has different class type")
        }
        value as InviteQrBundle
    }

    private val presenter by moxyPresenter { scope.getInstance(InviteQrPresenter::class.java) }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Binds the argument bundle as an instance in this scope, so types resolved from it can be
        // given the bundle.
        scope.installModules(Module().also { it.bind(InviteQrBundle::class.java).toInstance(bundle) })
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onBinding {
            appBar.setNavigationIconListener {
                presenter.onBackPressed()
            }
        }
    }

    override fun showQR(inviteUrl: String) {
        onBinding {
            val qrImage = this.qrImage
            val blankImage = R.drawable.blank_image
            // The same blank drawable is shown while loading and also if the load fails.
            Glide.with(qrImage.context).load(inviteUrl).placeholder(blankImage).error(blankImage).into(qrImage)
        }
    }
}
