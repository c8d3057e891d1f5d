/*
 * Supplies a default key mapper from key events to text commands. With the primary modifier alone,
 * Left, Right, Home, End and Backspace map to line-level moves or deletion. With primary plus
 * Shift, Left, Right, Home and End map to the matching selection commands. Anything else goes to
 * CommonKeyMappings.DEFAULT.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyMappings {
    public static final KeyMapper DEFAULT = new KeyMapper() {
        @Override
        public final TextCommand map(KeyEvent keyEvent) {
            int modifiers = CommonUtils.modifierState(keyEvent);
            KeyModifiers.Companion.getClass();
            TextCommand command = null;
            // The modifier state must equal the combination exactly, so any extra modifier makes
            // neither branch match.
            if (modifiers == KeyModifiers.PRIMARY_SHIFT) {
                long key = KeyCodes.toKey(keyEvent.getKeyCode());
                Keys.Companion.getClass();
                if (Keys.matches(key, Keys.LEFT)) {
                    command = TextCommand.SELECT_LINE_LEFT;
                } else if (Keys.matches(key, Keys.RIGHT)) {
                    command = TextCommand.SELECT_LINE_RIGHT;
                } else if (Keys.matches(key, Keys.HOME)) {
                    command = TextCommand.SELECT_HOME;
                } else if (Keys.matches(key, Keys.END)) {
                    command = TextCommand.SELECT_END;
                }
            } else if (modifiers == KeyModifiers.PRIMARY) {
                long key2 = KeyCodes.toKey(keyEvent.getKeyCode());
                Keys.Companion.getClass();
                if (Keys.matches(key2, Keys.LEFT)) {
                    command = TextCommand.LINE_LEFT;
                } else if (Keys.matches(key2, Keys.RIGHT)) {
                    command = TextCommand.LINE_RIGHT;
                } else if (Keys.matches(key2, Keys.HOME)) {
                    command = TextCommand.HOME;
                } else if (Keys.matches(key2, Keys.END)) {
                    command = TextCommand.END;
                } else if (Keys.matches(key2, Keys.BACKSPACE)) {
                    // Backspace is handled only without Shift; with Shift it falls through to the
                    // common mapping.
                    command = TextCommand.DELETE_FROM_LINE_START;
                }
            }
            if (command == null) {
                return CommonKeyMappings.DEFAULT.map(keyEvent);
            }
            return command;
        }
    };
}
