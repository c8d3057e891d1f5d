/*
 * Keeps the end icon's accessibility importance in step with touch exploration, for an owner whose
 * text view has input type 0.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
       public final EndIconDelegate owner;

        public TouchExplorationListener(EndIconDelegate paramAndroidComposeViewAccessibilityDelegateCompat) {
            owner = paramAndroidComposeViewAccessibilityDelegateCompat;
        }

        @Override
        public final void onTouchExplorationStateChanged(boolean enabled) {
            TextView it = owner.editText;
            if (it == null) {
                return ;
            }
            // Only a present text view with input type 0, InputType.TYPE_NULL, is handled; in
            // every other case the icon is left unchanged.
            if (it.getInputType() != 0) {
                return ;
            }

            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so the
            // icon is hidden from accessibility while exploration is on.
            owner.endIconView.setImportantForAccessibility(enabled ? 2 : 1);
        }
    }
