/*
 * Hosts the Compose screen for exporting an encryption key. It puts the screen's argument bundle
 * and a fresh state store into the view model's scope, and wires the screen's callbacks to the
 * view model. It turns the view model's side effects into a share chooser or an error message.
 * Back presses from the host and from the screen both go to the view model.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.SideEffectsImpl
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.encryptionkey.exportkey.ExportKeyViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ExportKeyFragment : ViewModelComposeFragment<ExportKeyViewModel>() {

    // Reads the bundle from the fragment arguments under the "arguments" key
    private val bundle: ExportKeyBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val value = fragment.arguments?.get(key)
        if (value != null && value !is ExportKeyBundle) {
            error("Property $key has different class type")
        }
        // A missing argument also fails here, because null cannot be cast to the non-null bundle
        // type.
        value as ExportKeyBundle
    }

    @Composable
    override fun Content() {
        val viewModel = getViewModel()
        val state = viewModel.collectState()
        ExportKeyScreen(
            state = state,
            onBackPressed = viewModel::onBackPressed,
            onFileNameChange = viewModel::onFileNameChange,
            onPasswordChange = viewModel::onPasswordChange,
            onConfirmPasswordChange = viewModel::onConfirmPasswordChange,
            onExportClick = viewModel::onExportClick,
        )
    }

    override fun installModules(scope: Scope) {
        // The base modules go in first; this module then supplies the bundle, a state store
        // starting from a default state, and the side-effect context.
        super.installModules(scope)
        scope.installModules(module {
            bind(ExportKeyBundle::class.java).toInstance(bundle)
            bind<StateHolder<ExportKeyState>>().toInstance(StoreProvider(ExportKeyState()))
            bind<ScreenContext<*>>().toClass<SideEffectsImpl<*>>()
        })
    }

    override fun onBackPressed() {
        getViewModel().onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects are collected from view creation onward, and each one is handled in the
        // order it arrives.
        collect(getViewModel().sideEffects) {
            handleSideEffect(it)
        }
    }

    /** A written key file is offered to the apps that can take it; an error is shown. */
    private fun handleSideEffect(effect: ExportKeyEffect) {
        when (effect) {
            is ExportKeyEffect.Saved -> {
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_STREAM, effect.uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(send, null))
            }
            is ExportKeyEffect.Error -> showErrorMessage(PlainErrorMessage(effect.message))
        }
    }

    companion object
}
