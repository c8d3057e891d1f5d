/*
 * Helpers that turn an Android KeyEvent into a key value and into an event-type code.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventKt {
    public static final long toComposeKey(final KeyEvent ints) {
        return KeyCodes.toKey(ints.getKeyCode());
    }

    public static final int keyEventType(final KeyEvent ints) {
        // Action 0 (down) yields VALUE_TWO, action 1 (up) yields VALUE_ONE, and any other action
        // yields 0.
        final int action = ints.getAction();
        int type;
        if (action != 0) {
            if (action != 1) {
                Constants.Companion.getClass();
                type = 0;
            } else {
                Constants.Companion.getClass();
                type = Constants.VALUE_ONE;
            }
        } else {
            Constants.Companion.getClass();
            type = Constants.VALUE_TWO;
        }

        return type;
    }
}
