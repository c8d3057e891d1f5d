/*
 * Hosts a web view that runs a single sign-on page flow and checks every page start for the auth
 * URL. The fragment reads its SsoWebBundle from its arguments, binds it into its injection scope,
 * and loads the bundle's URL with JavaScript and DOM storage enabled. The inner client shows the
 * progress bar while a page loads and hides it on finish or error. When a page with a bare root
 * path starts, the client stops loading and runs SaveSsoCookiesCoroutine in the view model's
 * scope. Back presses step through the web view history and exit through the auth router once no
 * history is left.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import io.ralravio.core.presentation.mvvm.MvvmFragment
import io.ralravio.feature.auth.databinding.FragmentSsoWebBinding
import io.ralravio.feature.auth.sso.SsoWebViewModel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SsoWebFragment :
    MvvmFragment<FragmentSsoWebBinding, SsoWebViewModel>() {

    private class SsoWebViewClient(
        private val fragment: SsoWebFragment,
        private val binding: FragmentSsoWebBinding,
    ) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
            Timber.tag(LogCategory.AUTH)
            Timber.d("sso page ${url?.substringBefore('?')?.substringBefore('#')}")
            if (url != null && isAuthUrl(url)) {
                // Stopping here keeps the root page from rendering, and cookie saving is launched
                // in the view model's scope rather than run in this callback.
                view?.stopLoading()
                binding.progressBar.visibility = View.GONE
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    SaveSsoCookiesCoroutine(viewModel, url).invoke()
                }
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && view != null) {
                // Every navigation is loaded in this same web view, and returning true stops the
                // system from handling the URL itself.
                view.loadUrl(url)
            }
            return true
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            binding.progressBar.visibility = View.GONE
        }

        private fun isAuthUrl(url: String): Boolean {
            val parsedUrl = try {
                url.toHttpUrlOrNull()
            } catch (e: IllegalArgumentException) {
                null
            }

            return parsedUrl!=null && parsedUrl.pathSegments.size == 1 && parsedUrl.pathSegments[0] == ""
        }
    }

    /**
     * Reads the "arguments" entry. A value of another type fails with error(), and a missing value
     * fails at the cast.
     */
    private val bundle: SsoWebBundle by ArgumentDelegate { fragment: Fragment ->
        val key = "arguments"
        val defaultValue: Any? = null
        val value = fragment.arguments?.get(key) ?: defaultValue
        if (value != null && value !is SsoWebBundle) {
            error("Property $key has different class type")
        }
        value as SsoWebBundle
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Makes the bundle injectable within this fragment's scope.
        scope.installModules(module { bind<SsoWebBundle>().toInstance(bundle) })
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBinding {
            val wv = webView
            wv.webViewClient = SsoWebViewClient(this@SsoWebFragment, this)
            wv.isHorizontalScrollBarEnabled = false
            wv.isVerticalScrollBarEnabled = false
            wv.settings.apply {
                setSupportZoom(true)
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = false
                domStorageEnabled = true
                minimumFontSize = 10
            }
            wv.loadUrl(bundle.url)
        }
    }

    /**
     * Web history is consumed first, so the auth flow exits only from the first page.
     */
    override fun onBackPressed() {
        onBinding {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                viewModel.authRouter.exit()
            }
        }
    }

    companion object
}

/** NavigationModule's SSO sign-in page: the web flow starts at [url]. */
fun SsoWebviewScreen(url: String): Fragment =
    SsoWebFragment().apply { arguments = bundleOf("arguments" to SsoWebBundle(url)) }
