/*
 * Handles a WebView that shows a captcha. It reports a lost render process through the onEvent
 * callback as TokenState.Failed("render_process_gone") after logging under the AUTH category.
 * Main-frame navigations are handed to an external VIEW activity instead of being loaded in the
 * WebView.
 */
package unnamed;

import android.content.Intent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class CaptchaWebViewClient extends WebViewClient {
    public final Function1<TokenState, Unit> onEvent;

    @SuppressWarnings("unchecked")
    public CaptchaWebViewClient(Function1<? super TokenState, Unit> onEvent) {
        super();
        Objects.requireNonNull(onEvent);
        this.onEvent = (Function1<TokenState, Unit>) onEvent;
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        Objects.requireNonNull(webView);
        Objects.requireNonNull(renderProcessGoneDetail);
        LogCategoryKt.tag(Timber.Forest, LogCategory.AUTH);
        Timber.Forest.i("captcha render process gone crashed=" + renderProcessGoneDetail.didCrash());
        this.onEvent.invoke(new TokenState.Failed("render_process_gone"));
        // Returning true tells WebView the app has handled the loss, so the app process is not
        // ended along with the renderer.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Objects.requireNonNull(webView);
        Objects.requireNonNull(webResourceRequest);
        // Subframe requests return false, so the WebView loads them itself.
        if (!webResourceRequest.isForMainFrame()) {
            return false;
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK allows starting the activity even when the WebView's context
            // is not an Activity.
            webView.getContext().startActivity(new Intent("android.intent.action.VIEW", webResourceRequest.getUrl()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable e) {
            // a link no activity can open is dropped
        }
        // True keeps the main-frame URL out of the WebView whether or not an activity opened it.
        return true;
    }
}
