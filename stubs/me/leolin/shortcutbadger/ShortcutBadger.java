// Stand-in for ShortcutBadger (launcher icon badge counts): the host has no launcher, so no badge is set.
package me.leolin.shortcutbadger;

import android.content.Context;

public final class ShortcutBadger {
    private ShortcutBadger() {
    }

    /** Returns whether a launcher took the count; none does here. */
    public static boolean applyCount(Context context, int badgeCount) {
        return false;
    }
}
