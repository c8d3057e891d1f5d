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
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import java.io.File
import moxy.MvpAppCompatFragment
import moxy.MvpView
import toothpick.Scope
import toothpick.ktp.KTP
import timber.log.Timber
import com.google.android.material.dialog.MaterialAlertDialogBuilder

abstract class BaseFragment : MvpAppCompatFragment(), MvpView {

    /**
     * Set in restoreScope before super.onCreate. It is saved under "state_scope_name" so a
     * recreated fragment reattaches to the same scope.
     */
    internal lateinit var fragmentScopeName: String

    lateinit var scope: Scope
        private set

    private val viewHandler = Handler()

    private var instanceStateSaved = false

    abstract val layoutRes: Int

    /**
     * Read only when a new scope must be opened. A parent that is not a scoped fragment, or no
     * parent at all, falls back to "app scope".
     */
    open val parentScopeName: String by lazy {
        when (val parent = parentFragment) {
            is BaseFragment -> parent.fragmentScopeName
            is BaseScopedFragment -> parent.fragmentScopeName
            else -> {
                "app scope"
            }
        }
    }

    open fun installModules(scope: Scope) {
    }

    open fun scopeRestored(scope: Scope) {
    }

    private fun restoreScope(savedInstanceState: Bundle?) {
        fragmentScopeName =
            savedInstanceState?.getString("state_scope_name") ?: objectScopeName()

        // A scope that is still open, for example after a configuration change, is reused without
        // installing modules again.
        val isScopeInitialized = KTP.isScopeOpen(fragmentScopeName)
        if (isScopeInitialized) {
            scope = KTP.openScope(fragmentScopeName)
        } else {
            scope = KTP.openScope(parentScopeName).openSubScope(fragmentScopeName)
            installModules(scope)
        }

        // Injection runs on every creation, but scopeRestored is called only when the scope was
        // just made here.
        scope.inject(this)
        if (!isScopeInitialized) {
            scopeRestored(scope)
        }
    }

    /**
     * True when this fragment is removed without saved state, or when any BaseFragment ancestor is
     * really being removed.
     */
    private fun isRealRemoving(): Boolean =
        (isRemoving && !instanceStateSaved) || ((parentFragment as? BaseFragment)?.isRealRemoving()
            ?: false)

    private fun needDestroy(): Boolean {
        val isDestroyingDueConfigChange = activity?.isChangingConfigurations() ?: false
        val isFinishing = activity?.isFinishing ?: false

        // Order matters: a configuration change keeps the scope even while finishing, so it can be
        // reopened by name.
        return when {
            isDestroyingDueConfigChange -> false
            isFinishing -> true
            else -> {
                isRealRemoving()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Scope and injection come before super.onCreate, so injected members exist when the base
        // class creates its state.
        restoreScope(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onResume() {
        super.onResume()
        // State can be saved again later, so the flag is cleared each time the fragment resumes.
        instanceStateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Blocks showProgressDialog from running fragment transactions after state is saved.
        instanceStateSaved = true
        outState.putString("state_scope_name", fragmentScopeName)
    }

    open fun onScopeClosing() {}

    override fun onDestroy() {
        super.onDestroy()
        // The scope is closed only when the fragment truly leaves; otherwise it outlives this
        // instance.
        if (needDestroy()) {
            onScopeClosing()
            KTP.closeScope(scope.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewHandler.run {
            // Drops actions queued by postViewAction so none run after the view is gone.
            removeCallbacksAndMessages(null)
        }
    }

    open fun onBackPressed() {}
    open fun showLoading() {
        showProgressDialog(true)
    }

    open fun hideLoading() {
        showProgressDialog(false)
    }

    /**
     * Runs the action later on the handler's thread. It is discarded if the view is destroyed
     * first.
     */
    fun postViewAction(action: () -> Unit) {
        viewHandler.post {
            action()
        }
    }

    fun shareFile(file: File, mimeType: String) {
        val intent = ShareIntents.createShareIntent(requireContext(), file, mimeType)
        // No intent means nothing is shown. A failing chooser is logged with its exception class
        // and not rethrown.
        if (intent != null) {
            try {
                requireActivity().startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.post_menu_share)),
                    REQUEST_CODE
                )
            } catch (ex: Throwable) {
                val log = Timber.Forest
                log.tag(LogCategory.STORAGE)
                log.i("share chooser fail ex=${ex.javaClass.simpleName}")
            }
        }
    }

    fun showProgressDialog(show: Boolean) {
        // Not added or after state saved, this is a no-op. A dialog is added only when absent and
        // dismissed only when present, so repeated calls change nothing.
        if (!isAdded || instanceStateSaved) return

        val progressDialogTag = "bf_progress"

        val progressDialog = childFragmentManager.findFragmentByTag(progressDialogTag)
        when {
            progressDialog != null && !show -> {
                (progressDialog as LoadingDialogFragment).dismissAllowingStateLoss()
                childFragmentManager.executePendingTransactions()
            }

            progressDialog == null && show -> {
                LoadingDialogFragment()
                    .show(childFragmentManager, progressDialogTag)

                childFragmentManager.executePendingTransactions()
            }
        }
    }

    fun showDialog(title: String, message: String) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(title)
        // dialog message
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    fun showErrorMessage(message: String) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.error_dialog_title)
        // dialog message
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
            (imm as InputMethodManager)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideKeyboard(view: View?) {
        if (view == null) return

        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (imm != null) {
            (imm as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showSuccessMessage(message: String) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.dialog_title)
        // dialog message
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    fun showSnackbar(
        view: View,
        @StringRes messageRes: Int,
        @StringRes actionTextRes: Int? = null,
        action: () -> Unit = {}
    ) {
        val snackbar = Snackbar.make(view, view.resources.getText(messageRes), Snackbar.LENGTH_SHORT)

        val color =
            ColorStateList.valueOf(this@BaseFragment.requireContext().getColor(R.color.base_color))
        snackbar.view.run {
            backgroundTintList = color
        }

        val fontColor =
            this@BaseFragment.requireContext().getColor(R.color.base_font)
        val snackbarTextView =
            ((snackbar.view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
        snackbarTextView.setTextColor(fontColor)

        // The action button appears only when actionTextRes is given. The default action does
        // nothing.
        actionTextRes?.let {
            snackbar.setAction(snackbar.context.getText(it)) {
                action()
            }
        }
        snackbar.show()
    }

    companion object {
        /**
         * Request code passed with the share chooser.
         */
        const val REQUEST_CODE = 500
    }
}
