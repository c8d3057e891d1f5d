/*
 * Shows the outcome of an account activation and hands navigation back to the presenter.
 * newInstance stores an ActivationKeyBundle in the arguments, and installModules binds it into the
 * DI scope so the presenter can receive it. The presenter then drives the screen through
 * showActivationStatus, showLoading and hideLoading.
 */
package unnamed

import android.os.Bundle
import android.view.View

import io.ralravio.R
import io.ralravio.databinding.FragmentAccountActivationBinding
import io.ralravio.ui.accountactivation.AccountActivationPresenter

import toothpick.Scope
import toothpick.config.Module

internal class AccountActivationFragment : BaseBindingFragment<FragmentAccountActivationBinding>(), AccountActivationView {

    companion object {

        fun newInstance(bundle: ActivationKeyBundle): AccountActivationFragment {
            val fragment = AccountActivationFragment()
            val bundle = Bundle().apply {
                // The key must match the one read by the bundle property below.
                putSerializable("arguments", bundle)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val presenter: AccountActivationPresenter by injectPresenter()

    val bundle by argument<ActivationKeyBundle>("arguments")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            appBar.setNavigationIconListener { onBackPressed() }
            // The OK button takes the same presenter exit path as back navigation.
            okButton.setOnClickListener { presenter.onBackPressed() }
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            Module().apply {
                // The bound instance is read from the arguments, so the fragment must have been
                // created through newInstance.
                bind(ActivationKeyBundle::class.java).toInstance(bundle)
            }
        )
    }

    override fun showActivationStatus(isSuccess: Boolean) {
        onBinding {
            // Picks the success or failure message from the flag the presenter passes.
            activationStatusText.text = if (isSuccess) {
                getString(R.string.account_activation_success)
            } else {
                getString(R.string.account_activation_failed)
            }
        }
    }

    override fun showLoading() {
        onBinding {
            // The loader belongs to the app bar's own binding, not to this fragment's layout.
            appBar.binding.appBarLoader.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        onBinding {
            appBar.binding.appBarLoader.visibility = View.GONE
        }
    }
}
