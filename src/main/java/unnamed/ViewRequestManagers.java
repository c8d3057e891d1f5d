/*
 * Returns the qtb stored in a view's tag under qp8.coil3_request_manager. On first use it creates
 * one, registers it as the view's attach-state listener and stores it in the tag.
 */
package unnamed;

import android.view.View;

public final class ViewRequestManagers {
    public static final qtb requestManagerFor(View view) {
        int i = qp8.coil3_request_manager;
        Object tag = view.getTag(i);
        qtb requestManager = tag instanceof qtb ? (qtb) tag : null;
        if (requestManager == null) {
            // The tag is read again while holding the view's lock. So two callers that both passed
            // the first read still create and register only one manager.
            synchronized (view) {
                Object tag2 = view.getTag(i);
                qtb lockedManager = tag2 instanceof qtb ? (qtb) tag2 : null;
                if (lockedManager == null) {
                    lockedManager = new qtb(view);
                    view.addOnAttachStateChangeListener(lockedManager);
                    view.setTag(i, lockedManager);
                }
                requestManager = lockedManager;
            }
        }
        return requestManager;
    }
}
