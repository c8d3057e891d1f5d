/*
 * Compose fragment that shows a legal document and keeps a WebView reference. It binds a fresh
 * state holder and its arguments into the DI scope, renders LegalDocumentScreen, and sends back
 * presses into the web page's history first.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment
import io.ralravio.feature.legal.LegalDocumentArgs
import io.ralravio.feature.legal.LegalDocumentViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class LegalDocumentFragment : ViewModelComposeFragment<LegalDocumentViewModel>() {

    var webView: WebView? = null
    /**
     * args is read while the module is built, so the arguments bundle is consulted at install
     * time.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(module {
            bind<StateHolder<LegalDocumentState>>().toInstance(StoreProvider(LegalDocumentState()))
            bind<LegalDocumentArgs>().toInstance(args)
        })
    }
    private val args: LegalDocumentArgs by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val defaultValue: Any? = null
        val value = fragment.arguments?.get(key) ?: defaultValue
        // A value of any other type fails with an IllegalArgumentException that names the key.
        if (value != null && value !is LegalDocumentArgs) {
            throw IllegalArgumentException("Property $key has different class type")
        }
        value as LegalDocumentArgs
    }

    @Composable
    override fun Content() {
        // The last callback receives the screen's WebView, so onBackPressed can step through its
        // history.
        LegalDocumentScreen(
            getViewModel().stateSource.collectState(),
            ::onBackPressed,
            getViewModel()::onPageLoad,
            { webView = it },
        )
    }

    override fun onBackPressed() {
        val webView = webView
        // Leave the screen only when there is no WebView or no earlier page; otherwise go back one
        // page.
        if (webView == null || !webView.canGoBack()) {
            getViewModel().router.exit()
            return
        }
        webView.goBack()
    }

    companion object
}
