/*
 * Routes key events to two optional callbacks. onPreviewKeyEvent uses the preview handler and
 * onKeyEvent uses the other one; each wraps the raw KeyEvent in a new KeyEventWrapper and returns
 * the handler's answer. A null handler gives false. Both fields are public and mutable, so each
 * call reads the current handler once into a local before it tests and invokes it.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyEventModifier extends Modifier.Node implements KeyInputNode {
    public Function1<? super KeyEventWrapper, Boolean> onKeyEventHandler;
    public Function1<? super KeyEventWrapper, Boolean> onPreviewKeyEventHandler;

    public KeyEventModifier(Function1<? super KeyEventWrapper, Boolean> onKeyEventHandler, Function1<? super KeyEventWrapper, Boolean> onPreviewKeyEventHandler) {
        this.onKeyEventHandler = onKeyEventHandler;
        this.onPreviewKeyEventHandler = onPreviewKeyEventHandler;
    }

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        Function1<? super KeyEventWrapper, Boolean> handler = this.onPreviewKeyEventHandler;
        if (handler != null) {
            return handler.invoke(new KeyEventWrapper(keyEvent)).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1<? super KeyEventWrapper, Boolean> handler = this.onKeyEventHandler;
        if (handler != null) {
            return handler.invoke(new KeyEventWrapper(keyEvent)).booleanValue();
        }
        return false;
    }
}
