package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    // Not meant to be called; always throws a NullPointerException.
    public CursorHolder() {
        throw null;
    }

    /**
     * The int is ignored, and cursor starts null.
     */
    public CursorHolder(int i) {
    }
}
