/*
 * Adapts one OnBackInvokedCallback to several kinds of back handler. The constructor stores a
 * target object and a kind code, and onBackInvoked casts the target by kind and calls it. Kind 0
 * runs a Function0, kind 1 calls AppCompatDelegateImpl.V(), kind 2 dispatches through a
 * BackCallbackHost, and kind 3 calls a BackListener. Any other kind runs a BackRunnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;
import kotlin.jvm.functions.Function0;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            default: {
                ((BackRunnable)this.target).run();
                break;
            }
            case 3: {
                ((BackListener)this.target).onBack();
                break;
            }
            case 2: {
                ((BackCallbackHost) this.target).dispatchBack();
                break;
            }
            case 1: {
                ((AppCompatDelegateImpl)this.target).V();
                break;
            }
            case 0: {
                final Function0 function0 = (Function0)this.target;
                // A null Function0 target makes the callback do nothing.
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            }
        }
    }

    /**
     * The target comes first and the kind second. A wrong pairing of the two fails with
     * ClassCastException only when back is invoked.
     */
    public BackInvokedAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
