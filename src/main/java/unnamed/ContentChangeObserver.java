/*
 * Content observer whose mode chooses how a change is recorded. Mode 0 sets the shared
 * SettingsFlags.changed flag, and every other mode increments ChangeCounters.changeCount. Neither
 * uses selfChange, and onChange is delivered on the given handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final int mode;

    @Override
    public final void onChange(final boolean selfChange) {
        switch (mode) {
            default: {
                ChangeCounters.changeCount.incrementAndGet();
                break;
            }
            case 0: {
                SettingsFlags.changed.set(true);
                break;
            }
        }
    }

    public ContentChangeObserver(final Handler handler, final int mode) {
        super(handler);
        this.mode = mode;
    }
}
