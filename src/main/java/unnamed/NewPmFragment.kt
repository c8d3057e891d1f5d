/*
 * Screen for composing a new PM. It receives a NewPmBundle through newInstance, binds that bundle
 * and the StartPMInteractorImpl into its Toothpick scope, and forwards back navigation and send
 * clicks to StartPMPresenter. The presenter calls back through setPMUserData, showLoading and
 * hideLoading. The send button is disabled and dimmed while loading and while the message is
 * empty.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.ralravio.databinding.FragmentStartpmBinding
import io.ralravio.ui.startpm.StartPMInteractorImpl
import io.ralravio.ui.startpm.StartPMPresenter
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind

class NewPmFragment : BaseBindingFragment<FragmentStartpmBinding>(), StartPMView {

    companion object {
        fun newInstance(bundle: NewPmBundle): Fragment {
            val fragment = NewPmFragment()
            // The bundle delegate reads this key back. If the key is absent, the delegate's
            // non-null cast throws.
            fragment.arguments = bundleOf("arguments" to bundle)
            return fragment
        }
    }

    // Reads the NewPmBundle stored under "arguments" by newInstance
    val bundle: NewPmBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        // A value of another type fails here with a message. Null passes this check but is
        // rejected by the cast below.
        if (value != null && value !is NewPmBundle) {
            error("Property $key has different class type")
        }
        value as NewPmBundle
    }

    private val presenter: StartPMPresenter by injectPresenter()

    /**
     * The bundle is read during module install, so the arguments must already be set when the
     * scope is installed.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(Module().apply {
            bind<StartPMInteractor>().toClass<StartPMInteractorImpl>()
            bind<NewPmBundle>().toInstance(bundle)
        })
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        onBinding {
            // The toolbar icon and the hardware back press both go through the presenter.
            appBar.setNavigationIconListener {
                presenter.onBackPressed()
            }
            startNewPmButton.setOnClickListener {
                // Sends the raw text as typed. Only emptiness disables the button, so text made
                // only of spaces can still be sent.
                presenter.submitNewPm(newPmMessage.text.toString())
            }

            newPmMessage.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    startNewPmButton.apply {
                        // The button is enabled unless the text is known to be empty. "" gives
                        // false, "hi" gives true, and null gives true.
                        isEnabled = newPmMessage.text?.let { it.isEmpty() } != true
                        // Mirrors the enabled state: 0.5 for empty text, and 1 for non-empty or
                        // null text.
                        alpha = newPmMessage.text?.let {
                            if (it.isEmpty()) 0.5f else 1f
                        } ?: 1f
                    }
                }
            })
        }
    }

    override fun setPMUserData(user: UserInfo2) {
        onBinding {
            userName.text = user.name
        }
    }

    override fun showLoading() {
        onBinding {
            startNewPmButton.apply {
                isEnabled = false
                alpha = 0.5f
            }

            progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        onBinding {
            startNewPmButton.apply {
                // Re-enables the button without checking the text. The empty-state look returns
                // only on the next text change.
                isEnabled = true
                alpha = 1f
            }
            progressBar.visibility = View.GONE
        }
    }
}
