/*
 * Supplies an accessibility delegate that lets the platform delegate fill in the node info first,
 * then adds one custom action whose label is read from a string resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class AccessibilityActionDelegate extends AccessibilityDelegateBase {
    public final NodeInfoWrapper.Action accessibilityAction;

    public AccessibilityActionDelegate(Context context, int i) {
        accessibilityAction = new NodeInfoWrapper.Action(16, context.getString(i));
    }

    @Override // unnamed.AccessibilityDelegateBase
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        info.addAction(accessibilityAction);
    }
}
