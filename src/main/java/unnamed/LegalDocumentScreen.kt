package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A legal document: the top bar with its title and back, the page in a web view, and a spinner
 * until the page has loaded. The fragment keeps the web view ([onWebViewCreated]) so that back
 * steps through the page's own history first.
 */
@Composable
fun LegalDocumentScreen(
    state: LegalDocumentState,
    onBackPressed: () -> Unit,
    onPageLoad: () -> Unit,
    onWebViewCreated: (WebView) -> Unit,
    modifier: Modifier = Modifier,
) {
    val resources = LocalContext.current.resources
    Column(modifier.fillMaxSize().background(Color(AppTheme.colors.background.toULong()))) {
        TopBar(state.title.resolve(resources), onBackPressed)
        Box(Modifier.fillMaxSize()) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String?) {
                                onPageLoad()
                            }
                        }
                        onWebViewCreated(this)
                        if (state.url.isNotEmpty()) loadUrl(state.url)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            if (state.loading) {
                CircularProgressIndicator(
                    Modifier.align(Alignment.Center),
                    color = Color(AppTheme.colors.main.toULong()),
                )
            }
        }
    }
}
