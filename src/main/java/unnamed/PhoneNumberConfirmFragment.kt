package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import io.ralravio.databinding.FragmentPhonenumberConfirmBinding
import io.ralravio.ui.profile.phonenumber.PhoneNumberConfirmInteractorImpl
import io.ralravio.ui.profile.phonenumber.PhoneNumberConfirmPresenter
import moxy.MvpView
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The second step of a phone number change (Screens.phoneNumberConfirmScreen): the code the server
 * sent to the new number is typed in and sent; the code as typed and the submit tap go to the
 * presenter.
 */
class PhoneNumberConfirmFragment : BaseBindingFragment<FragmentPhonenumberConfirmBinding>(), MvpView {

    private val presenter: PhoneNumberConfirmPresenter by injectPresenter()

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                bind<PhoneNumberConfirmInteractor>().toClass<PhoneNumberConfirmInteractorImpl>()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            appBar.setNavigationIconListener {
                hideKeyboard(it)
                presenter.onBackPressed()
            }
            smsCode.doAfterTextChanged { presenter.onCodeChange(it?.toString().orEmpty()) }
            submitButton.setOnClickListener { presenter.confirmPhoneNumber() }
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
