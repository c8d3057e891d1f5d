/*
 * An accessibility property that reads and writes a view's text through
 * ViewCompatHelper.TextAccess, casting values to CharSequence. valuesDiffer uses TextUtils.equals,
 * so two nulls count as equal and non-null values are compared by content.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewTagAccessor extends ViewCompatHelper.AccessibilityProperty {
    @Override
    public final Object read(final View view) {
        return ViewCompatHelper.TextAccess.getText(view);
    }

    @Override
    public final boolean valuesDiffer(final Object o, final Object o2) {
        return !TextUtils.equals((CharSequence)o, (CharSequence)o2);
    }

    @Override
    public final void write(final View view, final Object o) {
        ViewCompatHelper.TextAccess.setText(view, (CharSequence)o);
    }

    /**
     * The tag id, value type, event type and minimum version go unchanged to
     * AccessibilityProperty.
     */
    public ViewTagAccessor(final int tagId, final Class valueType, final int eventType, final int minVersion) {
        super(tagId, valueType, eventType, minVersion);
    }
}
