/*
 * Receives messages from page JavaScript through postMessage, maps each type string to a
 * TokenState, and hands it to the callback on the main looper. The active flag gates delivery, so
 * clearing it also drops messages already queued but not yet run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsMessageBridge {
    public final Handler handler;
    public final Function1<TokenState, Unit> onMessage;

    /**
     * Volatile because the posted lambda reads it on the main thread while another thread may
     * write it.
     */
    public volatile boolean active = true;

    public JsMessageBridge(Function1<? super TokenState, Unit> callback) {
        this.onMessage = (Function1<TokenState, Unit>) callback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public final void postMessage(String type, String value) {
        TokenState state;
        switch (type) {
            case "token" -> state = new TokenState.Token(value);
            case "ready" -> state = TokenState.Ready.READY;
            case "expired" -> state = TokenState.Expired.EXPIRED;
            // Unknown types become Failed, carrying the value, or the type name when the value is
            // empty; for example ("oops", "") gives Failed("oops").
            default -> state = new TokenState.Failed(value.length() > 0 ? value : type);
        }
        TokenState posted = state;
        handler.post(() -> {
            if (active) {
                onMessage.invoke(posted);
            }
        });
    }
}
