/*
 * Two callbacks for SsoWebFragment that act on its view binding, chosen by kind: 0 handles back
 * navigation, and any other value sets up the web view and loads the URL from the fragment's
 * arguments.
 */
package unnamed;

import android.webkit.WebView;

import io.ralravio.feature.auth.databinding.FragmentSsoWebBinding;
import io.ralravio.feature.auth.sso.SsoWebViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SsoWebInitializer implements Function1 {
    public final int kind;
    public final SsoWebFragment owner;

    public SsoWebInitializer(SsoWebFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SsoWebFragment fragment = this.owner;
                SsoWebFragment.Companion companion = SsoWebFragment.Companion;
                FragmentSsoWebBinding fragmentSsoWebBinding = (FragmentSsoWebBinding) obj;
                fragmentSsoWebBinding.getClass();
                WebView webView = fragmentSsoWebBinding.webView;
                // Web history is used up first; only when the page cannot go back does the router
                // leave the screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                else {
                    ((SsoWebViewModel) fragment.getViewModel()).authRouter.navigateBack();
                }
                return Unit.INSTANCE;
            default:
                SsoWebFragment ssoWebFragment = this.owner;
                SsoWebFragment.Companion companion2 = SsoWebFragment.Companion;
                FragmentSsoWebBinding fragmentSsoWebBinding2 = (FragmentSsoWebBinding) obj;
                fragmentSsoWebBinding2.getClass();
                fragmentSsoWebBinding2.appBar.setNavigationIconListener(new ClickDispatcher4(ssoWebFragment, 26));
                // 0 is View.VISIBLE, so the progress bar shows before loading starts.
                fragmentSsoWebBinding2.progressBar.setVisibility(0);
                WebView webView2 = fragmentSsoWebBinding2.webView;
                webView2.getSettings().setJavaScriptEnabled(true);
                // The client gets both the fragment and the binding, and is set before loadUrl so
                // it sees the first page load too.
                webView2.setWebViewClient(new SsoWebViewClient(ssoWebFragment, fragmentSsoWebBinding2));
                // Arguments come through the fragment's property delegate, and getUrl supplies the
                // page to open.
                SsoWebArgs args = (SsoWebArgs) ssoWebFragment.argsDelegate.getValue(ssoWebFragment, SsoWebFragment.delegatedProperties[0]);
                webView2.loadUrl(args.getUrl());
                return Unit.INSTANCE;
        }
    }
}
