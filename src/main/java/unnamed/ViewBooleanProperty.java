/*
 * Adapts a boolean view flag to the tag-property base: get and set delegate to PlatformAccess, and
 * areDifferent compares two boxed values.
 */
package unnamed;

import android.view.View;

public final class ViewBooleanProperty extends ViewCompatSupport.TagProperty {
    @Override
    public final Object get(View view) {
        return ViewCompatSupport.PlatformAccess.isFlagSet(view);
    }

    @Override
    public final void set(View view, Object value) {
        // A value that is not a Boolean throws ClassCastException on the cast.
        ViewCompatSupport.PlatformAccess.setFlag(view, (Boolean) value);
    }

    @Override
    public final boolean areDifferent(Object oldValue, Object newValue) {
        // Example: null and FALSE are not different, while null and TRUE are.
        Boolean oldFlag = (Boolean) oldValue;
        Boolean newFlag = (Boolean) newValue;
        // A null value counts as false.
        return !((oldFlag != null && oldFlag.booleanValue() ? 1 : 0) == (newFlag != null && newFlag.booleanValue() ? 1 : 0));
    }

    public ViewBooleanProperty(int tagKey, Class type, int changeType, int minSdk) {
        super(tagKey, type, changeType, minSdk);
    }
}
