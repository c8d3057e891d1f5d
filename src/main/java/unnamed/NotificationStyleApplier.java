/*
 * Notification style, identified by a fixed key string, that sets a new DecoratedCustomViewStyle
 * on the wrapped builder.
 */
package unnamed;

import android.app.Notification;

public class NotificationStyleApplier extends BaseNotificationStyle {

    @Override
    public final String getKey() {
        return "wz6";
    }

    @Override
    public final void applyStyle(NotificationBuilderWrapper wrapper) {
        // A fresh style object is created per call; the platform class needs API level 24 or
        // higher.
        wrapper.builder.setStyle(DecoratedStyleFactory.createStyle());
    }

    public static final class DecoratedStyleFactory {

        public static Notification.Style createStyle() {
            Notification.DecoratedCustomViewStyle dcvs = new Notification.DecoratedCustomViewStyle();
            return dcvs;
        }
    }
}
