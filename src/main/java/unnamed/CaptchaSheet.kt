/*
 * Puts the registration captcha in a bottom panel over a dimmed scrim: a title row with close, a
 * WebView area 420 dp high, and a switch to the other provider when the challenge allows one. Each
 * attempt number keys its own subtree, so raising the counter drops the old WebView (its release
 * hook switches off the bridge and destroys the view) and builds a new one with new ready and
 * failed flags. Events from the page and from the view's client arrive as TokenState values
 * through one remembered callback. That callback sets the flags, passes a token on, or raises the
 * counter. An overlay covers the WebView until the page reports ready, and a retry panel replaces
 * it on failure.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import io.ralravio.R
import timber.log.Timber

/** The captcha step of the registration: the captcha services' page in a WebView over the form. */
object SecondaryStepViews {
    /**
     * The challenge's captcha: a solved token goes to [onToken]; an expired one loads the page anew, as does retry after a
     * failure or a page not ready in 15 s; the other provider is offered when the challenge has a fallback.
     */
    @JvmStatic
    @Composable
    fun show(step: CaptchaChallenge, onToken: (String) -> Unit, onOtherProvider: () -> Unit, onCancel: () -> Unit) {
        val main = Color(AppTheme.colors.main.toULong())
        val background = AppTheme.colors.background
        // Only the first locale's language code counts; captchaWebView turns it into the page's
        // "ru" or "en".
        val language = LocalConfiguration.current.locales[0].language
        // The attempt counter lives outside the keyed block, so it survives each rebuild; any
        // increment, from expiry or from retry, restarts the captcha.
        val attempt = remember { mutableIntStateOf(0) }
        Box(Modifier.fillMaxSize().background(Color(AppTheme.colors.mediaScrim.toULong())), contentAlignment = Alignment.BottomCenter) {
            Column(Modifier.fillMaxWidth().background(Color(background.toULong())).padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.registration_captcha_title), Modifier.weight(1f), style = AppTypography.title)
                    IconButton(onClick = onCancel) {
                        Icon(painterResource(R.drawable._ic_close_24), stringResource(R.string.dialog_cancel), tint = Color(AppTheme.colors.secondText.toULong()))
                    }
                }
                // A new key value discards everything remembered inside, so ready and failed start
                // false again and the effect below is launched anew for the new page.
                key(attempt.intValue) {
                    val ready = remember { mutableStateOf(false) }
                    val failed = remember { mutableStateOf(false) }
                    // Also keyed on step, so a different challenge restarts the readiness timeout
                    // even within one attempt; captchaReadyTimeout is handed both flags.
                    LaunchedEffect(step) { captchaReadyTimeout(step, ready, failed) }
                    // The factory builds the WebView once, so it holds this State rather than a
                    // lambda; rememberUpdatedState replaces the value on each recomposition, so
                    // events reach the latest onToken and flags instead of those captured when the
                    // view was made.
                    val onEvent = rememberUpdatedState<(TokenState) -> Unit> { event ->
                        when (event) {
                            TokenState.Ready.READY -> ready.value = true
                            is TokenState.Token -> onToken(event.token)
                            // Expiry is not treated as an error: it goes straight to a fresh
                            // attempt without showing the retry panel.
                            TokenState.Expired.EXPIRED -> attempt.intValue++
                            is TokenState.Failed -> {
                                // Only the provider's wire name and the reason are logged here,
                                // not a token.
                                Timber.tag(LogCategory.AUTH).e("captcha provider=${step.provider.wireName} failed=${event.reason}")
                                failed.value = true
                            }
                        }
                    }
                    Box(Modifier.fillMaxWidth().height(420.dp), contentAlignment = Alignment.Center) {
                        // The factory runs once per keyed attempt, so a change of language within
                        // an attempt does not rebuild the page.
                        AndroidView(
                            factory = { context -> captchaWebView(context, step, language, background, onEvent) },
                            modifier = Modifier.fillMaxSize(),
                            onRelease = { webView ->
                                // The bridge stops handing on events before the page goes.
                                (webView.tag as? JsMessageBridge)?.active = false
                                webView.removeJavascriptInterface("AndroidCaptcha")
                                webView.destroy()
                            },
                        )
                        // Failure is checked before readiness, so the retry panel shows whether or
                        // not the page reported ready; both panels cover the WebView with the
                        // opaque background.
                        if (failed.value) {
                            Column(Modifier.fillMaxSize().background(Color(background.toULong())), horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(stringResource(R.string.registration_captcha_load_error), style = AppTypography.body)
                                // Retry only raises the counter; the keyed block then discards
                                // this WebView and loads the page anew.
                                TextButton(onClick = { attempt.intValue++ }) {
                                    Text(stringResource(R.string.registration_captcha_retry), color = main)
                                }
                            }
                        } else if (!ready.value) {
                            Column(Modifier.fillMaxSize().background(Color(background.toULong())), horizontalAlignment = Alignment.CenterHorizontally) {
                                CircularProgressIndicator(color = main)
                                Text(stringResource(R.string.registration_captcha_checking), style = AppTypography.body)
                            }
                        }
                    }
                }
                // This button sits outside the keyed block, so it stays in place across attempts.
                if (step.hasFallback) {
                    TextButton(onClick = onOtherProvider) {
                        Text(stringResource(R.string.registration_captcha_other_provider), color = main)
                    }
                }
            }
        }
    }

    /**
     * The captcha view: the app's page (assets/captcha.html) filled for the challenge's provider, the language ("ru",
     * else "en") and the background, loaded at the challenge's base URL; the page speaks to [onEvent] through the
     * "AndroidCaptcha" bridge, and the view's client reports a lost renderer.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun captchaWebView(context: Context, challenge: CaptchaChallenge, language: String, background: Long, onEvent: State<(TokenState) -> Unit>): WebView {
        val webView = WebView(context)
        val color = Color(background.toULong())
        // The view is painted with the sheet's background, so the area behind the page matches the
        // sheet.
        webView.setBackgroundColor(color.toArgb())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Cookie acceptance is set on the process-wide CookieManager, so it also holds for other
        // WebViews in the app; third-party cookies are allowed for this view only.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // The bridge forwards page events to whatever callback the State holds at that moment.
        val bridge = JsMessageBridge { event -> onEvent.value(event) }
        // The bridge is stored in the tag so that onRelease can find it and switch it off.
        webView.tag = bridge
        // Client events are dropped once the bridge is marked inactive on release.
        webView.webViewClient = CaptchaWebViewClient { event ->
            if (bridge.active) onEvent.value(event)
        }
        webView.addJavascriptInterface(bridge, "AndroidCaptcha")
        // Plain text substitution replaces each placeholder. For example, a background of
        // 0xFF121212 has luminance well under 0.5, which gives theme "dark" and, with the alpha
        // byte masked off, background "#121212".
        val html = context.assets.open("captcha.html").bufferedReader().use { it.readText() }
            .replace("{{provider}}", challenge.provider.wireName)
            .replace("{{lang}}", if (language == "ru") "ru" else "en")
            .replace("{{theme}}", if (color.luminance() < 0.5f) "dark" else "light")
            .replace("{{background}}", String.format("#%06X", color.toArgb() and 0xFFFFFF))
        // The base URL gives the inline page that origin for its scripts and cookies; no history
        // URL is kept.
        webView.loadDataWithBaseURL(challenge.pageBaseUrl, html, "text/html", "utf-8", null)
        return webView
    }
}
