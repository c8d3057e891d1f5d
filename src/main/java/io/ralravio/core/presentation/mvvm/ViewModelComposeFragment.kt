/*
 * Base for fragments drawn entirely by Compose. The layout resource is fixed at zero, and
 * onCreateView returns a ComposeView that shows the subclass's Content inside HyperCubeTheme at
 * the current UI scale. The view model is created in onCreate, before the later callbacks read it.
 * Once the view exists, base side effects are collected and turned into a URI view intent,
 * keyboard hiding, error display or toasts. onResume is passed on to the view model.
 */
package io.ralravio.core.presentation.mvvm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.ralravio.core.domain.uiscale.GetUiScaleUseCase
import io.ralravio.core.domain.uiscale.ObserveUiScaleUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import toothpick.ktp.delegate.EagerDelegateProvider
import unnamed.BaseScopedFragment
import unnamed.HyperCubeTheme
import unnamed.StringResourceIds
import unnamed.ViewModelFactory
import unnamed.createViewModel

abstract class ViewModelComposeFragment<VM : BaseViewModel> : BaseScopedFragment() {

    private val observeUiScale: ObserveUiScaleUseCase by EagerDelegateProvider(ObserveUiScaleUseCase::class.java)
    private val getUiScale: GetUiScaleUseCase by EagerDelegateProvider(GetUiScaleUseCase::class.java)

    final override val layoutRes = 0

    /** Kotlin subclasses read it as viewModel, Java ones and other classes through getViewModel(). */
    lateinit var viewModel: VM
        @JvmName("viewModel") get
        private set
    protected val viewModelProvider: Lazy<ViewModelFactory> = lazy { ViewModelFactory(this) }

    /**
     * Collects only while the view lifecycle is at least STARTED. repeatOnLifecycle cancels
     * collection on stop and starts collecting the flow again on the next start. The outer launch
     * ends with the view's lifecycle scope. Call it only while a view exists, because
     * viewLifecycleOwner throws otherwise.
     */
    fun <T> collect(flow: Flow<T>, action: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    @Composable
    abstract fun Content()

    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel before this point throws because it is lateinit.
        viewModel = createViewModel(scope, viewModelProvider.value) as VM
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // getUiScale gives the first frame a scale before the observed flow emits; each later
            // emission recomposes the theme.
            val scale = observeUiScale().collectAsState(initial = getUiScale()).value
            HyperCubeTheme(scale = scale) {
                // Qualified: inside apply, a bare Content() would resolve to ComposeView.Content()
                this@ViewModelComposeFragment.Content()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collect(viewModel.baseSideEffects, ::handleBaseSideEffect)
    }

    private fun handleBaseSideEffect(sideEffect: BaseSideEffect) {
        when (sideEffect) {
            is BaseSideEffect.ShowText -> startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(sideEffect.text))
            )
            BaseSideEffect.HideKeyboard.INSTANCE -> hideKeyboard(requireView())
            is BaseSideEffect.ShowError -> showErrorMessage(sideEffect.error)
            is BaseSideEffect.ShowSuccess -> Toast.makeText(
                requireContext(),
                sideEffect.message.resolve(resources),
                Toast.LENGTH_SHORT
            ).show()
            BaseSideEffect.ShowUnknownError.INSTANCE -> Toast.makeText(
                requireContext(),
                StringResourceIds.unknown_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
