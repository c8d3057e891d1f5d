/*
 * Provides a screen for editing a username. It reads a serialized ChangeUsernameBundle from its
 * arguments and binds it, together with ChangeUsernameInteractorImpl as the
 * ChangeUsernameInteractor, into its Toothpick scope. It then forwards every user action to
 * ChangeUserNamePresenter. Each text edit reaches the presenter through a TextWatcher that is
 * attached in onViewCreated and detached in onDestroyView. The presenter sends the current name
 * back through showCurrentUsername.
 */
package unnamed

import io.ralravio.R
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.ralravio.databinding.FragmentChangeUsernameBinding
import io.ralravio.ui.profile.changeusername.ChangeUserNamePresenter
import io.ralravio.ui.profile.changeusername.ChangeUsernameInteractorImpl
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class ChangeUsernameFragment : BaseBindingFragment<FragmentChangeUsernameBinding>(), ChangeUserNameView {

    /**
     * Reads the "arguments" entry that newInstance writes, so the two keys must stay identical.
     */
    val bundle by argument<ChangeUsernameBundle>("arguments")
    private val presenter: ChangeUserNamePresenter by injectPresenter()

    private fun FragmentChangeUsernameBinding.setCurrentUsername(username: String) {
        // If the watcher is already attached, this setText also fires onTextChanged, which reports
        // the supplied name back to the presenter.
        changeUsernameEditText.setText(username)
    }

    private fun FragmentChangeUsernameBinding.onBackClick(view: View) {
        // The keyboard is hidden before the presenter handles navigation, while the view is still
        // attached.
        hideKeyboard(view)
        presenter.onBackPressed()
    }

    private fun onSubmitClick(clickedView: View) {
        presenter.onSubmitUniquename()
    }

    private fun FragmentChangeUsernameBinding.bindViewCreated(view: View) {
        // The navigation listener handles back, and the check icon's click handler submits the
        // name.
        appBar.setNavigationIconListener { onBackClick(view) }
        changeUsernameEditText.addTextChangedListener(textWatcher)
        appBar.setNavigationIcon(R.drawable.ic_check) {
            onSubmitClick(it)
        }
    }

    private fun FragmentChangeUsernameBinding.bindDestroyView() {
        changeUsernameEditText.removeTextChangedListener(textWatcher)
    }

    /**
     * Reading bundle here needs the fragment arguments to be set already, so the fragment should
     * be created through newInstance.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                bind<ChangeUsernameInteractor>().toClass<ChangeUsernameInteractorImpl>()
                bind(ChangeUsernameBundle::class.java).toInstance(bundle)
            }
        )
    }

    /**
     * Only onTextChanged reports to the presenter. A null CharSequence reaches it as the string
     * "null", because Kotlin's nullable toString returns that.
     */
    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {}
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            presenter.onUniquenameTextChanged(p0.toString())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The base handling runs first, and then the presenter is told.
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // The watcher is removed before super tears down the view, so the old EditText keeps no
        // reference to it.
        onBinding {
            bindDestroyView()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            bindViewCreated(view)
        }
    }

    override fun showCurrentUsername(username: String) {
        onBinding {
            setCurrentUsername(username)
        }
    }

    companion object {
        /**
         * This is the entry point that stores the bundle under the key that the bundle delegate
         * reads.
         */
        fun newInstance(arguments: ChangeUsernameBundle) = ChangeUsernameFragment().apply {
            this.arguments = Bundle().apply {
                putSerializable("arguments", arguments)
            }
        }
    }
}
