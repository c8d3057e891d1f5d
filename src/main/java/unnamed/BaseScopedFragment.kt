/*
 * Gives each fragment instance its own Toothpick scope and offers shared UI helpers to subclasses.
 * The scope opens in onCreate as a child of the parent fragment's scope, or of "app scope", and
 * its name is saved so that a recreated instance reopens it. It closes in onDestroy only when the
 * removal is final. The instanceStateSaved flag is set after state is saved and cleared in
 * onResume, and both the closing check and the progress dialog read it. Actions posted through
 * viewHandler are dropped when the view is destroyed.
 */
package unnamed

import io.ralravio.R
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import java.io.File
import toothpick.Scope
import toothpick.ktp.KTP
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber

abstract class BaseScopedFragment : Fragment() {
    /**
     * While true, a removal is not treated as final, and showProgressDialog does nothing.
     */
    private var instanceStateSaved = false

    /**
     * The name under which KTP holds this fragment's scope; it is stored in the bundle so that the
     * same scope can be found after recreation.
     */
    internal lateinit var fragmentScopeName: String

    lateinit var scope: Scope
        private set

    private val viewHandler: Handler = Handler()

    @get:LayoutRes
    abstract val layoutRes: Int

    /**
     * Lazy, so it is read once, when restoreScope builds a new scope; with no parent, or a parent
     * of another type, it falls back to "app scope".
     */
    open val parentScopeName: String by lazy {
        val p = parentFragment
        when {
            p is BaseFragment -> p.fragmentScopeName
            parentFragment is BaseScopedFragment -> (parentFragment as BaseScopedFragment).fragmentScopeName
            else -> "app scope"
        }
    }

    /**
     * Called after injection, and only when the scope was newly created, not when an open one was
     * reopened.
     */
    open fun scopeRestored(ss: Scope) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is set up and this fragment injected before the superclass runs its onCreate.
        restoreScope(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
        outState.putString(KEY_SCOPE_NAME, fragmentScopeName)
    }

    override fun onResume() {
        super.onResume()
        instanceStateSaved = false
    }

    // Reopens the saved scope if it is still alive, otherwise creates it under the parent scope.
    private fun restoreScope(savedInstanceState: Bundle?) {
        fragmentScopeName = savedInstanceState?.getString(KEY_SCOPE_NAME) ?: objectScopeName()
        // For example, after a rotation the bundle holds the name and the scope is still open, so
        // it is reopened without installing modules again.
        val isRestored = KTP.isScopeOpen(fragmentScopeName)
        if (isRestored) {
            scope = KTP.openScope(fragmentScopeName)
        } else {
            scope = KTP.openScope(parentScopeName).openSubScope(fragmentScopeName)
            // Modules are installed only on a fresh scope, and before inject, so their bindings
            // are available to it.
            installModules(scope)
        }
        scope.inject(this)

        if (!isRestored) {
            scopeRestored(scope)
        }
    }

    open fun onScopeClosing() {}

    override fun onDestroy() {
        super.onDestroy()

        if (needDestroy()) {
            // Runs while the scope is still open, just before it is closed.
            onScopeClosing()
            KTP.closeScope(scope.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears every action queued by postViewAction, so none runs once the view is gone.
        viewHandler.removeCallbacksAndMessages(null)
    }

    private fun needDestroy(): Boolean =
        when {
            // On a configuration change the scope is kept for the recreated instance; a finishing
            // activity closes it; otherwise only a real removal does.
            activity?.isChangingConfigurations == true -> false
            activity?.isFinishing == true -> true
            isRealRemoving() -> true
            else -> false
        }

    // Removal counts only when the state was not saved, or when a parent fragment is really being removed.
    private fun isRealRemoving(): Boolean =
        (isRemoving && !instanceStateSaved) || (parentFragment as? BaseScopedFragment)?.isRealRemoving() == true

    open fun installModules(scope: Scope) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    fun postViewAction(action: () -> Unit) {
        viewHandler.post { action() }
    }

    fun showSuccessMessage(message: ErrorMessage) {
        val text = message.resolve(requireContext().resources)
        MaterialAlertDialogBuilder(requireContext()).run {
            setTitle(R.string.dialog_title)
            setMessage(text)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    fun showErrorMessage(error: ErrorMessage) {
        val text = error.resolve(requireContext().resources)
        MaterialAlertDialogBuilder(requireContext()).run {
            setTitle(R.string.error_dialog_title)
            setMessage(text)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    fun showDialog(title: String, message: String) {
        MaterialAlertDialogBuilder(requireContext()).run {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    fun showProgressDialog(show: Boolean) {
        // No dialog transaction is run when the fragment is not added or after its state was
        // saved.
        if (isAdded && !instanceStateSaved) {
            val dialog = childFragmentManager.findFragmentByTag(TAG_PROGRESS_DIALOG)
            // Acts only when the shown state differs from the request. Executing pending
            // transactions at once lets the next tag lookup see the change, so two quick show
            // calls add one dialog.
            if (dialog != null && !show) {
                (dialog as LoadingDialogFragment).dismissAllowingStateLoss()
                childFragmentManager.executePendingTransactions()
            } else if (dialog == null && show) {
                LoadingDialogFragment()
                    .show(childFragmentManager, TAG_PROGRESS_DIALOG)
                childFragmentManager.executePendingTransactions()
            }
        }
    }

    fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    open fun onBackPressed() {}

    fun shareFile(file: File, mime: String) {
        val shareIntent = ShareIntents
            .createShareIntent(requireContext(), file, mime)
            ?: return
        try {
            // Started from the activity, so the result arrives there with REQUEST_CODE.
            requireActivity().startActivityForResult(Intent.createChooser(shareIntent, getString(R.string.post_menu_share)), REQUEST_CODE)
        } catch (ex: Throwable) {
            // A failure to start the chooser is only logged, by exception class name.
            Timber.tag(LogCategory.STORAGE).w("share chooser fail ex=${ex.javaClass.simpleName}")
        }
    }

    fun showSnackbar(
        view: View,
        @StringRes message: Int,
        @StringRes action: Int? = null,
        onAction: () -> Unit = {}
    ) {
        val snackbar = Snackbar.make(
            view,
            view.resources.getText(message),
            Snackbar.LENGTH_SHORT
        ).also {
            it.view.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.base_color))
            val color = requireContext().getColor(R.color.base_font)
            // Reads the first child of the snackbar view as SnackbarContentLayout to recolour its
            // message text.
            val layout = (it.view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout
            val textView = layout.messageView
            textView.setTextColor(color)
        }
        // An action button is added only when an action string is given.
        action?.let {
            snackbar.setAction(snackbar.context.getText(it)) {
                onAction.invoke()
            }
        }
        snackbar.show()
    }

    companion object {
        private const val KEY_SCOPE_NAME = "state_scope_name"
        private const val TAG_PROGRESS_DIALOG = "bf_progress"
        const val REQUEST_CODE = 500
    }
}
