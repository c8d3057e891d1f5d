/*
 * Appends a pointer-input element, keyed by one object and using the given handler, to a modifier
 * chain through then. defaultKey is a shared event built over an empty list.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputModifierKt {
    public static final PointerEvent defaultKey = new PointerEvent(EmptyCollections.EMPTY_LIST);

    public static final Modifier2 pointerInput(Modifier2 modifier2, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return modifier2.then(new PointerInputElement(obj, null, null, pointerInputEventHandler, 6, null));
    }
}
