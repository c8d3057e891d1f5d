/*
 * Static forwarders to MenuItem setters for alphabetic and numeric shortcuts with modifier masks,
 * content description, tooltip text, and icon tint list and mode. These MenuItem methods exist
 * only from Android API level 26, so calling them on older releases fails.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public final class ng6 {
    /**
     * c is the shortcut character and i the modifier key mask.
     */
    public static void a(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }

    public static void b(MenuItem menuItem, CharSequence contentDescription) {
        menuItem.setContentDescription(contentDescription);
    }

    public static void c(MenuItem menuItem, ColorStateList iconTintList) {
        menuItem.setIconTintList(iconTintList);
    }

    public static void d(MenuItem menuItem, PorterDuff.Mode iconTintMode) {
        menuItem.setIconTintMode(iconTintMode);
    }

    public static void e(MenuItem menuItem, char c, int i) {
        menuItem.setNumericShortcut(c, i);
    }

    public static void f(MenuItem menuItem, CharSequence tooltipText) {
        menuItem.setTooltipText(tooltipText);
    }
}
