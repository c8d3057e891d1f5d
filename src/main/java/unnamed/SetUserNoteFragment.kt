/*
 * Edits the custom name and the note the user keeps about another user, with an
 * AddUserNotePresenter doing the work. The AddUserNoteBundle from newInstance is bound into the
 * fragment's toothpick scope together with the interactor, so the presenter taken from that scope
 * can be built with them. Once the view exists, bindViewCreated wires back, save and both fields
 * to the presenter, and the presenter fills the fields through setNote and setCustomName.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import io.ralravio.databinding.FragmentSetUserNoteBinding
import io.ralravio.ui.userinfo.AddUserNoteInteractorImpl
import io.ralravio.ui.userinfo.AddUserNotePresenter
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The custom name and the note the signed-in user keeps about another user: both fields start from
 * the user's current ones, and saving goes back.
 */
class SetUserNoteFragment : BaseBindingFragment<FragmentSetUserNoteBinding>(), AddUserNoteView {

    // The bundle newInstance stores under "arguments".
    val bundle: AddUserNoteBundle by ArgumentDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get("arguments")
        // A value of another type fails here; a missing one fails at the cast below.
        if (value != null && value !is AddUserNoteBundle) {
            throw ClassCastException("Property arguments has different class type")
        }
        value as AddUserNoteBundle
    }

    private val presenter by moxyPresenter { scope.getInstance(AddUserNotePresenter::class.java) }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(
            module {
                // These bindings must be in place before the presenter is first built from scope.
                bind<UserNoteInteractor>().toClass<AddUserNoteInteractorImpl>()
                bind(AddUserNoteBundle::class.java).toInstance(bundle)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding { bindViewCreated(this@SetUserNoteFragment, view, this) }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setNote(note: String) {
        // Once bindViewCreated has run, setText fires the field's doAfterTextChanged listener, so
        // the presenter gets the same text back through onNoteChange.
        onBinding { noteInput.setText(note) }
    }

    override fun setCustomName(customName: String) {
        onBinding { customNameInput.setText(customName) }
    }

    companion object {
        fun newInstance(bundle: AddUserNoteBundle) = SetUserNoteFragment().apply {
            // The bundle is stored as a Serializable under the key the delegate reads.
            arguments = Bundle().apply { putSerializable("arguments", bundle) }
        }

        /** The view's listeners: back, save, and each field's text to the presenter. */
        @JvmStatic
        fun bindViewCreated(fragment: SetUserNoteFragment, view: View, binding: FragmentSetUserNoteBinding) {
            with(binding) {
                // The top bar's icon hides the keyboard before going back, while the back view
                // goes back without hiding it.
                appBar.setNavigationIconListener {
                    fragment.hideKeyboard(view)
                    fragment.presenter.onBackPressed()
                }
                back.setOnClickListener { fragment.presenter.onBackPressed() }
                submitButton.setOnClickListener {
                    fragment.hideKeyboard(view)
                    fragment.presenter.addUserNote()
                }
                customNameInput.doAfterTextChanged { fragment.presenter.onNameChange(it.toString()) }
                noteInput.doAfterTextChanged { fragment.presenter.onNoteChange(it.toString()) }
            }
        }
    }
}
